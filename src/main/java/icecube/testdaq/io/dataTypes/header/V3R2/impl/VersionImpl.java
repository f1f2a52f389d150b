/*
 * VersionImpl holds a version number and a release number as ints, each paired with a flag that
 * records whether it has been set, and maps them to and from XML as two child elements:
 * versionNumber, then releaseNumber. The setters and the nested Unmarshaller both write a value
 * and raise its flag. The three serialize methods report each unset value through the serializer.
 * serializeBody still writes both elements with whatever int is stored. The Unmarshaller is a
 * state machine fed by SAX-style events, and it hands events back to its parent once both elements
 * are read.
 */
package icecube.testdaq.io.dataTypes.header.V3R2.impl;

import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.serializer.Util;

import icecube.testdaq.io.dataTypes.header.V3R2.Version;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingContext;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.UnmarshallingEventHandler;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.ValidatableObject;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializable;
import icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.XMLSerializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class VersionImpl
	implements
		Version,
		JAXBObject,
		UnmarshallableObject,
		XMLSerializable,
		ValidatableObject	{

	/**
	 * Becomes true only through setReleaseNumber or a successful parse of releaseNumber text; no
	 * method here clears it.
	 */
	protected boolean has_ReleaseNumber;
	/**
	 * Stays 0 until set, so 0 is the text written if serialization goes on past the missing-value
	 * report.
	 */
	protected int _ReleaseNumber;
	protected boolean has_VersionNumber;
	protected int _VersionNumber;
	public final static java.lang.Class version = (icecube.testdaq.io.dataTypes.header.V3R2.impl.JAXBVersion.class);
	private static com.sun.msv.grammar.Grammar schemaFragment;
	
	private final static Class PRIMARY_INTERFACE_CLASS() {
		return icecube.testdaq.io.dataTypes.header.V3R2.Version.class;
	}
	
	public int getReleaseNumber() {
		return this._ReleaseNumber;
	}
	
	/**
	 * Raising the flag here stops the serialize methods from reporting ReleaseNumber as missing.
	 */
	public void setReleaseNumber(int value) {
		this._ReleaseNumber = value;
		this.has_ReleaseNumber = true;
	}
	
	public int getVersionNumber() {
		return this._VersionNumber;
	}
	
	public void setVersionNumber(int value) {
		this._VersionNumber = value;
		this.has_VersionNumber = true;
	}
	
	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new VersionImpl.Unmarshaller(context);
	}
	
	/**
	 * versionNumber is written before releaseNumber, and this order must match the Unmarshaller,
	 * which accepts versionNumber only in state 0 and releaseNumber only in state 3; swapping them
	 * would break reading back what is written here.
	 */
	public void serializeBody(XMLSerializer context)
		throws SAXException
	{
		if (!this.has_ReleaseNumber) {
			context.reportError(Util.createMissingObjectError(this, "ReleaseNumber"));
		}
		if (!this.has_VersionNumber) {
			context.reportError(Util.createMissingObjectError(this, "VersionNumber"));
		}
		// The endNamespaceDecls and endAttributes calls close the start tag before text is added;
		// the element carries no attributes.
		context.startElement("", "versionNumber");
		context.endNamespaceDecls();
		context.endAttributes();
		try {
			context.text(javax.xml.bind.DatatypeConverter.printInt(this._VersionNumber), "VersionNumber");
		} catch (java.lang.Exception e) {
			// A print failure goes to the runtime handler, and endElement below still runs, so the
			// start and end tags stay paired.
			icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
		context.startElement("", "releaseNumber");
		context.endNamespaceDecls();
		context.endAttributes();
		try {
			context.text(javax.xml.bind.DatatypeConverter.printInt(this._ReleaseNumber), "ReleaseNumber");
		} catch (java.lang.Exception e) {
			icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
	}
	
	/**
	 * The type has no attributes to write, so only the missing-value checks are done here, as in
	 * serializeURIs.
	 */
	public void serializeAttributes(XMLSerializer context)
		throws SAXException
	{
		if (!this.has_ReleaseNumber) {
			context.reportError(Util.createMissingObjectError(this, "ReleaseNumber"));
		}
		if (!this.has_VersionNumber) {
			context.reportError(Util.createMissingObjectError(this, "VersionNumber"));
		}
	}
	
	public void serializeURIs(XMLSerializer context)
		throws SAXException
	{
		if (!this.has_ReleaseNumber) {
			context.reportError(Util.createMissingObjectError(this, "ReleaseNumber"));
		}
		if (!this.has_VersionNumber) {
			context.reportError(Util.createMissingObjectError(this, "VersionNumber"));
		}
	}
	
	public java.lang.Class getPrimaryInterface() {
		return icecube.testdaq.io.dataTypes.header.V3R2.Version.class;
	}
	
	/**
	 * The grammar is deserialized on the first call only and cached in the static field; every
	 * call after that wraps the same grammar in a new validator.
	 */
	public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
		}
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}
	
	// States: 0 before versionNumber, 1-2 inside it, 3 before releaseNumber, 4-5 inside it, 6 done.
	public class Unmarshaller
		extends icecube.testdaq.io.dataTypes.header.V3R2.impl.runtime.AbstractUnmarshallingEventHandlerImpl
	{
	
		public Unmarshaller(UnmarshallingContext context) {
			super(context, "-------");
		}
		
		/**
		 * Lets a caller resume parsing at a chosen state instead of state 0.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			state = startState;
		}
		
		public Object owner() {
			return VersionImpl.this;
		}
		
		public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, Attributes __atts)
			throws SAXException
		{
			switch(state) {
			case  0 :
				// Any other element in state 0 or 3, or any element in states 1, 2, 4 or 5, falls
				// through to the base class handling below.
				if (("versionNumber" == ___local)&&("" == ___uri)) {
					// The attributes pushed here are popped in leaveElement when the matching end
					// tag arrives.
					context.pushAttributes(__atts, true);
					state = 1;
					return ;
				}
				break;
			case  3 :
				if (("releaseNumber" == ___local)&&("" == ___uri)) {
					context.pushAttributes(__atts, true);
					state = 4;
					return ;
				}
				break;
			case  6 :
				// State 6 means both values are read, so the event belongs to the enclosing
				// element and control returns to the parent handler.
				this.revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
				return ;
			}
			super.enterElement(___uri, ___local, ___qname, __atts);
		}
		
		public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
			throws SAXException
		{
			switch(state) {
			// End tags are accepted only after text has been read; an empty versionNumber ends in
			// state 1, so its end tag falls to the base class.
			case  2 :
				if (("versionNumber" == ___local)&&("" == ___uri)) {
					context.popAttributes();
					state = 3;
					return ;
				}
				break;
			case  5 :
				if (("releaseNumber" == ___local)&&("" == ___uri)) {
					context.popAttributes();
					state = 6;
					return ;
				}
				break;
			case  6 :
				this.revertToParentFromLeaveElement(___uri, ___local, ___qname);
				return ;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}
		
		public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
			throws SAXException
		{
			if (state == (6)) {
				this.revertToParentFromEnterAttribute(___uri, ___local, ___qname);
				return ;
			}
			super.enterAttribute(___uri, ___local, ___qname);
		}
		
		public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
			throws SAXException
		{
			if (state == (6)) {
				this.revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
				return ;
			}
			super.leaveAttribute(___uri, ___local, ___qname);
		}
		
		/**
		 * Example: text " 42 " in state 1 is collapsed to "42", parsed to 42 into _VersionNumber,
		 * and the state moves to 2. The switch has no default, so text in states 0, 2, 3 and 5 is
		 * dropped.
		 */
		public void handleText(java.lang.String value)
			throws SAXException
		{
			try {
				switch(state) {
				case  6 :
					this.revertToParentFromText(value);
					break;
				case  1 :
					this.eatText2(value);
					state = 2;
					break;
				case  4 :
					this.eatText1(value);
					state = 5;
					break;
				}
			} catch (java.lang.RuntimeException e) {
				this.handleUnexpectedTextException(value, e);
			}
		}
		
		/**
		 * The flag is set only after parseInt returns, so text that fails to parse leaves
		 * has_ReleaseNumber false and goes to the conversion handler.
		 */
		private void eatText1(java.lang.String value)
			throws SAXException
		{
			try {
				VersionImpl.this._ReleaseNumber = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
				VersionImpl.this.has_ReleaseNumber = true;
			} catch (java.lang.Exception e) {
				this.handleParseConversionException(e);
			}
		}
		
		/**
		 * Works like eatText1 but fills _VersionNumber; handleText calls it in state 1.
		 */
		private void eatText2(java.lang.String value)
			throws SAXException
		{
			try {
				VersionImpl.this._VersionNumber = javax.xml.bind.DatatypeConverter.parseInt(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
				VersionImpl.this.has_VersionNumber = true;
			} catch (java.lang.Exception e) {
				this.handleParseConversionException(e);
			}
		}
	
	}

}
