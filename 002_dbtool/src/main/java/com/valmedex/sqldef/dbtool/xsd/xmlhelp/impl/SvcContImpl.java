/*
 * Holds one string value for an XML element, writes it out as that element with the value as its
 * text, reads it back through the nested Unmarshaller, and builds a validator from a schema
 * fragment. The field _Value is the shared state: the constructor, setValue and the Unmarshaller's
 * eatText1 write it, and getValue and serializeBody read it. The Unmarshaller moves through states
 * 0 to 3 as the element opens, its text arrives and it closes. After that it hands every further
 * event back to its parent handler.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

public class SvcContImpl implements com.valmedex.sqldef.dbtool.xsd.xmlhelp.SvcCont, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallableObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializable, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.ValidatableObject
{

    /**
     * Stays null after the no-argument constructor until a setter call or an unmarshal stores
     * text.
     */
    protected java.lang.String _Value;
    public final static java.lang.Class version;
    private static com.sun.msv.grammar.Grammar schemaFragment;

    static {
        try {
            // A failed lookup is rethrown as NoClassDefFoundError, so the class fails to
            // initialize rather than leaving version unset.
            version = java.lang.Class.forName("");
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
    
    public SvcContImpl() {
    }
    
    public SvcContImpl(java.lang.String _Value) {
        this._Value = _Value;
    }

    /**
     * Loads the class lazily and caches it in the static primaryInterfaceClass, the same cache
     * getPrimaryInterface fills.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        if (primaryInterfaceClass == null) {
            try {
                primaryInterfaceClass = java.lang.Class.forName("");
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            }
        }
        return primaryInterfaceClass;
    }
    
    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }
    
    public java.lang.String ____jaxb_ri____getLocalName() {
        return "";
    }
    
    public java.lang.String getValue() {
        return _Value;
    }
    
    public void setValue(java.lang.String _Value) {
        this._Value = _Value;
    }
    
    public com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
        return new Unmarshaller(context);
    }
    
    public void serializeBody(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // The start tag, namespace declarations and attributes must be closed in this order before
        // any text is written into the element body.
        context.startElement("", "");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // A conversion failure goes to Util.handlePrintConversionException instead of
            // propagating, and the element is then closed unless that handler throws.
            context.text(_Value, "");
        } catch (java.lang.Exception e) {
            com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }
    
    /**
     * The element carries no attributes, so there is nothing to add beyond what serializeBody
     * writes.
     */
    public void serializeAttributes(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }
    
    /**
     * No namespace URIs of its own need declaring here.
     */
    public void serializeURIs(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }
    /**
     * A single cache shared by PRIMARY_INTERFACE_CLASS and getPrimaryInterface.
     */
    static java.lang.Class primaryInterfaceClass;
    
    public java.lang.Class getPrimaryInterface() {
        if (primaryInterfaceClass == null) {
            try {
                primaryInterfaceClass = java.lang.Class.forName("");
            } catch (java.lang.ClassNotFoundException e) {
                throw new java.lang.NoClassDefFoundError(e.getMessage());
            };
        }
        return primaryInterfaceClass;
    }
    
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The grammar is deserialized on first use and reused, and each call wraps it in a new
        // REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((
                ""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    
    public class Unmarshaller
        extends com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {
    
        public Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }
        
        protected Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            // Assigned after this(context) so the given start state replaces whatever state the
            // base constructor set.
            state = startState;
        }
        
        public java.lang.Object owner() {
            // Returns the enclosing instance, which is the object whose _Value eatText1 fills.
            return com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.SvcContImpl.this;
        }
        
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    // Names are compared by reference, so this matches only when the caller passes
                    // the identical String instances. On a match, state 1 now waits for text.
                    if (("") == ___local && ("") == ___uri) {
                        // Pushed here so that the matching leaveElement in state 2 can pop them.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  2 :
                    break;
                case  3 :
                    // State 3 means this element is finished, so the event belongs to the parent
                    // handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Any event not handled above, such as a second element in state 2, goes to the base
            // class.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  0 :
                    break;
                case  1 :
                    break;
                case  2 :
                    // A close is accepted only after text was seen. In state 1, an empty element
                    // falls through to the base class.
                    if (("") == ___local && ("") == ___uri) {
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
        
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                // This element never handles attributes itself. Only state 3 hands them back to
                // the parent.
                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }
        
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return ;
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
        }
        
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                    // The state moves to 2 before the text is stored. If a second text event
                    // arrives, such as "abc" then "def", _Value keeps "abc" and the later chunk is
                    // ignored.
                    case  1 :
                        state = 2;
                        eatText1(value);
                        break;
                    // Text that arrives before the element opens or after its text was taken is
                    // dropped silently.
                    case  0 :
                        break;
                    case  2 :
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A RuntimeException from any branch is passed to handleUnexpectedTextException
                // with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }
        
        private void eatText1(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                // The text is stored as given, with no parsing or trimming, in the enclosing
                // object's field.
                _Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
    
    }

}
