/*
 * Holds the three strings of a response, RspType, RspCode and RspDesc, and writes and reads them
 * as three sibling child elements in that fixed order. serializeBody writes only the children with
 * no enclosing tag, so a subclass such as ResponseImpl supplies the wrapper. Likewise, the inner
 * Unmarshaller starts at the first child and finishes after the third. Each field is read by a
 * start, text and end triple of states and stored by its own eatText method. Both directions must
 * keep the same child order for written output to parse back.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

public class ResponseTypeImpl implements com.valmedex.sqldef.dbtool.xsd.xmlhelp.ResponseType, com.sun.xml.bind.JAXBObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallableObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializable, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.ValidatableObject
{

    /**
     * Each field stays null until set or parsed; serializeBody passes it to context.text as it is.
     */
    protected String _RspCode;
    protected String _RspDesc;
    protected String _RspType;
    public final static java.lang.Class version = (com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.JAXBVersion.class);
    /**
     * Shared by every instance of this class; ResponseImpl keeps its own field of the same name.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.ResponseType.class);
    }

    public String getRspCode() {
        return _RspCode;
    }

    public void setRspCode(String value) {
        _RspCode = value;
    }

    public String getRspDesc() {
        return _RspDesc;
    }

    public void setRspDesc(String value) {
        _RspDesc = value;
    }

    public String getRspType() {
        return _RspType;
    }

    public void setRspType(String value) {
        _RspType = value;
    }

    /**
     * The returned handler expects the first child tag at once, so it serves content already
     * inside an enclosing element, as when ResponseImpl spawns it.
     */
    public com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
        return new com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ResponseTypeImpl.Unmarshaller(context);
    }

    /**
     * Writes <RspType>, <RspCode> and <RspDesc> in that order, each with no attributes and one
     * text node. The order must match the Unmarshaller's states 0, 3 and 6, or a tag will arrive
     * in a state that does not accept it and go to the base class.
     */
    public void serializeBody(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "RspType");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // Each field's print failure is handled separately, so after a failing RspType,
            // RspCode and RspDesc are still written if the handler returns.
            context.text(((String) _RspType), "RspType");
        } catch (java.lang.Exception e) {
            com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "RspCode");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _RspCode), "RspCode");
        } catch (java.lang.Exception e) {
            com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "RspDesc");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _RspDesc), "RspDesc");
        } catch (java.lang.Exception e) {
            com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    public void serializeAttributes(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.ResponseType.class);
    }

    /**
     * The grammar is deserialized on the first call only and then reused from the static field for
     * every later validator.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    // States: 0, 3 and 6 expect the RspType, RspCode and RspDesc start tags, the next
    // state their text and the one after their end tag; 9 is done.
    public class Unmarshaller
        extends com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
            super(context, "----------");
        }

        protected Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return ResponseTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // Each of states 0, 3 and 6 accepts only its own child name. For example, in state 3 a
            // <RspDesc> tag goes to super.enterElement instead of skipping ahead, so RspCode
            // cannot be left out.
            switch (state) {
                case  0 :
                    if (("RspType" == ___local)&&("" == ___uri)) {
                        // Paired with popAttributes at the same child's end tag, so the attribute
                        // stack is back at its entry depth in states 3, 6 and 9.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("RspCode" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("RspDesc" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 7;
                        return ;
                    }
                    break;
                // State 9 means all three children have been read; any further start tag is handed
                // on through revertToParentFromEnterElement.
                case  9 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * End tags are accepted only in states 2, 5 and 8, which only handleText reaches, so each
         * child needs a text event. Trace for <RspCode>7</RspCode> from state 3: the start tag
         * moves to 4, the text moves to 5 with _RspCode "7", and the end tag moves to 6.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  2 :
                    if (("RspType" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("RspCode" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if (("RspDesc" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  9 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            // The children carry no attributes, so only the finished state 9 handles attribute
            // events, by reverting.
            switch (state) {
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  9 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Each text state advances before its eatText call, so the state is already past
                // the text if conversion reporting runs. Text in states 0, 2, 3, 5, 6 and 8
                // matches no case and is dropped.
                switch (state) {
                    case  1 :
                        state = 2;
                        eatText1(value);
                        return ;
                    case  4 :
                        state = 5;
                        eatText2(value);
                        return ;
                    case  7 :
                        state = 8;
                        eatText3(value);
                        return ;
                    case  9 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Assigns the outer instance's field; when ResponseImpl spawns this handler, that
                // instance is the ResponseImpl itself.
                _RspType = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _RspCode = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText3(String value)
            throws org.xml.sax.SAXException
        {
            try {
                _RspDesc = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
