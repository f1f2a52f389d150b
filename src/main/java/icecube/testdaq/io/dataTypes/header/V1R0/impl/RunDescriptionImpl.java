package icecube.testdaq.io.dataTypes.header.V1R0.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.serializer.Util;

import icecube.testdaq.io.dataTypes.header.V1R0.RunDescription;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RunDescriptionImpl implements RunDescription, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

	protected java.util.Calendar _StartTime;
	protected boolean has_RunNumber;
	protected int _RunNumber;
	protected String _RunComment;
	

	public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V1R0.impl.JAXBVersion.class);
	private static com.sun.msv.grammar.Grammar schemaFragment;

	private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return icecube.testdaq.io.dataTypes.header.V1R0.RunDescription.class;
	}
	
    /**
     * Obtains the value of the StartTime property.
     * 
     * For the purposes of this interface, a bean property must have
     * at least a getter method, OR a setter method.
     * Note that more than one set/get method pairs can associate with a single bean property.
     * 
     * @return
     *     returns an instance of {@link java.util.Calendar}
     */
    public java.util.Calendar getStartTime() {
        return _StartTime;
    }

    /**
     * Sets the value of the StartTime property.
     * 
     * For the purposes of this interface, a bean property must have
     * at least a getter method, OR a setter method.
     * Note that more than one set/get method pairs can associate with a single bean property.
     * 
     * @param value
     *     is an instance of {@link java.util.Calendar}
     */
    public void setStartTime(java.util.Calendar value) {
        _StartTime = value;
    }

    /**
     * Obtains the value of the RunNumber property.
     * 
     * For the purposes of this interface, a bean property must have
     * at least a getter method, OR a setter method.
     * Note that more than one set/get method pairs can associate with a single bean property.
     * 
     * @return
     *     returns an instance of {@link int}
     */
    public int getRunNumber() {
        return _RunNumber;
    }

    /**
     * Sets the value of the RunNumber property.
     * 
     * For the purposes of this interface, a bean property must have
     * at least a getter method, OR a setter method.
     * Note that more than one set/get method pairs can associate with a single bean property.
     * 
     * @param value
     *     is an instance of {@link int}
     */
    public void setRunNumber(int value) {
        _RunNumber = value;
        has_RunNumber = true;
    }

    /**
     * Obtains the value of the RunComment property.
     * 
     * For the purposes of this interface, a bean property must have
     * at least a getter method, OR a setter method.
     * Note that more than one set/get method pairs can associate with a single bean property.
     * 
     * @return
     *     returns an instance of {@link String}
     */
    public String getRunComment() {
        return _RunComment;
    }

    /**
     * Sets the value of the RunComment property.
     * 
     * For the purposes of this interface, a bean property must have
     * at least a getter method, OR a setter method.
     * Note that more than one set/get method pairs can associate with a single bean property.
     * 
     * @param value
     *     is an instance of {@link String}
     */
    public void setRunComment(String value) {
        _RunComment = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RunDescriptionImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        java.lang.String textContent;
        if (!has_RunNumber) {
            context.reportError(Util.createMissingObjectError(this, "RunNumber"));
        }
        context.startElement("", "runNumber");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            textContent = javax.xml.bind.DatatypeConverter.printInt(_RunNumber);
            context.text(textContent, "RunNumber");
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "runComment");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            textContent = _RunComment;
            context.text(textContent, "RunComment");
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "startTime");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            textContent = com.sun.msv.datatype.xsd.DateTimeType.theInstance.serializeJavaObject(_StartTime, null);
            context.text(textContent, "StartTime");
        } catch (java.lang.Exception e) {
            icecube.testdaq.io.dataTypes.header.V1R0.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (!has_RunNumber) {
            context.reportError(Util.createMissingObjectError(this, "RunNumber"));
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (!has_RunNumber) {
            context.reportError(Util.createMissingObjectError(this, "RunNumber"));
        }
    }

	public java.lang.Class getPrimaryInterface() {
		return (icecube.testdaq.io.dataTypes.header.V1R0.RunDescription.class);
	}

	public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
				(""));
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}

	/**
	 * State machine: state 0 is between child elements; 1/3/5 await the text of
	 * runComment/runNumber/startTime, and 2/4/6 await the matching end tag.
	 */
	public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
	{


		public Unmarshaller(UnmarshallingContext context) {
			super(context, "-------");
		}

		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public Object owner() {
			return RunDescriptionImpl.this;
		}

		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
			throws SAXException
		{
			switch (state) {
				default:
					super.enterElement(___uri, ___local, ___qname, __atts);
					break;
				case 0:
					if (("startTime" == ___local)&&("" == ___uri)) {
						context.pushAttributes(__atts, true);
						state = 5;
						return ;
					}
					if (("runComment" == ___local)&&("" == ___uri)) {
						context.pushAttributes(__atts, true);
						state = 1;
						return ;
					}
					if (("runNumber" == ___local)&&("" == ___uri)) {
						context.pushAttributes(__atts, true);
						state = 3;
						return ;
					}
					revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					break;
			}
		}

		public void leaveElement(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			switch (state) {
				case 0:
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return ;
				case 2:
					if (("runComment" == ___local)&&("" == ___uri)) {
						context.popAttributes();
						state = 0;
						return ;
					}
					break;
				case 4:
					if (("runNumber" == ___local)&&("" == ___uri)) {
						context.popAttributes();
						state = 0;
						return ;
					}
					break;
				case 6:
					if (("startTime" == ___local)&&("" == ___uri)) {
						context.popAttributes();
						state = 0;
						return ;
					}
					break;
				default:
					break;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		public void enterAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			switch (state) {
				default:
					super.enterAttribute(___uri, ___local, ___qname);
					break;
				case 0:
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					break;
			}
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			switch (state) {
				default:
					super.leaveAttribute(___uri, ___local, ___qname);
					break;
				case 0:
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					break;
			}
		}

		public void handleText(String value)
			throws SAXException
		{
			try {
				switch (state) {
					case 3:
						eatText1(value);
						state = 4;
						return ;
					case 1:
						eatText2(value);
						state = 2;
						return ;
					case 5:
						eatText3(value);
						state = 6;
						return ;
					case 0:
						revertToParentFromText(value);
						break;
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		private void eatText1(String value)
			throws SAXException
		{
			java.lang.Object value0;
			try {
				value0 = (java.lang.Integer) javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
				_RunNumber = ((java.lang.Integer) value0).intValue();
				has_RunNumber = true;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText2(String value)
			throws SAXException
		{
			java.lang.Object value0;
			try {
				value0 = value;
				_RunComment = ((String) value0);
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText3(String value)
			throws SAXException
		{
			java.lang.Object value0;
			try {
				value0 = (java.util.Calendar) com.sun.msv.datatype.xsd.DateTimeType.theInstance.createJavaObject(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value), null);
				_StartTime = ((java.util.Calendar) value0);
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

	}

}
