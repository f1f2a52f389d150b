/*
 * Holds three text values (hit data, monitor data and RapCal) and converts them to and from XML
 * through the JAXB runtime. serializeBody writes the elements hitData, monitorData and rapCal in
 * that fixed order, each as plain text with no attributes. The inner Unmarshaller is a state
 * machine driven by SAX callbacks; it expects the same order and stores each element's text into
 * the enclosing object's fields. createRawValidator builds the grammar used for validation once
 * and keeps it in a static field for all instances.
 */
package icecube.testdaq.io.dataTypes.header.V1R2.impl;

import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;

import icecube.testdaq.io.dataTypes.header.V1R2.ExtensionList;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.XMLSerializer;

public class ExtensionListImpl implements ExtensionList, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

	/**
	 * Raw element text, with no type conversion; each stays null until set or unmarshalled.
	 */
	protected String _RapCal;
	protected String _MonitorData;
	protected String _HitData;
	/**
	 * Points to JAXBVersion so this class can be matched to the version of the runtime classes it
	 * was built against.
	 */
	public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V1R2.impl.JAXBVersion.class);
	private static com.sun.msv.grammar.Grammar schemaFragment;

	private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
		return (icecube.testdaq.io.dataTypes.header.V1R2.ExtensionList.class);
	}

	public String getRapCal() {
		return _RapCal;
	}

	public void setRapCal(String value) {
		_RapCal = value;
	}

	public String getMonitorData() {
		return _MonitorData;
	}

	public void setMonitorData(String value) {
		_MonitorData = value;
	}

	public String getHitData() {
		return _HitData;
	}

	public void setHitData(String value) {
		_HitData = value;
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new icecube.testdaq.io.dataTypes.header.V1R2.impl.ExtensionListImpl.Unmarshaller(context);
	}

	/**
	 * Element order here must match the state order in Unmarshaller, or XML written by this method
	 * will not read back.
	 */
	public void serializeBody(XMLSerializer context)
		throws org.xml.sax.SAXException {
		final icecube.testdaq.io.dataTypes.header.V1R2.impl.ExtensionListImpl object = this;
		
			// start serializing
			// element name is hitData
			context.startElement("", "hitData");
			// no attribute
			// serialize content as text
			context.endNamespaceDecls();
			// The start tag is closed with endNamespaceDecls then endAttributes before any text is
			// written, the order the serializer expects.
			context.endAttributes();
			// A failure while writing one field's text is handed to
			// Util.handlePrintConversionException instead of propagating straight from here.
			try {
				context.text(object._HitData,"HitData");
			} catch (java.lang.Exception e) {
				icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(object,e,context);
			}
			// end of hitData
			context.endElement();
		
			// start serializing
			// element name is monitorData
			context.startElement("", "monitorData");
			// no attribute
			// serialize content as text
			context.endNamespaceDecls();
			context.endAttributes();
			try {
				context.text(object._MonitorData,"MonitorData");
			} catch (java.lang.Exception e) {
				icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(object,e,context);
			}
			// end of monitorData
			context.endElement();
		
			// start serializing
			// element with empty name holds RapCal
			context.startElement("", "rapCal");
			// no attribute
			// serialize content as text
			context.endNamespaceDecls();
			context.endAttributes();
			try {
				context.text(object._RapCal,"");
			} catch (java.lang.Exception e) {
				icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.Util.handlePrintConversionException(object,e,context);
			}
			context.endElement();
		
	}

	public void serializeAttributes(XMLSerializer context)
		throws org.xml.sax.SAXException {
		// no attributes
	}

	public void serializeURIs(XMLSerializer context)
		throws org.xml.sax.SAXException {
	}

	public Class getPrimaryInterface() {
		return (icecube.testdaq.io.dataTypes.header.V1R2.ExtensionList.class);
	}

	public DocumentDeclaration createRawValidator() {
		// The grammar is built on the first call only and then reused by every instance.
		if( schemaFragment == null ) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize(
			  "" );
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}


	/**
	 * States step 0→1 (hitData start), →2 (text), →3 (hitData end), →4 (monitorData start), →5,
	 * →6, →7 (rapCal start), →8, →9 (rapCal end). For example, a monitorData start tag arriving in
	 * state 0 matches no case and goes to super.enterElement.
	 */
	public class Unmarshaller
		extends icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
	{


		public Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingContext context) {
			super(context, "----------");
		}

		/**
		 * Lets a caller resume the sequence at a given state instead of state 0.
		 */
		protected Unmarshaller(icecube.testdaq.io.dataTypes.header.V1R2.impl.runtime.UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}

		/**
		 * Returns the enclosing instance, so the eatText methods write into the object that
		 * created this handler.
		 */
		public java.lang.Object owner() {
			return icecube.testdaq.io.dataTypes.header.V1R2.impl.ExtensionListImpl.this;
		}

		public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
			throws org.xml.sax.SAXException {
			switch(state) {
				case 0:
					// Only the local name with an empty namespace URI is accepted.
					if((___local == "hitData")&&(___uri == "")) {
						// Attributes pushed on each start tag are popped at the matching end tag,
						// which keeps the context's attribute stack balanced.
						context.pushAttributes(__atts, true);
						state = 1;
						return;
					}
					break;
				case 3:
					if((___local == "monitorData")&&(___uri == "")) {
						context.pushAttributes(__atts, true);
						state = 4;
						return;
					}
					break;
				case 6:
					if((___local == "rapCal")&&(___uri == "")) {
						context.pushAttributes(__atts, true);
						state = 7;
						return;
					}
					break;
				case 9:
					// State 9 means all three elements have been read, so every further event
					// belongs to the parent handler.
					revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					return;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		public void leaveElement(String ___uri, String ___local, String ___qname)
			throws org.xml.sax.SAXException {
			switch(state) {
				case 2:
					if((___local == "hitData")&&(___uri == "")) {
						context.popAttributes();
						state = 3;
						return;
					}
					break;
				case 5:
					if((___local == "monitorData")&&(___uri == "")) {
						context.popAttributes();
						state = 6;
						return;
					}
					break;
				case 8:
					if((___local == "rapCal")&&(___uri == "")) {
						context.popAttributes();
						state = 9;
						return;
					}
					break;
				case 9:
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		public void enterAttribute(String ___uri, String ___local, String ___qname)
			throws org.xml.sax.SAXException {
			switch(state) {
				case 9:
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)
			throws org.xml.sax.SAXException {
			switch(state) {
				case 9:
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}

		public void handleText(String value)
			throws org.xml.sax.SAXException {
			// Text arriving in a state with no case here is dropped without error; a
			// RuntimeException is passed to handleUnexpectedTextException.
			try {
				switch(state) {
					case 1:
						eatText1(value);
						state = 2;
						return;
					case 4:
						// The names do not follow the field order: eatText3 stores monitorData and
						// eatText2 stores rapCal.
						eatText3(value);
						state = 5;
						return;
					case 7:
						eatText2(value);
						state = 8;
						return;
					case 9:
						revertToParentFromText(value);
						return;
				}
			} catch (java.lang.RuntimeException e) {
				handleUnexpectedTextException(value, e);
			}
		}

		/**
		 * Assigns the string as is, so an element with no text leaves hitData unset.
		 */
		private void eatText1(String value)
			throws org.xml.sax.SAXException {
			try {
				((icecube.testdaq.io.dataTypes.header.V1R2.impl.ExtensionListImpl) owner())._HitData = value;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText2(String value)
			throws org.xml.sax.SAXException {
			try {
				((icecube.testdaq.io.dataTypes.header.V1R2.impl.ExtensionListImpl) owner())._RapCal = value;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

		private void eatText3(String value)
			throws org.xml.sax.SAXException {
			try {
				((icecube.testdaq.io.dataTypes.header.V1R2.impl.ExtensionListImpl) owner())._MonitorData = value;
			} catch (java.lang.Exception e) {
				handleParseConversionException(e);
			}
		}

	}

}
