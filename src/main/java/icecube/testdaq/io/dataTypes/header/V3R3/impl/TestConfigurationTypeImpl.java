/*
 * Binds an XML element holding a sequence of test elements to a list of TestTypeImpl objects, in
 * both directions. serializeBody writes each list entry inside its own test element, and the inner
 * Unmarshaller is a state machine driven by SAX events that rebuilds the list. During
 * unmarshalling, each test element adds one new child object to the shared _Test list, in document
 * order. createRawValidator lazily builds a grammar in a static field and wraps it for validation.
 */
package icecube.testdaq.io.dataTypes.header.V3R3.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import icecube.testdaq.io.dataTypes.header.V3R3.TestConfigurationType;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R3.impl.runtime.XMLSerializer;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class TestConfigurationTypeImpl implements TestConfigurationType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * Holds the TestTypeImpl children in document order; getTest returns this same live list, so
	 * callers' edits are what serializeBody writes out.
	 */
	protected ListImpl _Test = new ListImpl(new ArrayList());

	public List getTest() {
		return this._Test;
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new TestConfigurationTypeImpl.Unmarshaller(context);
	}

	public void serializeBody(XMLSerializer context)
			throws SAXException {
		// For each entry the serializer needs namespace URIs, then attributes, then body, in that
		// order. idx0 and idx1 are throwaway copies, so only the childAsBody call advances idx and
		// all three calls see the same entry.
		int idx = 0;
		int len = this._Test.size();
		while (idx!= len) {
			context.startElement("", "test");
			int idx0 = idx;
			context.childAsURIs(((JAXBObject) this._Test.get(idx0++)), "Test");
			context.endNamespaceDecls();
			int idx1 = idx;
			context.childAsAttributes(((JAXBObject) this._Test.get(idx1++)), "Test");
			context.endAttributes();
			context.childAsBody(((JAXBObject) this._Test.get((idx++))), "Test");
			context.endElement();
		}
	}

	public void serializeAttributes(XMLSerializer context)
			throws SAXException {
		int idx0 = 0;
		int len0 = this._Test.size();
		while (idx0!= len0) {
			idx0 += 1;
		}
	}

	public void serializeURIs(XMLSerializer context)
			throws SAXException {
		int idx0 = 0;
		int len0 = this._Test.size();
		while (idx0!= len0) {
			idx0 += 1;
		}
	}

	public Class getPrimaryInterface() {
		return TestConfigurationType.class;
	}

	public DocumentDeclaration createRawValidator() {
		// The grammar is built on first use and then shared by every instance through the static
		// field; the check is not synchronized.
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(""+"");
		}
		return new REDocumentDeclaration(schemaFragment);
	}

	private static com.sun.msv.grammar.Grammar schemaFragment;
	private static final Class PRIMARY_INTERFACE_CLASS() {
		return TestConfigurationType.class;
	}

	public final static Class version = (icecube.testdaq.io.dataTypes.header.V3R3.impl.JAXBVersion.class);

	public class Unmarshaller
			extends AbstractUnmarshallingEventHandlerImpl
	{

		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}

		/**
		 * Lets a handler resume at a given state rather than state 0.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		public Object owner() {
			return TestConfigurationTypeImpl.this;
		}

		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
				throws SAXException {
			outer : while (true) {
				// States: 0 waits for the first test, 1 is inside test before its child, 2 is
				// after the child handler returns, 3 is after a closing test where another test
				// may follow.
				switch (state) {
					case  0 :
						if ((("test" == ___local)&&("" == ___uri))) {
							context.pushAttributes(__atts, false);
							state = 1;
							return ;
						}
						break;
					case  3 :
						// In state 3 a further test element starts the next list entry; any other
						// element means the sequence is over and the event is passed back to the
						// parent handler.
						if ((("test" == ___local)&&("" == ___uri))) {
							context.pushAttributes(__atts, false);
							state = 1;
							return ;
						} else {
							revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
							return ;
						}
					case  1 :
						if ((("testName" == ___local)&&("" == ___uri))) {
							// The child handler consumes the testName content and resumes this
							// handler in state 2; the child object is appended to _Test right
							// away.
							TestConfigurationTypeImpl.this._Test.add(((TestTypeImpl) spawnChildFromEnterElement((TestTypeImpl.class), 2, ___uri, ___local, ___qname, __atts)));
							return ;
						}
						break;
				}
				break;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		public void leaveElement(String ___uri, String ___local, String ___qname)
				throws SAXException {
			outer : while (true) {
				switch (state) {
					case  2 :
						// Closing test pops the attributes pushed on entry, keeping the context's
						// attribute stack balanced.
						if ((("test" == ___local)&&("" == ___uri))) {
							context.popAttributes();
							state = 3;
							return ;
						}
						break;
					case  3 :
						revertToParentFromLeaveElement(___uri, ___local, ___qname);
						return ;
				}
				break;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		public void enterAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			outer : while (true) {
				switch (state) {
					case  3 :
						revertToParentFromEnterAttribute(___uri, ___local, ___qname);
						return ;
				}
				break;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)
				throws SAXException {
			outer : while (true) {
				switch (state) {
					case  3 :
						revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
						return ;
				}
				break;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		public void handleText(String value)
				throws SAXException {
			try {
				outer : while (true) {
					switch (state) {
						// Text is ignored in every state but 3, where it is passed to the parent;
						// runtime failures are routed to handleUnexpectedTextException rather than
						// propagating raw.
						case  3 :
							revertToParentFromText(value);
							break;
					}
					break;
				}
			} catch (RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

	}

}
