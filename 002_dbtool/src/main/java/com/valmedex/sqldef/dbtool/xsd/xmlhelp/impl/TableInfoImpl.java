/*
 * Represents the TableInfo element in the empty namespace as a wrapper around content handled by
 * TableInfoTypeImpl. serializeBody writes the TableInfo start tag and lets the superclass write
 * namespace declarations, attributes and body before closing it. The inner Unmarshaller consumes
 * only the TableInfo tags. It hands the first event inside them to a
 * TableInfoTypeImpl.Unmarshaller bound to this same object, so what it parses is stored on this
 * instance. The wrapper goes from 0 to 1 at the start tag, accepts the closing tag only in state 2
 * (the value passed when the base handler is spawned), and 3 means closed.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

public class TableInfoImpl
    extends com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableInfoTypeImpl
    implements com.valmedex.sqldef.dbtool.xsd.xmlhelp.TableInfo, com.sun.xml.bind.RIElement, com.sun.xml.bind.JAXBObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallableObject, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializable, com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.ValidatableObject
{

    public final static java.lang.Class version = (com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.JAXBVersion.class);

    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.TableInfo.class);
    }

    public java.lang.String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public java.lang.String ____jaxb_ri____getLocalName() {
        return "TableInfo";
    }

    public com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingEventHandler createUnmarshaller(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext context) {
        return new TableInfoImpl.Unmarshaller(context);
    }

    /**
     * Each super call sits in the slot the serializer expects: URIs before endNamespaceDecls,
     * attributes before endAttributes, and body before endElement.
     */
    public void serializeBody(com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        context.startElement("", "TableInfo");
        super.serializeURIs(context);
        context.endNamespaceDecls();
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeBody(context);
        context.endElement();
    }

    /**
     * Empty because serializeBody writes the wrapper's declarations and attributes itself through
     * the superclass.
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
        return com.valmedex.sqldef.dbtool.xsd.xmlhelp.TableInfo.class;
    }

    /**
     * This class's own grammar cache, filled on the first createRawValidator call.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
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
            state = startState;
        }

        public java.lang.Object owner() {
            return TableInfoImpl.this;
        }

        public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws org.xml.sax.SAXException
        {
            // Reads state once; each matching branch returns at once, so at most one branch acts
            // per event.
            int ___state = state;
            if (___state == 0) {
                if (("TableInfo"==___local)&&(""==___uri)) {
                    // Pushed here and popped when </TableInfo> is matched in state 2.
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return ;
                }
            }
            // Casting to TableInfoTypeImpl makes the qualified new pick that class's inner
            // Unmarshaller; without the cast, the name resolves to this class's own Unmarshaller.
            // The new handler works on this same instance.
            if (___state == 1) {
                // element content is handled by the base type's unmarshaller
                spawnHandlerFromEnterElement((((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableInfoTypeImpl)TableInfoImpl.this) . new Unmarshaller(context)), 2, ___uri, ___local, ___qname, __atts);
                return ;
            }
            if (___state == 3) {
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return ;
            }
            // Reached for a start tag other than TableInfo in state 0, or for any start tag in
            // state 2.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            // Trace for <TableInfo>…</TableInfo>: the start tag moves 0 to 1, the first inner
            // event spawns the base handler with 2, and the closing tag is matched here in state 2
            // and moves to 3.
            int ___state = state;
            if (___state == 1) {
                // An end tag right after the start tag, as in <TableInfo></TableInfo>, is also
                // handed to a new base handler instead of being matched here.
                spawnHandlerFromLeaveElement((((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableInfoTypeImpl)TableInfoImpl.this) . new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                return ;
            }
            if (___state == 2) {
                if (("TableInfo"==___local)&&(""==___uri)) {
                    context.popAttributes();
                    state = 3;
                    return ;
                }
            }
            if (___state == 3) {
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___state = state;
            // Attribute events in state 1 spawn the base handler too, so whatever event follows
            // the start tag triggers the hand-off.
            if (___state == 1) {
                spawnHandlerFromEnterAttribute((((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableInfoTypeImpl)TableInfoImpl.this) . new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                return ;
            }
            if (___state == 3) {
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws org.xml.sax.SAXException
        {
            int ___state = state;
            if (___state == 1) {
                spawnHandlerFromLeaveAttribute((((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableInfoTypeImpl)TableInfoImpl.this) . new Unmarshaller(context)), 2, ___uri, ___local, ___qname);
                return ;
            }
            if (___state == 3) {
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(java.lang.String value)
            throws org.xml.sax.SAXException
        {
            // Text in states 0 and 2 passes both tests and is dropped without a call to the base
            // class.
            int ___state = state;
            try {
                if (___state == 1) {
                    spawnHandlerFromText((((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableInfoTypeImpl)TableInfoImpl.this) . new Unmarshaller(context)), 2, value);
                    return ;
                }
                if (___state == 3) {
                    revertToParentFromText(value);
                    return ;
                }
            } catch (java.lang.RuntimeException e) {
                // RuntimeExceptions from spawning or reverting go to handleUnexpectedTextException
                // together with the text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
