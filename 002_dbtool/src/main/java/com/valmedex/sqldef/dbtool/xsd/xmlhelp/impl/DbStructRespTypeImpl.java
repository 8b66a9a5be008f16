/*
 * Holds a connection user name and a list of table entries and moves them to and from XML.
 * serializeBody writes a ConnUserName element and then every list entry, while serializeURIs and
 * serializeAttributes walk the same list but forward only entries that are Element instances. The
 * inner Unmarshaller is a state machine fed element, attribute and text events: it stores the
 * ConnUserName text, then appends spawned TableInfo children until an unmatched event hands
 * control back to the parent handler. Both directions share the lazily created table list.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

import com.valmedex.sqldef.dbtool.xsd.xmlhelp.DbStructRespType;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DbStructRespTypeImpl implements DbStructRespType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null until _getTableInfo first runs, so each serializer treats null as a list of size
     * zero.
     */
    protected ListImpl _TableInfo;
    protected String _ConnUserName;
    public final static java.lang.Class version = (com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.JAXBVersion.class);
    private static Grammar schemaFragment;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.DbStructRespType.class);
    }

    /**
     * Creates the list on first use so callers and the unmarshaller always get a non-null list;
     * getTableInfo returns this same live list, so changes made through it are what gets
     * serialized.
     */
    protected ListImpl _getTableInfo() {
        if (_TableInfo == null) {
            _TableInfo = new ListImpl(new ArrayList());
        }
        return _TableInfo;
    }

    public List getTableInfo() {
        return this._getTableInfo();
    }

    public String getConnUserName() {
        return _ConnUserName;
    }

    public void setConnUserName(String value) {
        _ConnUserName = value;
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new DbStructRespTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        // The length is read once before the loop, so the loop runs over the entries present at
        // the start.
        int len_0 = ((_TableInfo == null)? 0 :_TableInfo.size());
        // ConnUserName is written even when the field is null; a failed text conversion goes to
        // Util.handlePrintConversionException instead of propagating.
        context.startElement("", "ConnUserName");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_ConnUserName, "ConnUserName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Uses != rather than <, which works because each branch advances idx_0 by exactly one per
        // pass.
        while (idx_0 != len_0) {
            // An Element entry writes its own enclosing tag, so only its body is requested here.
            if (_TableInfo.get(idx_0) instanceof Element) {
                context.childAsBody(((JAXBObject) _TableInfo.get(idx_0 ++)), "TableInfo");
            } else {
                // Other entries get a TableInfo wrapper built here; the copies idx_2 and idx_3
                // read the same entry for URIs and attributes without moving idx_0, and only the
                // body call advances it. Namespace declarations must end before attributes, and
                // attributes before the body.
                context.startElement("", "TableInfo");
                int idx_2 = idx_0;
                context.childAsURIs(((JAXBObject) _TableInfo.get(idx_2 ++)), "TableInfo");
                context.endNamespaceDecls();
                int idx_3 = idx_0;
                context.childAsAttributes(((JAXBObject) _TableInfo.get(idx_3 ++)), "TableInfo");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _TableInfo.get(idx_0 ++)), "TableInfo");
                context.endElement();
            }
        }
    }

    /**
     * Non-Element entries are skipped because their attributes are written on the wrapper inside
     * serializeBody.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = ((_TableInfo == null)? 0 :_TableInfo.size());
        while (idx_0 != len_0) {
            if (_TableInfo.get(idx_0) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _TableInfo.get(idx_0 ++)), "TableInfo");
            } else {
                idx_0 += 1;
            }
        }
    }

    /**
     * Mirrors serializeAttributes: only Element entries contribute namespace URIs at this level.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx_0 = 0;
        int len_0 = ((_TableInfo == null)? 0 :_TableInfo.size());
        while (idx_0 != len_0) {
            if (_TableInfo.get(idx_0) instanceof Element) {
                context.childAsURIs(((JAXBObject) _TableInfo.get(idx_0 ++)), "TableInfo");
            } else {
                idx_0 += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.DbStructRespType.class);
    }

    /**
     * The grammar is deserialized on the first call and reused, but a new REDocumentDeclaration is
     * built on every call.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = SchemaDeserializer.deserialize("");
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 awaits the ConnUserName start tag, 1 its text, 2 its end tag; 3 follows
     * ConnUserName; 4 is inside a TableInfo wrapper awaiting DbName; 5 awaits the wrapper's end
     * tag; 6 sits between table entries.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler resume at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Children spawned by this handler report back to the enclosing instance.
         */
        public Object owner() {
            return DbStructRespTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // States that switch to 6 without consuming the event use continue outer to dispatch
            // it again; a break falls through to the superclass for events no state accepts.
            outer : while (true) {
                switch (state) {
                    case  0:
                        // Names are compared with ==, by reference, not with equals.
                        if (("ConnUserName" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, true);
                            state = 1;
                            return ;
                        }
                        break;
                    case  3:
                        if (("TableInfo" == ___local)&&("" == ___uri)) {
                            // A TableInfo start tag spawns a TableInfoImpl handler that resumes
                            // this one in state 6, and the child is appended to the list.
                            _getTableInfo().add(((TableInfoImpl) spawnChildFromEnterElement((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableInfoImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("TableInfo" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        // Any other element after ConnUserName moves to state 6 and is retried, so
                        // a non-TableInfo element ends this object.
                        state = 6;
                        continue outer;
                    case  4:
                        if (("DbName" == ___local)&&("" == ___uri)) {
                            // DbName inside the wrapper starts a TableInfoTypeImpl child that
                            // resumes this handler in state 5, where the closing TableInfo tag is
                            // awaited.
                            _getTableInfo().add(((TableInfoTypeImpl) spawnChildFromEnterElement((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableInfoTypeImpl.class), 5, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        break;
                    case  6:
                        if (("TableInfo" == ___local)&&("" == ___uri)) {
                            _getTableInfo().add(((TableInfoImpl) spawnChildFromEnterElement((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.TableInfoImpl.class), 6, ___uri, ___local, ___qname, __atts)));
                            return ;
                        }
                        if (("TableInfo" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 4;
                            return ;
                        }
                        // An element that is not TableInfo closes this object, and the event is
                        // passed to the parent handler.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                }
                break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  5:
                        if (("TableInfo" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed when the TableInfo wrapper opened, then
                            // waits for the next entry.
                            context.popAttributes();
                            state = 6;
                            return ;
                        }
                        break;
                    case  2:
                        if (("ConnUserName" == ___local)&&("" == ___uri)) {
                            // Pops the attributes pushed at the ConnUserName start tag; table
                            // entries may follow in state 3.
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                    case  6:
                        // In state 6 any end tag belongs to the parent, so this handler gives
                        // control back.
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case  3:
                        state = 6;
                        continue outer;
                }
                break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        /**
         * This type accepts no attributes; only states 3 and 6 react, by handing the event to the
         * parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  6:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3:
                        state = 6;
                        continue outer;
                    default:
                        break;
                }
                break;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer : while (true) {
                switch (state) {
                    case  6:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case  3:
                        state = 6;
                        continue outer;
                    default:
                        break;
                }
                break;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        /**
         * Text in state 1 becomes ConnUserName; text in states 0, 2, 4 and 5 hits no case and is
         * dropped without error. RuntimeExceptions go to handleUnexpectedTextException.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                outer : while (true) {
                    switch (state) {
                        case  1:
                            // The state moves to 2 before the text is stored, so the end tag is
                            // expected even if storing fails.
                            state = 2;
                            eatText1(value);
                            return ;
                        case  6:
                            revertToParentFromText(value);
                            return ;
                        case  3:
                            state = 6;
                            continue outer;
                    }
                    break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Stores the text unchanged; any exception goes to handleParseConversionException.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                _ConnUserName = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
