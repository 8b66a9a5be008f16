/*
 * Binds a RecordData element in the empty namespace to one string value. serializeBody writes the
 * element with the value as its only text. The inner Unmarshaller walks start-tag, text and
 * end-tag events through states 0 to 3 to read that text back into the same object's _Value. The
 * element name sits in the name getters, in serializeBody and in the Unmarshaller's tag checks,
 * and all three must match for written output to parse back. createRawValidator builds one grammar
 * on first use, and every instance shares it.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

import com.valmedex.sqldef.dbtool.xsd.xmlhelp.RecordData;

public class RecordDataImpl
    implements RecordData, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallableObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializable, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.ValidatableObject
{

    /**
     * Null until the String constructor, setValue or the Unmarshaller assigns it; serializeBody
     * and eatText1 read and write it directly.
     */
    protected String _Value;
    public final static Class version = (com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.JAXBVersion.class);

    public RecordDataImpl() {
    }

    public RecordDataImpl(String value) {
        this._Value = value;
    }

    private static Class PRIMARY_INTERFACE_CLASS() {
        return RecordData.class;
    }

    /**
     * Must agree with the empty-URI test in the Unmarshaller and with the first argument of
     * startElement in serializeBody.
     */
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "RecordData";
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }

    /**
     * Each call returns a new handler tied to this instance, so parsed text lands in this object's
     * _Value and not in a fresh one.
     */
    public com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
        return new RecordDataImpl.Unmarshaller(context);
    }

    /**
     * The serializer calls keep a fixed order: start tag, end of namespace declarations, end of
     * attributes, content, end tag. The element has no declarations or attributes, so both end
     * markers follow at once.
     */
    public void serializeBody(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "RecordData");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            // Any exception from writing the text goes to Util.handlePrintConversionException
            // instead of escaping; if that handler returns, endElement still closes the element.
            context.text(_Value, "Value");
        } catch (Exception e) {
            com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Empty because the element has no attributes; serializeBody writes the whole element itself.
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
        return RecordData.class;
    }

    /**
     * The grammar is deserialized only on the first call and kept in the static schemaFragment.
     * Every later call, on any instance, wraps that same Grammar in a new REDocumentDeclaration.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    // State machine: 0 = before element, 1 = inside element, 2 = text read, 3 = done
    public class Unmarshaller
        extends com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume the machine at a given state instead of 0. It runs the public
         * constructor first so the base class is set up before state is overwritten.
         */
        protected Unmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return RecordDataImpl.this;
        }

        /**
         * Accepts a start tag only in state 0, and only for RecordData with an empty URI. Names
         * are compared with ==, so only the identical String instances match, not merely equal
         * text.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            // The labelled do-while(false) runs once. break action1 leaves it with an action
            // chosen, while the plain break leaves action0 at -1.
            action1 : do {
                switch (state) {
                    case  0 :
                        if (("RecordData" == ___local)&&("" == ___uri)) {
                            action0 = 0;
                            break action1;
                        }
                        break;
                    case  3 :
                        action0 = 1;
                        break action1;
                }
                break;
            } while(false);
            if (action0 >= 0) {
                switch (action0) {
                    case  0 : 
                        // The pushed attributes stay on the context until the matching
                        // popAttributes in leaveElement, so this push must stay paired with that
                        // pop.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    case  1 : 
                        // In state 3 the element is finished, so a further start tag is not
                        // consumed here but handed on through revertToParentFromEnterElement.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return;
                }
            }
            // Reached for any unmatched case, such as another element name in state 0 or any start
            // tag in states 1 and 2.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        /**
         * The end tag is accepted only in state 2, which only handleText reaches, so text must
         * arrive before the close tag. Trace for <RecordData>abc</RecordData>: the start tag moves
         * 0 to 1, the text moves 1 to 2 with _Value "abc", and the end tag moves 2 to 3.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            action1 : do {
                switch (state) {
                    case  2 :
                        if (("RecordData" == ___local)&&("" == ___uri)) {
                            action0 = 1;
                            break action1;
                        }
                        break;
                    case  3 :
                        action0 = 2;
                        break action1;
                }
                break;
            } while(false);
            if (action0 >= 0) {
                switch (action0) {
                    case  1 : 
                        context.popAttributes();
                        state = 3;
                        return;
                    case  2 : 
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return;
                }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * No attributes are expected, so only state 3 handles the event by reverting; every other
         * state goes to the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            action1 : do {
                switch (state) {
                    case  3 :
                        action0 = 0;
                        break action1;
                }
                break;
            } while(false);
            if (action0 >= 0) {
                switch (action0) {
                    case  0 : 
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0 = -1;
            action1 : do {
                switch (state) {
                    case  3 :
                        action0 = 0;
                        break action1;
                }
                break;
            } while(false);
            if (action0 >= 0) {
                switch (action0) {
                    case  0 : 
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return;
                }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Only state 1 stores text. In states 0 and 2 no branch runs, and the method returns
         * without touching _Value or calling the base class.
         */
        public void handleText(String value)
            throws org.xml.sax.SAXException
        {
            try {
                int action0 = -1;
                action1 : do {
                    switch (state) {
                        case  1 :
                            action0 = 0;
                            break action1;
                        case  3 :
                            action0 = 1;
                            break action1;
                    }
                    break;
                } while(false);
                if (action0 >= 0) {
                    switch (action0) {
                        case  0 : 
                            // state becomes 2 before eatText1 runs, so the machine has already
                            // advanced if a conversion failure is reported.
                            state = 2;
                            eatText1(value);
                            return;
                        case  1 : 
                            revertToParentFromText(value);
                            return;
                    }
                }
            } catch (RuntimeException e) {
                // A RuntimeException from dispatch, including one from the revert, is passed to
                // handleUnexpectedTextException together with the text.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws org.xml.sax.SAXException
        {
            try {
                // Writes through RecordDataImpl.this, so the value goes to the instance that
                // created this handler.
                RecordDataImpl.this._Value = ((String) value);
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
