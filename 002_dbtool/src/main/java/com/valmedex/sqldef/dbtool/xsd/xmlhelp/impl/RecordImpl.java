/*
 * Binds the XML element Record, which has no namespace, to the Record type. Serialization wraps
 * the content that RecordTypeImpl writes in a Record start tag and end tag. Validation builds a
 * document declaration from a grammar that is deserialized once and cached in a static field.
 * Unmarshalling runs a small state machine: it consumes the Record start tag, hands a RecordCount
 * child to the RecordTypeImpl unmarshaller, consumes the matching Record end tag, and then passes
 * every later element, attribute or text event back to the parent handler.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

import com.valmedex.sqldef.dbtool.xsd.xmlhelp.Record;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallableObject;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingEventHandler;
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

public class RecordImpl extends RecordTypeImpl implements Record, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{


    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return Record.class;
    }

    /**
     * Together with the local name below, this identifies the element as Record in the empty
     * namespace; serializeBody and the Unmarshaller test the same pair.
     */
    @Override
    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    @Override
    public String ____jaxb_ri____getLocalName() {
        return "Record";
    }

    @Override
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a fresh handler whose owner() is this instance, so the unmarshalled
        // content fills this object.
        return new RecordImpl.Unmarshaller(context);
    }

    @Override
    public Class getPrimaryInterface() {
        return Record.class;
    }

    @Override
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // Phases run in order: start tag, namespace declarations, attributes, content, end tag,
        // with each phase closed before the next begins; super is called explicitly because this
        // class's own serializeURIs and serializeAttributes are empty.
        context.startElement("", "Record");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty, because this element's own declarations and attributes are written inside
     * serializeBody through the superclass.
     */
    @Override
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    @Override
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

    public DocumentDeclaration createRawValidator() {
        // The grammar is built lazily on the first call; being static, it is reused by later calls
        // and by every instance, while each call still wraps it in a new REDocumentDeclaration.
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    private static Grammar schemaFragment;
    public final static java.lang.Class version = (com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.JAXBVersion.class);

    /**
     * State machine: 0 = before &lt;Record&gt;, 1 = inside &lt;Record&gt;,
     * 2 = after the RecordCount content, 3 = after &lt;/Record&gt;.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext requestContext) {
            super(requestContext, "----");
        }

        /**
         * Lets a caller resume the machine at a chosen state; the public constructor runs first,
         * and then its state is overwritten.
         */
        protected Unmarshaller(UnmarshallingContext requestContext, int startState) {
            this(requestContext);
            state = startState;
        }

        public Object owner() {
            return RecordImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // action0 stays 0 when nothing matches, for example state 1 with an element other than
            // RecordCount, and that case falls through to super.enterElement.
            int action0 = 0;
            switch (state) {
                case  0 :
                    // Reference equality matches only when the incoming names are the same String
                    // instances as these literals.
                    if (("Record" == ___local)&&("" == ___uri)) {
                        action0 = 1;
                    }
                    break;
                case  1 :
                    if (("RecordCount" == ___local)&&("" == ___uri)) {
                        action0 = 2;
                    }
                    break;
                case  3 :
                    action0 = 3;
                    break;
            }
            switch (action0) {
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                case  2 :
                    // The RecordTypeImpl unmarshaller is created as an inner instance of this same
                    // object, so it fills the inherited fields; 2 is passed, the state the class
                    // comment gives as after the RecordCount content.
                    spawnHandlerFromEnterElement(((RecordTypeImpl) RecordImpl.this).new Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return;
                case  1 :
                    // Keeps the start tag's attributes on the context while inside Record;
                    // leaveElement pops them on the matching end tag.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            int action0 = 0;
            switch (state) {
                case  2 :
                    // Only state 2 accepts the end tag, so a Record that closes in any other state
                    // falls through to the superclass.
                    if (("Record" == ___local)&&("" == ___uri)) {
                        action0 = 1;
                    }
                    break;
                case  3 :
                    action0 = 3;
                    break;
            }
            switch (action0) {
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;
                case  1 :
                    context.popAttributes();
                    state = 3;
                    return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Attributes are redirected only after the element has ended; in every other state the
            // superclass decides.
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            // Text in states 0 to 2 is dropped without a superclass call, and only state 3
            // forwards it; a RuntimeException thrown while forwarding goes to
            // handleUnexpectedTextException together with the text.
            try {
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
