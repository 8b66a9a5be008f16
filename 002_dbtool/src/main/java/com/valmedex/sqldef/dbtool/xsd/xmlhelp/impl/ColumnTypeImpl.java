/*
 * Holds a column count as text and a list of column info entries bound from XML, writes them back
 * as XML events, and rebuilds them from SAX events through the nested Unmarshaller. serializeBody
 * emits a ColumnCount element, then each list item in order. Items that are Element are written as
 * complete elements, and the rest are wrapped in a ColumnInfo element here. The Unmarshaller moves
 * through states 0 to 6 as events arrive. It reads the ColumnCount start tag, text and end tag,
 * then any number of ColumnInfo children, each spawned as a child handler and appended to the same
 * list the serializers read.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

import com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnType;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallableObject;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingEventHandler;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.Util;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.ValidatableObject;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializable;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ColumnTypeImpl implements com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Stays null until _getColumnInfo first runs, so every serializer treats null as an empty
     * list.
     */
    protected ListImpl _ColumnInfo;
    /**
     * Kept as raw text: eatText1 stores the element content without conversion, and serializeBody
     * writes it back unchanged.
     */
    protected String _ColumnCount;
    public final static Class version = (com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.JAXBVersion.class);

    public String getColumnCount() {
        return _ColumnCount;
    }

    public void setColumnCount(String value) {
        _ColumnCount = value;
    }

    /**
     * Creating the list on demand means getColumnInfo never returns null, and callers add to the
     * same live list that unmarshalling fills.
     */
    protected ListImpl _getColumnInfo() {
        if (_ColumnInfo == null) {
            _ColumnInfo = new ListImpl(new ArrayList());
        }
        return _ColumnInfo;
    }

    public List getColumnInfo() {
        return _getColumnInfo();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new ColumnTypeImpl.Unmarshaller(context);
    }

    /**
     * ColumnCount is always written first, even when _ColumnCount is null, and the entries follow
     * in list order; the unmarshaller expects this same order.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        // len is taken once before the loop, so the loop walks exactly the items present at that
        // moment.
        int idx = 0;
        int len;
        len = 0;
        if (_ColumnInfo == null) {
            len = 0;
        } else {
            len = _ColumnInfo.size();
        }
        context.startElement("", "ColumnCount");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_ColumnCount, "ColumnCount");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        while (idx!= len) {
            // An Element item carries its own tag, so it serializes as a whole element; any other
            // item needs the ColumnInfo wrapper built in the else branch.
            if (_ColumnInfo.get(idx) instanceof Element) {
                context.childAsBody(((JAXBObject) _ColumnInfo.get(idx++)), "ColumnInfo");
            } else {
                context.startElement("", "ColumnInfo");
                // The URI and attribute passes use copies of idx so they read the same item; only
                // the body call advances idx. Example: with idx 0, idxUris and idxAttributes both
                // read item 0, then childAsBody reads item 0 and idx becomes 1.
                int idxUris = idx;
                context.childAsURIs(((JAXBObject) _ColumnInfo.get(idxUris ++)), "ColumnInfo");
                context.endNamespaceDecls();
                int idxAttributes = idx;
                context.childAsAttributes(((JAXBObject) _ColumnInfo.get(idxAttributes ++)), "ColumnInfo");
                context.endAttributes();
                context.childAsBody(((JAXBObject) _ColumnInfo.get(idx++)), "ColumnInfo");
                context.endElement();
            }
        }
    }

    /**
     * Only Element items are passed on here, because serializeBody already sends the attributes of
     * non-Element items into their own ColumnInfo wrapper.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        if (_ColumnInfo == null) {
            len = 0;
        } else {
            len = _ColumnInfo.size();
        }
        while (idx!= len) {
            if (_ColumnInfo.get(idx) instanceof Element) {
                context.childAsAttributes(((JAXBObject) _ColumnInfo.get(idx++)), "ColumnInfo");
            } else {
                idx += 1;
            }
        }
    }

    /**
     * Mirrors serializeAttributes: non-Element items are skipped because their namespace URIs are
     * emitted inside their wrapper in serializeBody.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx = 0;
        int len = 0;
        if (_ColumnInfo == null) {
            len = 0;
        } else {
            len = _ColumnInfo.size();
        }
        while (idx!= len) {
            if (_ColumnInfo.get(idx) instanceof Element) {
                context.childAsURIs(((JAXBObject) _ColumnInfo.get(idx++)), "ColumnInfo");
            } else {
                idx += 1;
            }
        }
    }

    public Class getPrimaryInterface() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnType.class);
    }

    /**
     * The grammar is deserialized once and cached in the static field; each call then wraps that
     * shared grammar in a new declaration.
     */
    public DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

    private static com.sun.msv.grammar.Grammar schemaFragment;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ColumnType.class;
    }

    /**
     * Keeps its position in the inherited state field. A child handler, once spawned, resumes this
     * one at the state number passed to spawnChildFromEnterElement.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller start parsing from a chosen state instead of the constructor's starting
         * state.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        public Object owner() {
            return (ColumnTypeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // State 0 waits for ColumnCount, state 3 for the first ColumnInfo, state 4 for a
            // further ColumnInfo, and state 5 for NAME inside a ColumnInfo wrapper.
            switch (state) {
                case  0 :
                    if (("ColumnCount" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("ColumnInfo" == ___local)&&("" == ___uri)) {
                        // The new ColumnInfoImpl handler consumes the whole ColumnInfo element and
                        // then returns control in state 4, where another entry may follow.
                        ColumnTypeImpl.this._getColumnInfo().add(((ColumnInfoImpl) spawnChildFromEnterElement(ColumnInfoImpl.class, 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("ColumnInfo" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 5;
                        return ;
                    }
                    break;
                case  4 :
                    if (("ColumnInfo" == ___local)&&("" == ___uri)) {
                        ColumnTypeImpl.this._getColumnInfo().add(((ColumnInfoImpl) spawnChildFromEnterElement(ColumnInfoImpl.class, 4, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    if (("ColumnInfo" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 5;
                        return ;
                    }
                    // Any other element in state 4 means this type's content is over, so the event
                    // is handed back to the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
                case  5 :
                    if (("NAME" == ___local)&&("" == ___uri)) {
                        // The ColumnInfoTypeImpl child is added to the same list as the
                        // ColumnInfoImpl entries and resumes this handler in state 6, where the
                        // wrapper's end tag is expected.
                        ColumnTypeImpl.this._getColumnInfo().add(((ColumnInfoTypeImpl) spawnChildFromEnterElement(ColumnInfoTypeImpl.class, 6, ___uri, ___local, ___qname, __atts)));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                // State 2 is reached only after the ColumnCount text; popping here balances the
                // pushAttributes call made on the start tag.
                case  2 :
                    if (("ColumnCount" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  4 :
                    // In state 4 an end tag belongs to the enclosing element, so the parent
                    // handles it.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
                case  6 :
                    // Closing the wrapper balances the pushAttributes from state 5 and goes back
                    // to state 4 for more entries.
                    if (("ColumnInfo" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 4;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  4 :
                    // After the last entry, attributes belong to the parent.
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  4 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    // Text in state 1 is the ColumnCount content. The state moves to 2 before
                    // storing it, so the matching end tag is accepted next. Text in states with no
                    // case here is dropped.
                    case  1 :
                        state = 2;
                        eatText1(value);
                        break;
                    case  4 :
                        // Text after the last entry belongs to the parent element.
                        revertToParentFromText(value);
                        break;
                }
            } catch (RuntimeException e) {
                // A runtime failure while handling text is reported through the base class rather
                // than thrown out of the SAX callback.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                _ColumnCount = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
