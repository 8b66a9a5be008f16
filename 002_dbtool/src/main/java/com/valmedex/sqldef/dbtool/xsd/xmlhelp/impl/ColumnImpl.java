/*
 * Binds the XML element named Column, with an empty namespace, to an object whose content is held
 * by ColumnTypeImpl, adding the element wrapper on top of that type. To write it out,
 * serializeBody opens the Column tag, lets the superclass add its namespace declarations and
 * attributes inside that tag, then its body, and closes the tag. To read it, the inner
 * Unmarshaller runs a small state machine: 0 waits for the Column start tag, 1 waits for
 * ColumnCount and hands it to the superclass's own unmarshaller, 2 waits for the Column end tag,
 * and 3 returns every later event to the parent handler. createRawValidator builds a validator
 * from one schema fragment kept for the whole class.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallableObject;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingEventHandler;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.ValidatableObject;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializable;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

public class ColumnImpl extends com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnTypeImpl implements com.valmedex.sqldef.dbtool.xsd.xmlhelp.Column, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Names the interface this element implements; getPrimaryInterface returns it.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.valmedex.sqldef.dbtool.xsd.xmlhelp.Column.class;
    }

    public final static java.lang.Class version = (com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.JAXBVersion.class);

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "Column";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ColumnImpl.Unmarshaller(context);
    }

    /**
     * The order matters to the serializer: the superclass's namespace declarations must come
     * before endNamespaceDecls, and its attributes before endAttributes, so that both land on the
     * Column start tag and not on a child.
     */
    public void serializeBody(XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("","Column");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
    context.endElement();
    }

    /**
     * Writes nothing, because serializeBody already puts the superclass's attributes on this
     * element's own tag.
     */
    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException
    {

    }

    /**
     * Writes nothing, because serializeBody already declares the superclass's namespaces inside
     * this element's own tag.
     */
    public void serializeURIs(XMLSerializer context)
        throws org.xml.sax.SAXException
    {

    }

    public java.lang.Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Static, so it is built on the first createRawValidator call and then shared by every
     * instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        /**
         * Sets the state after the normal constructor runs, so reading can resume part way through
         * the element.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public java.lang.Object owner() {
            return ColumnImpl.this;
        }

        /**
         * Action 0 passes the event to the base handler, and action 1 gives it back to the parent
         * handler, for a sibling that follows a finished Column.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            int action0_0 = -1;
            switch (state) {
                case  0 :
                    // Names are compared with ==, by reference, so a match needs the context to
                    // pass the same String objects as these literals, such as interned names.
                    if ((("Column" == ___local)&&("" == ___uri))) {
                        // The attributes are pushed here and popped when the Column end tag is
                        // seen, in leaveElement.
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return ;
                    }
                    else {
                        action0_0 = 0;
                    }
                    break;
                case  3 :
                    action0_0 = 1;
                    break;
                case  1 :
                    if ((("ColumnCount" == ___local)&&("" == ___uri))) {
                        // The child handler is built on ColumnImpl.this, so the ColumnCount
                        // content it reads fills this same object. Nothing else sets state 2, so
                        // the 2 is the state this handler takes once the child is done.
                        spawnHandlerFromEnterElement((((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnTypeImpl) ColumnImpl.this).new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                        return ;
                    }
                    else {
                        action0_0 = 0;
                    }
                    break;
                default:
                    action0_0 = 0;
                    break;
            }
            if (action0_0 == 0) {
                super.enterElement(___uri, ___local, ___qname, __atts);
            }
            if (action0_0 == 1) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
        }

        /**
         * Action 2 hands the end tag to the parent, which happens only once Column is already
         * closed.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0_0 = -1;
            switch (state) {
                case  3 :
                    action0_0 = 2;
                    break;
                case  2 :
                    if ((("Column" == ___local)&&("" == ___uri))) {
                        context.popAttributes();
                        // State 3 means this element is done, and from here every event is sent
                        // back to the parent.
                        state = 3;
                        return ;
                    }
                    else {
                        action0_0 = 0;
                    }
                    break;
                default:
                    action0_0 = 0;
                    break;
            }
            if (action0_0 == 0) {
                super.leaveElement(___uri, ___local, ___qname);
            }
            if (action0_0 == 2) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * Attributes are only passed on to the parent after the element has closed; in any other
         * state the base handler gets them.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0_0 = -1;
            switch (state) {
                case  3 :
                    action0_0 = 1;
                    break;
                default:
                    action0_0 = 0;
                    break;
            }
            if (action0_0 == 0) {
                super.enterAttribute(___uri, ___local, ___qname);
            }
            if (action0_0 == 1) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int action0_0 = -1;
            switch (state) {
                case  3 :
                    action0_0 = 2;
                    break;
                default:
                    action0_0 = 0;
                    break;
            }
            if (action0_0 == 0) {
                super.leaveAttribute(___uri, ___local, ___qname);
            }
            if (action0_0 == 2) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
        }

        /**
         * In states 0, 1 and 2 the text is dropped without error, because action0_0 stays -1. A
         * RuntimeException thrown while the text is handled goes to handleUnexpectedTextException,
         * not to the caller.
         */
        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            try {
                int action0_0 = -1;
                switch (state) {
                    case  3 :
                        action0_0 = 1;
                        break;
                }
                if (action0_0 == 1) {
                    revertToParentFromText(value);
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
