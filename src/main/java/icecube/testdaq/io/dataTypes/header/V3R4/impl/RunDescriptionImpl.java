package icecube.testdaq.io.dataTypes.header.V3R4.impl;

import com.sun.msv.datatype.xsd.DateTimeType;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.validator.SchemaDeserializer;

import icecube.testdaq.io.dataTypes.header.V3R4.RunDescription;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.Util;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R4.impl.runtime.XMLSerializer;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RunDescriptionImpl implements RunDescription, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected Calendar _StartTime;
    protected String _RunComment;
    protected boolean has_Simulated;
    protected boolean _Simulated;
    protected boolean has_Flawed;
    protected boolean _Flawed;

    /**
     * The JAXBVersion class of this binding.
     */
    public final static Class version = (RunDescriptionImpl.jaxbVersionClass == null?(RunDescriptionImpl.jaxbVersionClass = classForName("icecube.testdaq.io.dataTypes.header.V3R4.impl.JAXBVersion")):RunDescriptionImpl.jaxbVersionClass);
    private static Grammar schemaFragment;
    static Class jaxbVersionClass;

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return runDescriptionClass == null?(runDescriptionClass = classForName("icecube.testdaq.io.dataTypes.header.V3R4.RunDescription")):runDescriptionClass;
    }
    static Class runDescriptionClass;

    /**
     * Gets the value of the startTime property.
     * 
     */
    public Calendar getStartTime() {
        return _StartTime;
    }

    /**
     * Sets the value of the startTime property.
     * 
     */
    public void setStartTime(Calendar value) {
        _StartTime = value;
    }

    /**
     * Gets the value of the runComment property.
     * 
     */
    public String getRunComment() {
        return _RunComment;
    }

    /**
     * Sets the value of the runComment property.
     * 
     */
    public void setRunComment(String value) {
        _RunComment = value;
    }

    /**
     * Gets the value of the simulated property.
     * 
     */
    public boolean isSimulated() {
        if (!has_Simulated) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Simulated;
        }
    }

    /**
     * Sets the value of the simulated property.
     * 
     */
    public void setSimulated(boolean value) {
        _Simulated = value;
        has_Simulated = true;
    }

    /**
     * Gets the value of the flawed property.
     * 
     */
    public boolean isFlawed() {
        if (!has_Flawed) {
            return DatatypeConverter.parseBoolean(DatatypeConverterImpl.installHook("false"));
        } else {
            return _Flawed;
        }
    }

    /**
     * Sets the value of the flawed property.
     * 
     */
    public void setFlawed(boolean value) {
        _Flawed = value;
        has_Flawed = true;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RunDescriptionImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
            throws org.xml.sax.SAXException {
        context.startElement("", "runComment");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_RunComment, "RunComment");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "startTime");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(DateTimeType.theInstance.serializeJavaObject(_StartTime, null), "StartTime");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
            throws org.xml.sax.SAXException {
        if (has_Flawed) {
            context.startAttribute("", "flawed");
            try {
                context.text(DatatypeConverter.printBoolean(_Flawed), "Flawed");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Simulated) {
            context.startAttribute("", "simulated");
            try {
                context.text(DatatypeConverter.printBoolean(_Simulated), "Simulated");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeURIs(XMLSerializer context)
            throws org.xml.sax.SAXException {
    }

    public Class getPrimaryInterface() {
        return runDescriptionClass == null?(runDescriptionClass = classForName("icecube.testdaq.io.dataTypes.header.V3R4.RunDescription")):runDescriptionClass;
    }

    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize((
 "\u00ac\u00ed\u0000\u0005sr\u0000\u001fcom.sun.msv.grammar.SequenceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\u001dcom.su"
+"n.msv.grammar.BinaryExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0004exp1t\u0000 Lcom/sun/msv/gra"
+"mmar/Expression;L\u0000\u0004exp2q\u0000~\u0000\u0002xr\u0000\u001ecom.sun.msv.grammar.Expressi"
+"on\u00f8\u0018\u0082\u00e8N5~O\u0002\u0000\u0002L\u0000\u0013epsilonReducibilityt\u0000\u0013Ljava/lang/Boolean;L\u0000\u000b"
+"expandedExpq\u0000~\u0000\u0002xpppsq\u0000~\u0000\u0000ppsr\u0000!com.sun.msv.grammar.Interlea"
+"veExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000\'com.sun.msv.grammar.trex.Element"
+"Pattern\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\tnameClasst\u0000\u001fLcom/sun/msv/grammar/NameCl"
+"ass;xr\u0000\u001ecom.sun.msv.grammar.ElementExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002Z\u0000\u001aignoreUn"
+"declaredAttributesL\u0000\fcontentModelq\u0000~\u0000\u0002xq\u0000~\u0000\u0003pp\u0000sq\u0000~\u0000\u0000ppsr\u0000\u001bc"
+"om.sun.msv.grammar.DataExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\u0002dtt\u0000\u001fLorg/relaxng/da"
+"tatype/Datatype;L\u0000\u0006exceptq\u0000~\u0000\u0002L\u0000\u0004namet\u0000\u001dLcom/sun/msv/util/St"
+"ringPair;xq\u0000~\u0000\u0003ppsr\u0000#com.sun.msv.datatype.xsd.StringType\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0000\u0001\u0002\u0000\u0001Z\u0000\risAlwaysValidxr\u0000*com.sun.msv.datatype.xsd.BuiltinA"
+"tomicType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000%com.sun.msv.datatype.xsd.ConcreteTyp"
+"e\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000\'com.sun.msv.datatype.xsd.XSDatatypeImpl\u0000\u0000\u0000\u0000\u0000"
+"\u0000\u0000\u0001\u0002\u0000\u0003L\u0000\fnamespaceUrit\u0000\u0012Ljava/lang/String;L\u0000\btypeNameq\u0000~\u0000\u0016L\u0000"
+"\nwhiteSpacet\u0000.Lcom/sun/msv/datatype/xsd/WhiteSpaceProcessor;"
+"xpt\u0000 http://www.w3.org/2001/XMLSchemat\u0000\u0006stringsr\u00005com.sun.ms"
+"v.datatype.xsd.WhiteSpaceProcessor$Preserve\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000,co"
+"m.sun.msv.datatype.xsd.WhiteSpaceProcessor\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xp\u0001sr\u00000"
+"com.sun.msv.grammar.Expression$NullSetExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000x"
+"q\u0000~\u0000\u0003ppsr\u0000\u001bcom.sun.msv.util.StringPair\u00d0t\u001ejB\u008f\u008d\u00a0\u0002\u0000\u0002L\u0000\tlocalNam"
+"eq\u0000~\u0000\u0016L\u0000\fnamespaceURIq\u0000~\u0000\u0016xpq\u0000~\u0000\u001aq\u0000~\u0000\u0019sr\u0000\u001dcom.sun.msv.gramma"
+"r.ChoiceExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0001ppsr\u0000 com.sun.msv.grammar.Attrib"
+"uteExp\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\u0003expq\u0000~\u0000\u0002L\u0000\tnameClassq\u0000~\u0000\nxq\u0000~\u0000\u0003sr\u0000\u0011java."
+"lang.Boolean\u00cd r\u0080\u00d5\u009c\u00fa\u00ee\u0002\u0000\u0001Z\u0000\u0005valuexp\u0000psq\u0000~\u0000\u000eppsr\u0000\"com.sun.msv.d"
+"atatype.xsd.QnameType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0013q\u0000~\u0000\u0019t\u0000\u0005QNamesr\u00005com.s"
+"un.msv.datatype.xsd.WhiteSpaceProcessor$Collapse\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000x"
+"q\u0000~\u0000\u001cq\u0000~\u0000\u001fsq\u0000~\u0000 q\u0000~\u0000+q\u0000~\u0000\u0019sr\u0000#com.sun.msv.grammar.SimpleName"
+"Class\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0002L\u0000\tlocalNameq\u0000~\u0000\u0016L\u0000\fnamespaceURIq\u0000~\u0000\u0016xr\u0000\u001dcom"
+".sun.msv.grammar.NameClass\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xpt\u0000\u0004typet\u0000)http://www."
+"w3.org/2001/XMLSchema-instancesr\u00000com.sun.msv.grammar.Expres"
+"sion$EpsilonExpression\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0003sq\u0000~\u0000&\u0001psq\u0000~\u0000/t\u0000\nrunC"
+"ommentt\u0000\u0000sq\u0000~\u0000\tpp\u0000sq\u0000~\u0000\u0000ppsq\u0000~\u0000\u000eppsr\u0000%com.sun.msv.datatype.x"
+"sd.DateTimeType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xr\u0000)com.sun.msv.datatype.xsd.DateT"
+"imeBaseType\u0014W\u001a@3\u00a5\u00b4\u00e5\u0002\u0000\u0000xq\u0000~\u0000\u0013q\u0000~\u0000\u0019t\u0000\bdateTimeq\u0000~\u0000-q\u0000~\u0000\u001fsq\u0000~\u0000 "
+"q\u0000~\u0000@q\u0000~\u0000\u0019sq\u0000~\u0000\"ppsq\u0000~\u0000$q\u0000~\u0000\'pq\u0000~\u0000(q\u0000~\u00001q\u0000~\u00005sq\u0000~\u0000/t\u0000\tstartT"
+"imeq\u0000~\u00009sq\u0000~\u0000\"ppsq\u0000~\u0000$q\u0000~\u0000\'psq\u0000~\u0000\u000eppsr\u0000$com.sun.msv.datatype"
+".xsd.BooleanType\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0000xq\u0000~\u0000\u0013q\u0000~\u0000\u0019t\u0000\u0007booleanq\u0000~\u0000-q\u0000~\u0000\u001fsq"
+"\u0000~\u0000 q\u0000~\u0000Kq\u0000~\u0000\u0019sq\u0000~\u0000/t\u0000\u0006flawedq\u0000~\u00009q\u0000~\u00005sq\u0000~\u0000\"ppsq\u0000~\u0000$q\u0000~\u0000\'pq"
+"\u0000~\u0000Hsq\u0000~\u0000/t\u0000\tsimulatedq\u0000~\u00009q\u0000~\u00005sr\u0000\"com.sun.msv.grammar.Expr"
+"essionPool\u0000\u0000\u0000\u0000\u0000\u0000\u0000\u0001\u0002\u0000\u0001L\u0000\bexpTablet\u0000/Lcom/sun/msv/grammar/Expr"
+"essionPool$ClosedHash;xpsr\u0000-com.sun.msv.grammar.ExpressionPo"
+"ol$ClosedHash\u00d7j\u00d0N\u00ef\u00e8\u00ed\u001c\u0003\u0000\u0003I\u0000\u0005countB\u0000\rstreamVersionL\u0000\u0006parentt\u0000$"
+"Lcom/sun/msv/grammar/ExpressionPool;xp\u0000\u0000\u0000\t\u0001pq\u0000~\u0000#q\u0000~\u0000Bq\u0000~\u0000\u0006q"
+"\u0000~\u0000Oq\u0000~\u0000;q\u0000~\u0000\u0005q\u0000~\u0000\rq\u0000~\u0000\bq\u0000~\u0000Fx"));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public class Unmarshaller extends AbstractUnmarshallingEventHandlerImpl {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return RunDescriptionImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException {
            int attIdx;
            switch (state) {
                case  0:
                    attIdx = context.getAttribute("", "flawed");
                    if (attIdx>= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText2(v);
                        state =  3;
                    } else {
                        state =  3;
                    }
                    // fall through
                case  3:
                    attIdx = context.getAttribute("", "simulated");
                    if (attIdx>= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state =  6;
                    } else {
                        state =  6;
                    }
                    // fall through
                case  6:
                    if (( "startTime" == ___local)&&( "" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state =  9;
                    } else {
                        if (( "runComment" == ___local)&&( "" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state =  7;
                        } else {
                            revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        }
                    }
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        private void eatText1(String value)
                throws SAXException {
            try {
                _Simulated = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Simulated = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
                throws SAXException {
            try {
                _Flawed = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                has_Flawed = true;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            switch (state) {
                case  0:
                    attIdx = context.getAttribute("", "flawed");
                    if (attIdx>= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText2(v);
                        state =  3;
                    } else {
                        state =  3;
                    }
                    // fall through
                case  3:
                    attIdx = context.getAttribute("", "simulated");
                    if (attIdx>= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state =  6;
                    } else {
                        state =  6;
                    }
                    // fall through
                case  6:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  10:
                    if (( "startTime" == ___local)&&( "" == ___uri)) {
                        context.popAttributes();
                        state =  6;
                        return ;
                    }
                    break;
                case  8:
                    if (( "runComment" == ___local)&&( "" == ___uri)) {
                        context.popAttributes();
                        state =  6;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            switch (state) {
                case  0:
                    if (( "flawed" == ___local)&&( "" == ___uri)) {
                        state =  1;
                        return ;
                    }
                    state =  3;
                    // fall through
                case  3:
                    if (( "simulated" == ___local)&&( "" == ___uri)) {
                        state =  4;
                        return ;
                    }
                    state =  6;
                    // fall through
                case  6:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException {
            int attIdx;
            switch (state) {
                case  0:
                    attIdx = context.getAttribute("", "flawed");
                    if (attIdx>= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText2(v);
                        state =  3;
                        // fall through
                    } else {
                        state =  3;
                        // fall through
                    }
                    // fall through
                case  3:
                    attIdx = context.getAttribute("", "simulated");
                    if (attIdx>= 0) {
                        String v = context.eatAttribute(attIdx);
                        eatText1(v);
                        state =  6;
                    } else {
                        state =  6;
                    }
                    // fall through
                case  6:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  2:
                    if (( "flawed" == ___local)&&( "" == ___uri)) {
                        state =  3;
                        return ;
                    }
                    break;
                case  5:
                    if (( "simulated" == ___local)&&( "" == ___uri)) {
                        state =  6;
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
                throws SAXException {
            try {
                int attIdx;
                switch (state) {
                    case  9:
                        eatText4(value);
                        state =  10;
                        return ;
                    case  7:
                        eatText3(value);
                        state =  8;
                        return ;
                    case  0:
                        attIdx = context.getAttribute("", "flawed");
                        if (attIdx>= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText2(v);
                            state =  3;
                            // fall through
                        } else {
                            state =  3;
                            // fall through
                        }
                        // fall through
                    case  3:
                        attIdx = context.getAttribute("", "simulated");
                        if (attIdx>= 0) {
                            String v = context.eatAttribute(attIdx);
                            eatText1(v);
                            state =  6;
                        } else {
                            state =  6;
                        }
                        // fall through
                    case  6:
                        revertToParentFromText(value);
                        return ;
                    case  1:
                        eatText2(value);
                        state =  2;
                        return ;
                    case  4:
                        eatText1(value);
                        state =  5;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText3(String value)
                throws SAXException {
            try {
                _RunComment = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText4(String value)
                throws SAXException {
            try {
                _StartTime = ((Calendar) DateTimeType.theInstance.createJavaObject(WhiteSpaceProcessor.collapse(value), null));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
