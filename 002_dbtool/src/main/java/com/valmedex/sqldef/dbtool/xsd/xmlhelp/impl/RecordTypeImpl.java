/*
 * Holds a record count string and an ordered list of record data values, and converts them to and
 * from XML elements. serializeBody writes one RecordCount element followed by one RecordData
 * element per list entry. The inner Unmarshaller reads the same shape back through a numbered
 * state machine driven by enter, leave and text callbacks, and stores the text straight into the
 * outer object's fields. Both directions share the _RecordCount and _RecordData fields.
 * createRawValidator supplies a validator built from a grammar cached in a static field.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

import com.valmedex.sqldef.dbtool.xsd.xmlhelp.RecordType;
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

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RecordTypeImpl implements RecordType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected String _RecordCount;
    /**
     * Stays null until _getRecordData is first called; the serializing methods treat null as an
     * empty list rather than forcing it into existence.
     */
    protected ListImpl _RecordData;
    public final static Class version = JAXBVersion.class;
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return RecordType.class;
    }

    public String getRecordCount() {
        return _RecordCount;
    }

    public void setRecordCount(String value) {
        _RecordCount = value;
    }

    /**
     * Creates the backing list on first access and returns that same instance afterwards, so items
     * added through getRecordData or by the unmarshaller accumulate in one list.
     */
    protected ListImpl _getRecordData() {
        if (_RecordData == null) {
            _RecordData = new ListImpl(new ArrayList());
        }
        return _RecordData;
    }

    /**
     * Returns the live list, not a copy: entries added by a caller here are written by the next
     * serializeBody call.
     */
    public List getRecordData() {
        return _getRecordData();
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new RecordTypeImpl.Unmarshaller(context);
    }

    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1;
        // Reads the field directly instead of calling _getRecordData, so serializing does not
        // allocate a list; null gives len1 of 0 and the RecordData loop never runs.
        if (_RecordData == null) {
            len1 = 0;
        } else {
            len1 = _RecordData.size();
        }
        // RecordCount is always written first, before any RecordData, which is the order the
        // unmarshaller requires because state 0 accepts only RecordCount.
        context.startElement("", "RecordCount");
        context.endNamespaceDecls();
        context.endAttributes();
        // Conversion failures are passed to Util rather than thrown here, so that handler decides
        // whether serialization continues.
        try {
            context.text(_RecordCount, "RecordCount");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // Example: count "2" with entries a and b emits RecordCount 2, then RecordData a, then
        // RecordData b, following list order.
        for (; idx1 != len1; ++ idx1) {
            context.startElement("", "RecordData");
            context.endNamespaceDecls();
            context.endAttributes();
            int idx_2 = idx1;
            try {
                // Each entry is cast to RecordDataImpl; an entry of any other type raises
                // ClassCastException, which the catch below routes to the same print-conversion
                // handler. Incrementing idx_2 changes only the local copy, not the loop counter.
                context.text(((RecordDataImpl) _RecordData.get(idx_2++)).getValue(), "RecordData");
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1;
        if (_RecordData == null) {
            len1 = 0;
        } else {
            len1 = _RecordData.size();
        }
        for (; idx1 != len1; ++ idx1) {
            int idx_2 = idx1;
        }
    }

    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        int idx1 = 0;
        int len1;
        if (_RecordData == null) {
            len1 = 0;
        } else {
            len1 = _RecordData.size();
        }
        for (; idx1 != len1; ++ idx1) {
            int idx_2 = idx1;
        }
    }

    public Class getPrimaryInterface() {
        return RecordType.class;
    }

    private static Grammar schemaFragment;

    public DocumentDeclaration createRawValidator() {
        // The grammar is deserialized once and then shared by all instances, while each call still
        // returns a new declaration wrapping it.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new REDocumentDeclaration(schemaFragment);
    }

    /**
     * States: 0 awaits the RecordCount start, 1 its text, 2 its end, 3 the first RecordData start,
     * 4 its text, 5 its end, and 6 follows a completed RecordData and either accepts another or
     * hands control back to the parent handler. For the two-entry example the states run
     * 0,1,2,3,4,5,6,4,5,6.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a caller resume parsing at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int state) {
            this(context);
            this.state = state;
        }

        public Object owner() {
            return RecordTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (this.state) {
                case  0 :
                    // Names are compared with ==, so a match needs the same String instances as
                    // these literals, and the element must be in the empty namespace.
                    if (("RecordCount" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("RecordData" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    break;
                // In state 6, any element other than RecordData ends this object's content, and
                // the event is replayed to the parent handler.
                case  6 :
                    if (("RecordData" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    {
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    }
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  2 :
                    if (("RecordCount" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("RecordData" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                // A closing tag in state 3 or 6 belongs to the enclosing element. This means zero
                // RecordData entries are accepted: RecordCount alone ends in state 3 and control
                // reverts to the parent.
                case  3 :
                case  6 :
                    {
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    }
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                // An attribute seen after the last RecordData likewise marks the end of this
                // object's content.
                case  6 :
                    {
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    }
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  6 :
                    {
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    }
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value) throws SAXException {
            try {
                // Text is accepted only inside RecordCount (state 1) or RecordData (state 4). Each
                // moves on to the state that waits for the matching closing tag, and in state 6
                // the text goes to the parent.
                switch (this.state) {
                    case  6 :
                        {
                            revertToParentFromText(value);
                            return ;
                        }
                    case  1 :
                        {
                            state = 2;
                            eatText1(value);
                            return ;
                        }
                    case  4 :
                        {
                            state = 5;
                            eatText2(value);
                            return ;
                        }
                }
            } catch (RuntimeException e) {
                // Runtime failures while storing text are routed to the unexpected-text handler
                // instead of escaping the callback.
                handleUnexpectedTextException(value, e);
            }
        }

        private void eatText1(String value)
            throws SAXException
        {
            try {
                // Stores the raw text as is, with no conversion or trimming.
                _RecordCount = value;
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

        private void eatText2(String value)
            throws SAXException
        {
            try {
                // Wraps each RecordData text in its own RecordDataImpl and appends it, so the list
                // keeps document order.
                _getRecordData().add(new RecordDataImpl(value));
            } catch (Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
