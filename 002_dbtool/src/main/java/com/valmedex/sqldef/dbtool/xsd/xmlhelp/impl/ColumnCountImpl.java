/*
 * Implements the ColumnCount element as a mutable holder of one string that is read and written as
 * XML text. serializeBody writes the value as the text of a ColumnCount element in no namespace
 * and with no attributes. createRawValidator supplies a schema verifier for that element. Reading
 * runs the other way: createUnmarshaller returns an inner handler bound to this instance. That
 * handler steps through the start tag, the text and the end tag, and stores the text in the same
 * _Value field that getValue returns.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

import com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnCount;

public class ColumnCountImpl implements ColumnCount, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallableObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializable, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.ValidatableObject
{

    /**
     * Stays null until a constructor, setValue or the unmarshaller assigns it; serializeBody hands
     * it to text() unchanged.
     */
    protected String _Value;
    public final static java.lang.Class version = (com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.JAXBVersion.class);

    /**
     * The empty namespace and the local name ColumnCount match what serializeBody writes and what
     * the unmarshaller tests for.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "ColumnCount";
    }

    public ColumnCountImpl() {
        super();
    }

    public ColumnCountImpl(String value) {
        _Value = value;
    }

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnCount.class);
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    public com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
        return new ColumnCountImpl.Unmarshaller(context);
    }

    public void serializeBody(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The empty URI puts the element in no namespace, and namespace declarations and
        // attributes are closed at once because the element has none.
        context.startElement("", "ColumnCount");
        context.endNamespaceDecls();
        context.endAttributes();
        // A failure while printing the value goes to Util.handlePrintConversionException instead
        // of leaving this method directly.
        try {
            context.text(_Value, "Value");
        } catch (java.lang.Exception ex) {
            com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.Util.handlePrintConversionException(this, ex, context);
        }
        context.endElement();
    }

    /**
     * Empty because the element carries no attributes.
     */
    public void serializeAttributes(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Empty because there are no namespace URIs to declare.
     */
    public void serializeURIs(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Shared by all instances and filled on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public java.lang.Class getPrimaryInterface() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnCount.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is built once and reused, but each call still returns a new
        // REDocumentDeclaration that wraps the shared grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // States: 0 expects the start tag, 1 the text, 2 the end tag, 3 is done.
    public class Unmarshaller
        extends com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Runs the normal constructor first, then starts the state machine at startState instead
         * of 0.
         */
        protected Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Returns the enclosing instance, whose _Value this handler fills.
         */
        public java.lang.Object owner() {
            return ColumnCountImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    // Names are compared by reference, so the context must pass interned strings
                    // for a match; on a match the attributes are pushed and the handler waits for
                    // text.
                    if ((("ColumnCount" == ___local)&&("" == ___uri))) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                // Once this element is finished, every further event belongs to the enclosing
                // handler, so it is passed back rather than treated as unexpected.
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Any other state or element name falls through to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  2 :
                    // Pops the attributes pushed in state 0, which keeps the context's attribute
                    // stack balanced.
                    if ((("ColumnCount" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        state = 3;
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
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Text in state 1 becomes the value, and text in state 0 or 2 matches no case, so
                // it is dropped with no effect.
                switch (state) {
                    case  1 :
                        // The state moves to 2 before the text is stored, so the end tag is what
                        // comes next.
                        state = 2;
                        eatText1(value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while handling text are passed to
                // handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // A plain string assignment, so no parsing is applied to the text.
                _Value = value;
            } catch (java.lang.Exception ex) {
                handleParseConversionException(ex);
            }
        }

    }

}
