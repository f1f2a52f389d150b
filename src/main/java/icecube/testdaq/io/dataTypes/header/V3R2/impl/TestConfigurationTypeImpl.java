/*
 * Maps a list of test entries to and from a sequence of unqualified <test> elements, each wrapping
 * one TestTypeImpl child. Reading is done by the inner Unmarshaller, a state machine that appends
 * each spawned child to the shared _Test list. Writing is done by serializeBody, which walks the
 * same list and emits one <test> element per entry. Validation uses a schema grammar that is built
 * lazily and cached in a static field.
 */
package icecube.testdaq.io.dataTypes.header.V3R2.impl;

public class TestConfigurationTypeImpl implements icecube.testdaq.io.dataTypes.header.V3R2.TestConfigurationType, com.sun.xml.bind.JAXBObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable, icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject
{

    /**
     * Holds one entry per <test> element, in document order; the Unmarshaller fills it and
     * serializeBody reads it back.
     */
    protected com.sun.xml.bind.util.ListImpl _Test;
    public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V3R2.impl.JAXBVersion.class);

    public TestConfigurationTypeImpl() {
        // The list starts empty, so a new object serializes to no elements at all.
        _Test = new com.sun.xml.bind.util.ListImpl(new java.util.ArrayList());
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return icecube.testdaq.io.dataTypes.header.V3R2.TestConfigurationType.class;
    }

    public java.util.List getTest() {
        // Returns the field itself, so edits made through the returned list change what
        // serializeBody writes.
        return _Test;
    }

    public icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingEventHandler createUnmarshaller(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext context) {
        // Each call builds a new handler tied to this instance, so unmarshalled entries land in
        // this object's list.
        return new TestConfigurationTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // Example: with two entries the loop runs twice and writes two sibling <test> elements,
        // each wrapping one entry.
        int idx = 0;
        int len = _Test.size();
        while (idx!= len) {
            context.startElement("", "test");
            // Namespace URIs must be reported before endNamespaceDecls, and attributes before
            // endAttributes, so these calls must stay in this order.
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Test.get(idx)), "Test");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Test.get(idx)), "Test");
            context.endAttributes();
            // idx is advanced only on this last get, so the URI, attribute and body calls all see
            // the same entry.
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Test.get(idx++)), "Test");
            context.endElement();
        }
    }

    public void serializeAttributes(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _Test.size();
        while (idx!= len) { idx += 1; }
    }

    public void serializeURIs(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx = 0;
        int len = _Test.size();
        while (idx!= len) { idx += 1; }
    }

    public java.lang.Class getPrimaryInterface() {
        return icecube.testdaq.io.dataTypes.header.V3R2.TestConfigurationType.class;
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built on the first call only and kept in a static field that every
        // instance reuses.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // Resolves a class by name, rethrowing a missing class as an error.
    static java.lang.Class loadClass(java.lang.String className) {
        try {
            return java.lang.Class.forName(className);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Filled by the first <testName> that is read, then reused, so the class lookup runs only
     * once.
     */
    static java.lang.Class testTypeImplClass;

    // State machine: 0 = before <test>, 1 = inside <test>, 2 = child read, 3 = after </test>.
    public class Unmarshaller
        extends icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            // Replaces the state chosen by the base constructor so the handler can start partway
            // through the sequence.
            state = startState;
        }

        public java.lang.Object owner() {
            // Returns the enclosing object, which owns the _Test list that spawned children are
            // added to.
            return (icecube.testdaq.io.dataTypes.header.V3R2.impl.TestConfigurationTypeImpl.this);
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  1:
                    // Names are compared with ==, so a match needs the same String instance as the
                    // literal, which holds for interned strings.
                    if (("testName" == ___local)&&("" == ___uri)) {
                        // Hands <testName> and its subtree to a new TestTypeImpl handler, appends
                        // that child to _Test, and resumes this handler in state 2 once the child
                        // is done.
                        _Test.add(((icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl) spawnChildFromEnterElement((((testTypeImplClass == null)?(testTypeImplClass = loadClass("icecube.testdaq.io.dataTypes.header.V3R2.impl.TestTypeImpl")):testTypeImplClass)), 2, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
                case  3:
                    // In state 3 another <test> starts a new entry; any other element ends this
                    // type, and the event is passed to the parent handler.
                    if (("test" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  0:
                    if (("test" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                default:
                    break;
            }
            // Events that no case above matched go to the base class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  2:
                    if (("test" == ___local)&&("" == ___uri)) {
                        // Pops the attributes pushed when <test> opened, so each push has a
                        // matching pop.
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    // After the last </test>, the closing tag belongs to the enclosing element, so
                    // it is handed back to the parent.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                    case  3:
                        revertToParentFromText(value);
                        break;
                    default:
                        // Text in states 0 to 2 is dropped without any error.
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime failure while the parent handles the text goes to
                // handleUnexpectedTextException instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
