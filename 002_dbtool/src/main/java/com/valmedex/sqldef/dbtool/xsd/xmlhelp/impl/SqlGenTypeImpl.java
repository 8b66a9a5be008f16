/*
 * Maps an XML element holding a Response child followed by a SvcCont text element onto two fields,
 * and converts in both directions through the JAXB runtime. Serialization writes Response first
 * and then SvcCont, matching the order the unmarshaller expects. The inner Unmarshaller is a state
 * machine fed with parse events: state 0 waits for Response, and a child handler reads it and
 * resumes this one at state 3 (or at state 2 through state 1). State 3 waits for SvcCont, 4 for
 * its text, 5 for its end tag, and 6 hands every later event back to the parent handler.
 * Validation builds a grammar once and caches it in a static field shared by all instances.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

public class SqlGenTypeImpl implements com.valmedex.sqldef.dbtool.xsd.xmlhelp.SqlGenType, com.sun.xml.bind.JAXBObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallableObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializable, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.ValidatableObject
{

    protected String _SvcCont;
    protected com.valmedex.sqldef.dbtool.xsd.xmlhelp.ResponseType _Response;
    public final static java.lang.Class version = (com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.JAXBVersion.class);

    public String getSvcCont() {
        return _SvcCont;
    }

    public void setSvcCont(String value) {
        _SvcCont = value;
    }

    public com.valmedex.sqldef.dbtool.xsd.xmlhelp.ResponseType getResponse() {
        return _Response;
    }

    public void setResponse(com.valmedex.sqldef.dbtool.xsd.xmlhelp.ResponseType value) {
        _Response = value;
    }

    /**
     * Each call returns a fresh handler bound to this object, so parsed values land in this
     * instance's fields.
     */
    public com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
        return new SqlGenTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // A Response that is a javax.xml.bind.Element writes its own tag, so only its body is
        // delegated here.
        if (_Response instanceof javax.xml.bind.Element) {
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Response), "Response");
        } else {
            // Otherwise a Response wrapper is written around it, in the order namespaces, then
            // attributes, then content, then the end tag.
            context.startElement("", "Response");
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Response), "Response");
            context.endNamespaceDecls();
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Response), "Response");
            context.endAttributes();
            context.childAsBody(((com.sun.xml.bind.JAXBObject) _Response), "Response");
            context.endElement();
        }
        context.startElement("", "SvcCont");
        context.endNamespaceDecls();
        context.endAttributes();
        // A conversion failure is passed to the runtime's handler rather than thrown here, and the
        // SvcCont element is still closed afterwards.
        try {
            context.text(_SvcCont, "SvcCont");
        } catch (java.lang.Exception e) {
            com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Response's attributes go into this pass only in the Element case; otherwise they are written
     * inside the wrapper in serializeBody.
     */
    public void serializeAttributes(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (_Response instanceof javax.xml.bind.Element) {
            context.childAsAttributes(((com.sun.xml.bind.JAXBObject) _Response), "Response");
        }
    }

    /**
     * As with attributes, namespace URIs are contributed here only when Response is an Element.
     */
    public void serializeURIs(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        if (_Response instanceof javax.xml.bind.Element) {
            context.childAsURIs(((com.sun.xml.bind.JAXBObject) _Response), "Response");
        }
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.SqlGenType.class);
    }

    /**
     * The first call builds the grammar and stores it in the static field, and later calls reuse
     * it; each call still wraps it in a new declaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }


    // State machine that reads the Response child and then the SvcCont text.
    public class Unmarshaller
        extends com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler resume at a given state instead of the initial one.
         */
        protected Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * This is the object whose fields the handler fills.
         */
        public java.lang.Object owner() {
            return SqlGenTypeImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // The do/while(false) lets a non-matching case break out to the superclass call below.
            do {
                switch (state) {
                    case  0 :
                        // Names are compared with ==, so they match only when the incoming strings
                        // are the same instances as these literals.
                        if (("Response" == ___local)&&("" == ___uri)) {
                            // The child handler parses Response and returns control here at state
                            // 3, ready for SvcCont.
                            _Response = ((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ResponseImpl) spawnChildFromEnterElement((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ResponseImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Response" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        break;
                    case  1 :
                        if (("" == ___local)&&("" == ___uri)) {
                            // This child returns control at state 2, where the closing Response
                            // tag is consumed.
                            _Response = ((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ResponseTypeImpl) spawnChildFromEnterElement((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ResponseTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case  3 :
                        if (("SvcCont" == ___local)&&("" == ___uri)) {
                            // Attributes are pushed now and popped when SvcCont closes, in state
                            // 5.
                            context.pushAttributes(__atts, true);
                            state = 4;
                            return ;
                        }
                        break;
                    case  6 :
                        // Once both children are read, any further element belongs to the parent,
                        // so control passes back to it.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
            } while (false);
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            do {
                switch (state) {
                    case  2 :
                        // Closing Response pops the attributes pushed in state 1 and moves on to
                        // wait for SvcCont.
                        if (("Response" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  5 :
                        if (("SvcCont" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            // State 6 means this type is complete, so later events go back to the
                            // parent.
                            state = 6;
                            return ;
                        }
                        break;
                    case  6 :
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                }
            } while (false);
            // Events that match no case reach the superclass, which handles them as unexpected.
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  6 :
                    // Attributes seen after completion also belong to the parent.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(final java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            try {
                // In state 4 the state moves to 5 before the text is stored, so a later chunk that
                // arrives in state 5 is ignored. Only the first chunk becomes SvcCont.
                switch (state) {
                    case  6 :
                        revertToParentFromText($value);
                        return ;
                    case  4 :
                        state = 5;
                        eatText1($value);
                        return ;
                    case  5 :
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime errors while handling text are reported through the runtime instead of
                // escaping this handler.
                handleUnexpectedTextException($value, e);
            }
        }

        private void eatText1(final java.lang.String $value)
            throws org.xml.sax.SAXException
        {
            try {
                // The text is stored as it is, with no conversion, because the field is a String.
                _SvcCont = $value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

    /**
     * Starts as null and is filled on the first call to createRawValidator.
     */
    static private com.sun.msv.grammar.Grammar schemaFragment;

    /**
     * Returns the same interface class as getPrimaryInterface, but without needing an instance.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.SqlGenType.class);
    }

}
