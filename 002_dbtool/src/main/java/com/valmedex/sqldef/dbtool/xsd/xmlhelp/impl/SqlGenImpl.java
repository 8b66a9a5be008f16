/*
 * Binds the SqlGen element, in the empty namespace, to the content modelled by SqlGenTypeImpl and
 * adds the element wrapper around that type's attributes and body. Writing goes through
 * serializeBody, which opens the element and hands namespace URIs, attributes and child content to
 * the superclass in the order the serializer expects. Reading goes through the inner Unmarshaller,
 * a state machine that takes the SqlGen start tag, passes a Response child to the type's own
 * Unmarshaller, then takes the end tag. Validation builds a schema fragment once, caches it in a
 * static field shared by all instances, and wraps it for each validator request.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

/**
 * Implementation of the SqlGen element.
 */
public class SqlGenImpl
    extends com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.SqlGenTypeImpl
    implements com.valmedex.sqldef.dbtool.xsd.xmlhelp.SqlGen, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallableObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializable, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.ValidatableObject
{

    public static final Class version = com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.JAXBVersion.class;
    /**
     * Starts null and is filled by the first createRawValidator call, then shared by every
     * instance of the class.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.valmedex.sqldef.dbtool.xsd.xmlhelp.SqlGen.class;
    }

    /**
     * Together with the local name, this gives the element's qualified name: the empty namespace
     * plus SqlGen.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "SqlGen";
    }

    /**
     * Each call returns a new handler tied to this instance, so unmarshalled values are stored
     * into this object.
     */
    public com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
        return new SqlGenImpl.Unmarshaller(context);
    }

    public void serializeBody(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The serializer takes namespace declarations, then attributes, then content, and each end
        // call closes one phase, so these calls must stay in this order.
        context.startElement("", "SqlGen");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Left empty because the type's attributes are written inside this element's start tag by
     * serializeBody.
     */
    public void serializeAttributes(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Only the first call deserializes the fragment; later calls reuse it, though each call
        // still returns a new declaration around it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 before the SqlGen start tag, 1 inside it, 2 after the type's Unmarshaller
     * has read Response and SvcCont, 3 after the SqlGen end tag.
     */
    public class Unmarshaller
        extends com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller start the machine at a chosen state instead of 0.
         */
        protected Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return SqlGenImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0:
                    // In state 0 only the SqlGen start tag is accepted; its attributes are pushed
                    // here and popped again at the matching end tag in state 2.
                    if (("SqlGen" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    break;
                case  1:
                    if (("Response" == ___local)&&("" == ___uri)) {
                        // Response is not consumed here: the type's handler is spawned on this
                        // same event, and when it hands control back this handler carries on in
                        // state 2.
                        spawnHandlerFromEnterElement((((SqlGenTypeImpl) owner()).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    if (("Response" == ___local)&&("" == ___uri)) {
                        spawnHandlerFromEnterElement((((SqlGenTypeImpl) owner()).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    break;
                case  3:
                    // Once SqlGen has closed, every further event belongs to the enclosing
                    // content, so it is passed back to the parent handler along with control.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                default:
                    break;
            }
            // Events that no state accepts fall through to the base handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  2:
                    // State 2 waits only for the closing SqlGen tag.
                    if (("SqlGen" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            // Attribute events are forwarded to the parent only after the end tag; before that the
            // base handler receives them.
            switch (state) {
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Text is forwarded only in state 3; in any other state this method ignores it,
                // since no base call follows, and a runtime failure while forwarding is reported
                // with the text through handleUnexpectedTextException.
                switch (state) {
                    case  3:
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
