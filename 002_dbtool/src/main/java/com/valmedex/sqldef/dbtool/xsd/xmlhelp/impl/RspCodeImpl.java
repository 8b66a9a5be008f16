/*
 * Holds one string value for an XML element and connects it to the JAXB runtime for writing,
 * reading and validation. serializeBody writes a single element with no attributes whose text is
 * the value. The inner Unmarshaller is driven by SAX events and stores the element's text back
 * into the enclosing object. Class objects and the validation grammar are looked up on first use
 * and cached in static fields shared by all instances.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

import com.valmedex.sqldef.dbtool.xsd.xmlhelp.RspCode;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallableObject;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingEventHandler;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.Util;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.ValidatableObject;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializable;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.validator.SchemaDeserializer;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RspCodeImpl
implements RspCode, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

	/**
	 * Text content of the element, set by the constructor, setValue or the unmarshaller, and read
	 * by serializeBody; null is stored as given.
	 */
	protected String _Value;
	public final static java.lang.Class version;
	/**
	 * Filled on the first createRawValidator call and reused afterwards by every instance.
	 */
	private static com.sun.msv.grammar.Grammar schemaFragment;
	static java.lang.Class versionClass;
	static java.lang.Class primaryInterfaceClass;

	static {
		// versionClass is still null during class initialization, so the lookup runs here and a
		// failure becomes NoClassDefFoundError, which fails loading this class.
		java.lang.Class theClass = versionClass;
		if (theClass == null) {
			try {
				theClass = java.lang.Class.forName("");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			versionClass = theClass;
		}
		version = theClass;
	}

	public String ____jaxb_ri____getNamespaceURI() {
		return "";
	}

	public String ____jaxb_ri____getLocalName() {
		return "";
	}

	public RspCodeImpl() {
		super();
	}

	public RspCodeImpl(String _Value) {
		super();
		this._Value = _Value;
	}

	public String getValue() {
		return _Value;
	}

	public void setValue(String _Value) {
		this._Value = _Value;
	}

	public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
		return new com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.RspCodeImpl.Unmarshaller(context);
	}

	public void serializeBody(XMLSerializer context)
		throws SAXException
	{
		// Namespace declarations and attributes are ended before any text, since this element
		// writes none of either.
		context.startElement("", "");
		context.endNamespaceDecls();
		context.endAttributes();
		try {
			// A conversion failure is passed to Util instead of escaping, and the element is still
			// closed afterwards.
			context.text(_Value, "");
		} catch (Exception e) {
			Util.handlePrintConversionException(this, e, context);
		}
		context.endElement();
	}

	public void serializeAttributes(XMLSerializer context)
		throws SAXException
	{
	}

	public void serializeURIs(XMLSerializer context)
		throws SAXException
	{
	}

	public java.lang.Class getPrimaryInterface() {
		// Shares the primaryInterfaceClass cache with PRIMARY_INTERFACE_CLASS, so whichever runs
		// first fills it for both.
		java.lang.Class theClass = primaryInterfaceClass;
		if (theClass == null) {
			try {
				theClass = java.lang.Class.forName("");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			primaryInterfaceClass = theClass;
		}
		return theClass;
	}

	public DocumentDeclaration createRawValidator() {
		if (schemaFragment == null) {
			schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
		}
		// Each call returns a new declaration over the same cached grammar.
		return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
	}

	private static final java.lang.Class PRIMARY_INTERFACE_CLASS() {
		java.lang.Class theClass = primaryInterfaceClass;
		if (theClass == null) {
			try {
				theClass = java.lang.Class.forName("");
			} catch (ClassNotFoundException e) {
				throw new NoClassDefFoundError(e.getMessage());
			}
			primaryInterfaceClass = theClass;
		}
		return theClass;
	}

	/**
	 * States: 0 before the element, 1 inside it with attributes pushed, 2 after its text is taken,
	 * 3 after it closes; in state 3 every event is handed back to the parent handler.
	 */
	public class Unmarshaller
		extends AbstractUnmarshallingEventHandlerImpl
	{


		public Unmarshaller(UnmarshallingContext context) {
			super(context, "----");
		}

		/**
		 * Lets a caller resume partway through the element instead of at state 0.
		 */
		protected Unmarshaller(UnmarshallingContext context, int startState) {
			this(context);
			this.state = startState;
		}

		public Object owner() {
			// Returns the enclosing instance, so unmarshalled text lands in that object's _Value.
			return com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.RspCodeImpl.this;
		}

		public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
			throws SAXException
		{
			switch (this.state) {
				case  0 :
					// The == tests compare String references, so a name matches only if it is the
					// same object as the literal.
					if ((("" == ___local)&&("" == ___uri))) {
						context.pushAttributes(__atts, true);
						this.state = 1;
						return ;
					}
					break;
				case  3 :
					revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
					return ;
			}
			// Events not matched by the state checks above go to the base class.
			super.enterElement(___uri, ___local, ___qname, __atts);
		}

		public void leaveElement(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			switch (this.state) {
				case  2 :
					if ((("" == ___local)&&("" == ___uri))) {
						// Pops the attributes pushed on entering the element, keeping the
						// context's stack balanced.
						context.popAttributes();
						this.state = 3;
						return ;
					}
					break;
				case  3 :
					revertToParentFromLeaveElement(___uri, ___local, ___qname);
					return ;
			}
			super.leaveElement(___uri, ___local, ___qname);
		}

		public void enterAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			switch (this.state) {
				case  3 :
					revertToParentFromEnterAttribute(___uri, ___local, ___qname);
					return ;
				default:
					super.enterAttribute(___uri, ___local, ___qname);
					return ;
			}
		}

		public void leaveAttribute(String ___uri, String ___local, String ___qname)
			throws SAXException
		{
			switch (this.state) {
				case  3 :
					revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
					return ;
				default:
					super.leaveAttribute(___uri, ___local, ___qname);
					return ;
			}
		}

		public void handleText(String value)
			throws SAXException
		{
			try {
				switch (this.state) {
					case  1 :
						// Text is taken only in state 1; a further text event arrives in state 2,
						// matches no case and is dropped.
						state = 2;
						eatText1(value);
						return ;
					case  3 :
						revertToParentFromText(value);
						return ;
				}
			} catch (RuntimeException e) {
				// Runtime failures while handling text are reported through
				// handleUnexpectedTextException rather than propagated directly.
				handleUnexpectedTextException(value, e);
			}
		}

		private void eatText1(String value)
			throws SAXException
		{
			try {
				// The text is stored unchanged, with no trimming or type conversion.
				_Value = value;
			} catch (Exception e) {
				this.handleParseConversionException(e);
			}
		}

	}

}
