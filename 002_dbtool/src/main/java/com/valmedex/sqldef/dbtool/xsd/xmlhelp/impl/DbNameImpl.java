/*
 * Represents the DbName XML element as a single string value and converts it to and from XML.
 * Serialization writes one DbName element whose only content is that string, with no attributes or
 * namespace declarations. Parsing goes through the inner Unmarshaller, a small state machine
 * driven by SAX-style events that writes the element text into the enclosing instance. The primary
 * interface class and the schema grammar are looked up lazily and cached in static fields shared
 * by all instances, and the grammar backs the validator from createRawValidator.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

import com.valmedex.sqldef.dbtool.xsd.xmlhelp.DbName;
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

public class DbNameImpl implements DbName, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Text content of the element; stays null after the no-argument constructor until setValue or
     * unmarshalling assigns it, and serializeBody writes it as is.
     */
    protected String _Value;
    public final static java.lang.Class version = (com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.JAXBVersion.class);
    /**
     * Grammar cached by the first createRawValidator call and reused by every later call.
     */
    private static Grammar schemaFragment;
    /**
     * Resolves the class on first use and stores it in primaryInterfaceClass, so later calls skip
     * Class.forName; a ClassNotFoundException is rethrown as NoClassDefFoundError with the same
     * message.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        Class c;
        if (((primaryInterfaceClass) == null)) {
            try {
                c = Class.forName("");
            } catch (java.lang.ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = c;
        } else {
            c = primaryInterfaceClass;
        }
        return c;
    }

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "DbName";
    }

    public String getValue() {
        return _Value;
    }

    public void setValue(String value) {
        _Value = value;
    }


    public DbNameImpl() {
        super();
    }

    public DbNameImpl(final String value) {
        super();
        this._Value = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DbNameImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "DbName");
        // Namespace declarations and attributes are closed right after the start tag, and the text
        // is written only after both are closed.
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(this._Value, "Value");
        } catch (Exception e) {
            // A failure converting the value to text goes to Util instead of propagating, so
            // endElement is still reached unless that handler throws.
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

    /**
     * Both this and serializeURIs write nothing, which matches the start tag in serializeBody
     * being opened without attributes or declarations.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Same lazy lookup as PRIMARY_INTERFACE_CLASS, sharing its static cache.
     */
    public Class getPrimaryInterface() {
        Class c;
        if (((primaryInterfaceClass) == null)) {
            try {
                c = Class.forName("");
            } catch (java.lang.ClassNotFoundException e) {
                throw new NoClassDefFoundError(e.getMessage());
            }
            primaryInterfaceClass = c;
        } else {
            c = primaryInterfaceClass;
        }
        return c;
    }

    /**
     * Deserializes the grammar only while schemaFragment is null, then wraps the shared grammar in
     * a new REDocumentDeclaration on every call, so callers never share a declaration object.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    static Class primaryInterfaceClass;

    /**
     * State machine for one DbName element: state 0 waits for the start tag, 1 for text, 2 for the
     * end tag, and 3 hands every further event back to the parent handler. For
     * <DbName>abc</DbName> the path is 0 to 1 on the start tag, 1 to 2 storing abc, then 2 to 3 on
     * the end tag.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Lets a caller resume parsing from a given state instead of 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Enclosing instance, the object that receives the parsed text.
         */
        public Object owner() {
            return DbNameImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    if (("DbName" == ___local)&&("" == ___uri)) {
                        // Attributes pushed here are popped on the matching end tag in
                        // leaveElement, which keeps the context stack balanced.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Any event not matched above, such as a different element in state 0, goes to the
            // superclass handler.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    // State 2 is reached only through handleText, so an end tag that comes
                    // straight after the start tag, as for an empty element, is not matched here
                    // and falls through to the superclass.
                    if (("DbName" == ___local)&&("" == ___uri)) {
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
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                // Text in states 0 and 2 matches no case and is dropped; a RuntimeException raised
                // while storing it is reported through handleUnexpectedTextException.
                switch (state) {
                    case  1 :
                        // The state advances before the value is stored, so the machine is already
                        // in state 2 if the conversion handler is reached.
                        state = 2;
                        eatText1(value);
                        break;
                    case  3 :
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the raw text unchanged, and routes any exception to
         * handleParseConversionException.
         */
        private void eatText1(final String value)
            throws SAXException
        {
            try {
                DbNameImpl.this._Value = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
