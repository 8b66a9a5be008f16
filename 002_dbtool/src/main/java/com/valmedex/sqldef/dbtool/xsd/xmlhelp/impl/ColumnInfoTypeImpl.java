/*
 * Holds a column's NAME and TYPE strings and maps them to and from XML as two child elements in a
 * fixed order, NAME then TYPE, with no attributes or namespace URIs. Writing goes through
 * serializeBody, which emits both elements to an XMLSerializer. Reading goes through
 * createUnmarshaller, whose inner Unmarshaller is a state machine driven by enter, text and leave
 * events that writes straight into the enclosing instance's fields. createRawValidator builds a
 * validator from a schema fragment cached in a static field shared by every instance.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

public class ColumnInfoTypeImpl implements com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnInfoType, com.sun.xml.bind.JAXBObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallableObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializable, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.ValidatableObject
{

    /**
     * Text of the TYPE element; set by setTYPE or by eatText1 while unmarshalling.
     */
    protected String _TYPE;
    /**
     * Text of the NAME element; set by setNAME or by eatText2 while unmarshalling.
     */
    protected String _NAME;
    public final static java.lang.Class version = (com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.JAXBVersion.class);
    /**
     * Built on the first createRawValidator call and then reused by every instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnInfoType.class);
    }

    public String getTYPE() {
        return _TYPE;
    }

    public void setTYPE(String value) {
        _TYPE = value;
    }

    public String getNAME() {
        return _NAME;
    }

    public void setNAME(String value) {
        _NAME = value;
    }

    public com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
        return new com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnInfoTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        // NAME is written before TYPE because the Unmarshaller accepts them only in that order;
        // swapping them here would produce XML this class cannot read back.
        context.startElement("", "NAME");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _NAME), "NAME");
        } catch (java.lang.Exception e) {
            // A failure converting the value to text goes to the shared Util handler instead of
            // propagating directly, so the TYPE element can still be written if that handler
            // returns.
            com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "TYPE");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _TYPE), "TYPE");
        } catch (java.lang.Exception e) {
            com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * This type has no attributes or namespace URIs, so both the attribute pass and the URI pass
     * write nothing.
     */
    public void serializeAttributes(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public void serializeURIs(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
    }

    public java.lang.Class getPrimaryInterface() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnInfoType.class);
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // The fragment is deserialized once, on the first call, and every later validator wraps
        // the same cached grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    /**
     * States run 0 (expect NAME start), 1 (inside NAME, expect text), 2 (expect NAME end), 3
     * (expect TYPE start), 4 (inside TYPE, expect text), 5 (expect TYPE end) and 6 (done). Events
     * that the current state does not match fall through to the superclass handler.
     */
    public class Unmarshaller
        extends com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume the machine at a given state instead of state 0.
         */
        protected Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return ColumnInfoTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action0 = 0;
            int action1 = 0;
            // Each state picks at most one action; action0 and then action1 are applied, and the
            // first non-zero one returns.
            switch (state) {
                case  0 :
                    if (("NAME" == ___local)&&("" == ___uri)) {
                        action0 = 1;
                        break;
                    }
                    break;
                case  3 :
                    if (("TYPE" == ___local)&&("" == ___uri)) {
                        action1 = 2;
                        break;
                    }
                    break;
                case  6 :
                    // Once both elements are read, any further element belongs to the parent, so
                    // control is handed back through revertToParentFromEnterElement.
                    action1 = 4;
                    break;
            }
            switch (action0) {
                case  1 :
                    // Attributes are pushed on entering each child and popped on leaving it, which
                    // keeps the context's attribute stack balanced.
                    context.pushAttributes(__atts, true);
                    state = 1;
                    return;
            }
            switch (action1) {
                case  2 :
                    context.pushAttributes(__atts, true);
                    state = 4;
                    return;
                case  4 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = 0;
            int action1 = 0;
            // Example: for <NAME>id</NAME><TYPE>INT</TYPE> the state goes 0→1 on the NAME start,
            // 1→2 on its text, 2→3 on its end, then 3→4, 4→5 and 5→6 for TYPE. An empty NAME
            // leaves the state at 1 when its end arrives; this switch does not match that, so the
            // event goes to the superclass.
            switch (state) {
                case  2 :
                    if (("NAME" == ___local)&&("" == ___uri)) {
                        action0 = 1;
                        break;
                    }
                    break;
                case  5 :
                    if (("TYPE" == ___local)&&("" == ___uri)) {
                        action1 = 5;
                        break;
                    }
                    break;
                case  6 :
                    action1 = 6;
                    break;
            }
            switch (action0) {
                case  1 :
                    context.popAttributes();
                    state = 3;
                    return;
            }
            switch (action1) {
                case  5 :
                    context.popAttributes();
                    state = 6;
                    return;
                case  6 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            // In state 6 attribute events are also handed back to the parent; in earlier states
            // they are left to the superclass.
            switch (state) {
                case  6 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            switch (state) {
                case  6 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                switch (state) {
                    case  1 :
                        // The state advances before the field is set, so a second text chunk in
                        // the same element arrives in state 2 or 5, which this switch does not
                        // match.
                        state = 2;
                        eatText2(value);
                        break;
                    case  4 :
                        state = 5;
                        eatText1(value);
                        break;
                    case  6 :
                        revertToParentFromText(value);
                        return;
                }
            } catch (java.lang.RuntimeException e) {
                // Runtime failures while consuming text are reported through
                // handleUnexpectedTextException together with the offending value.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // A String needs no conversion, so the text is stored as given; the catch routes
                // any failure to handleParseConversionException.
                _TYPE = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Same direct store as eatText1, but into the NAME field, reached from state 1.
                _NAME = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
