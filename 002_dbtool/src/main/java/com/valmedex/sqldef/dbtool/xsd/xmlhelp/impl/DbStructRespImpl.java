/*
 * Binds the top-level DbStructResp element, with an empty namespace, to the content model
 * inherited from DbStructRespTypeImpl. For writing, serializeBody wraps the superclass's namespace
 * declarations, attributes and body in a DbStructResp start and end tag. For reading, the inner
 * Unmarshaller is a small state machine driven by SAX-style callbacks: it consumes the
 * DbStructResp tag itself and hands the inner content to the superclass's own unmarshaller.
 * Validation uses an MSV grammar that is deserialized on first use and kept in a static field
 * shared by all instances.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

public class DbStructRespImpl extends com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.DbStructRespTypeImpl implements com.valmedex.sqldef.dbtool.xsd.xmlhelp.DbStructResp, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallableObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializable, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.ValidatableObject
{

    public final static java.lang.Class version = (com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.JAXBVersion.class);
    /**
     * Built lazily by createRawValidator and then reused by every instance of this class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.DbStructResp.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "DbStructResp";
    }

    public com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
        return new com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.DbStructRespImpl.Unmarshaller(context);
    }

    /**
     * The serializer needs namespace declarations first, then attributes, then content. Each end
     * call closes one of those phases, so the calls must stay in this order.
     */
    @Override
    public void serializeBody(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "DbStructResp");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Emits nothing, so this element's attributes are written only by serializeBody, inside its
     * own start tag.
     */
    @Override
    public void serializeAttributes(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    /**
     * Emits nothing for the same reason as serializeAttributes: namespace declarations come from
     * serializeBody.
     */
    @Override
    public void serializeURIs(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.DbStructResp.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Only the first call deserializes the grammar. Later calls wrap the cached fragment in a
        // new declaration object.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * Tracks progress through one DbStructResp element in the inherited state field. State 0
     * expects the opening tag, and state 1 expects ConnUserName, which begins the inherited
     * content. State 2 waits for the closing tag, and state 3 means the element is finished. Every
     * event in state 3 is handed back to the parent handler.
     */
    public class Unmarshaller
        extends com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing in a given state instead of the one the superclass starts
         * with.
         */
        protected Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Names the DbStructRespImpl instance that receives the parsed data.
         */
        public java.lang.Object owner() {
            return com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.DbStructRespImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action = 0;
            int newState = 0;
L:
            do {
                switch (state) {
                    case  0 :
                        // The == tests compare references, so they match only when the caller
                        // passes interned name strings.
                        if (("DbStructResp" == ___local)&&("" == ___uri)) {
                            action = 0;
                            newState = 1;
                            break L;
                        }
                        // An unexpected element goes to the superclass's enterElement.
                        action = 3;
                        newState = 3;
                        break L;
                    case  3 :
                        action = 2;
                        newState = 3;
                        break L;
                    case  1 :
                        // For example, `<DbStructResp><ConnUserName>` moves the handler from state
                        // 0 to state 1 and then on to state 2. This happens through the child
                        // handler spawned below.
                        if (("ConnUserName" == ___local)&&("" == ___uri)) {
                            action = 1;
                            newState = 2;
                            break L;
                        }
                        action = 3;
                        newState = 3;
                        break L;
                    default:
                        action = 3;
                        newState = 3;
                        break L;
                    }
            } while (false);
            switch (action) {
                case  0 :
                    // Attributes are pushed on the opening tag and popped on the matching closing
                    // tag, which keeps the context's attribute stack balanced.
                    context.pushAttributes(__atts, false);
                    state = newState;
                    break;
                case  1 :
                    // Casting to the superclass selects DbStructRespTypeImpl's own Unmarshaller
                    // for the inherited content. The ConnUserName event is replayed to that child
                    // handler. When the child finishes, this handler resumes in state 2.
                    spawnHandlerFromEnterElement(((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.DbStructRespTypeImpl) com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.DbStructRespImpl.this).new Unmarshaller(context), newState, ___uri, ___local, ___qname, __atts);
                    break;
                case  2 :
                    // The element is already complete, so the event belongs to whichever handler
                    // encloses this one.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    break;
                case  3 :
                    super.enterElement(___uri, ___local, ___qname, __atts);
                    break;
            }
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action = 0;
            int newState = 0;
L:
            do {
                switch (state) {
                    case  3 :
                        action = 1;
                        newState = 3;
                        break L;
                    case  2 :
                        // In state 2, only the matching DbStructResp end tag closes the element.
                        // Any other end tag goes to the superclass's leaveElement.
                        if (("DbStructResp" == ___local)&&("" == ___uri)) {
                            action = 0;
                            newState = 3;
                            break L;
                        }
                        action = 2;
                        newState = 3;
                        break L;
                    default:
                        action = 2;
                        newState = 3;
                        break L;
                    }
            } while (false);
            switch (action) {
                case  0 :
                    // Balances the pushAttributes call made on the opening tag before the element
                    // is marked finished.
                    context.popAttributes();
                    state = newState;
                    break;
                case  1 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    break;
                case  2 :
                    super.leaveElement(___uri, ___local, ___qname);
                    break;
            }
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action = 0;
            int newState = 0;
L:
            do {
                // Attributes arriving in states 0 to 2 go to the superclass's enterAttribute.
                // After completion they go back to the parent.
                switch (state) {
                    case  3 :
                        action = 1;
                        newState = 3;
                        break L;
                    default:
                        action = 0;
                        newState = 3;
                        break L;
                    }
            } while (false);
            switch (action) {
                case  0 :
                    super.enterAttribute(___uri, ___local, ___qname);
                    break;
                case  1 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action = 0;
            int newState = 0;
L:
            do {
                // Mirrors enterAttribute: the superclass handles the attribute until the element
                // is complete.
                switch (state) {
                    case  3 :
                        action = 1;
                        newState = 3;
                        break L;
                    default:
                        action = 0;
                        newState = 3;
                        break L;
                    }
            } while (false);
            switch (action) {
                case  0 :
                    super.leaveAttribute(___uri, ___local, ___qname);
                    break;
                case  1 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    break;
            }
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            int action = 0;
            int newState = 0;
            try {
L:
                do {
                    // Text is dropped in states 0 to 2 because action 0 has no branch below. Only
                    // state 3 passes the text on to the parent.
                    switch (state) {
                        case  3 :
                            action = 1;
                            newState = 3;
                            break L;
                        default:
                            action = 0;
                            newState = 3;
                            break L;
                        }
                } while (false);
                switch (action) {
                    case  1 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
