/*
 * Holds the optional Column and Record children of a SQL result response and converts them between
 * XML and objects. The inner Unmarshaller reads SAX events through a small integer state machine:
 * it accepts a Column element, then a Record element, and writes each child object straight into
 * the enclosing instance's fields. Once neither element matches, it hands control back to its
 * parent handler. The serialize methods write the same two fields back out in the same order,
 * Column before Record. createRawValidator builds a validator from a schema grammar held in a
 * static field that every instance shares.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

import com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnType;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.RecordType;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.SqlResultRespType;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallableObject;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingEventHandler;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.ValidatableObject;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializable;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implementation of <CODE>SqlResultRespType<CODE> that participates in unmarshalling.
 */
public class SqlResultRespTypeImpl implements SqlResultRespType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Stays null when no Record element was read or set; serialization then writes nothing for it.
     */
    protected RecordType _Record;
    /**
     * Stays null when no Column element was read or set; serialization then writes nothing for it.
     */
    protected ColumnType _Column;

    public final static java.lang.Class version = JAXBVersion.class;

    /**
     * Filled on the first createRawValidator call and reused by every later call on any instance.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;

//
//
// content-property
//
//



    public RecordType getRecord() {
        return _Record;
    }

    public void setRecord(RecordType value) {
        _Record = value;
    }

//
//
// content-property
//
//



    public ColumnType getColumn() {
        return _Column;
    }

    public void setColumn(ColumnType value) {
        _Column = value;
    }

//
//
// bean methods implementation
//
//



    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        // Each call returns a fresh handler bound to this object, so the handler's state is not
        // shared between parses.
        return new com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.SqlResultRespTypeImpl.Unmarshaller(context);
    }








    /**
     * Writes Column first and Record second, the order the unmarshaller expects them in. A member
     * that is a javax.xml.bind.Element writes its own element, so only its body is requested. Any
     * other member is wrapped in an element named after the property, in the empty namespace. Its
     * namespace declarations, attributes and body are emitted inside that wrapper in that
     * sequence, and each end call closes the phase before the next one starts.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {


        {
            ColumnType member = getColumn();
            if (member!= null) {
                if (member instanceof javax.xml.bind.Element) {
                    context.childAsBody(((JAXBObject) member), "Column");
                } else {
                    context.startElement("", "Column");
                    context.childAsURIs(((JAXBObject) member), "Column");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) member), "Column");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) member), "Column");
                    context.endElement();
                }
            }
        }

        {
            RecordType member = getRecord();
            if (member!= null) {
                if (member instanceof javax.xml.bind.Element) {
                    context.childAsBody(((JAXBObject) member), "Record");
                } else {
                    context.startElement("", "Record");
                    context.childAsURIs(((JAXBObject) member), "Record");
                    context.endNamespaceDecls();
                    context.childAsAttributes(((JAXBObject) member), "Record");
                    context.endAttributes();
                    context.childAsBody(((JAXBObject) member), "Record");
                    context.endElement();
                }
            }
        }
    }

    /**
     * Only Element members contribute attributes here. A non-Element member's attributes go inside
     * its own wrapper, which serializeBody writes.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {

        if ((_Column!= null)&&(_Column instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((JAXBObject)_Column), "Column");
        }

        if ((_Record!= null)&&(_Record instanceof javax.xml.bind.Element)) {
            context.childAsAttributes(((JAXBObject)_Record), "Record");
        }

    }

    /**
     * Mirrors serializeAttributes: only Element members pass up their namespace URIs, because
     * wrapped members declare theirs inside their wrapper.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {

        if ((_Column!= null)&&(_Column instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((JAXBObject)_Column), "Column");
        }

        if ((_Record!= null)&&(_Record instanceof javax.xml.bind.Element)) {
            context.childAsURIs(((JAXBObject)_Record), "Record");
        }

    }
























//
//
// Classes for unmarshaller and validator implementation
//
//
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        /**
         * Lets a handler resume at a given state instead of state 0; the public constructor still
         * runs first, so the base setup is identical.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }

        /**
         * Points the spawned child results at the enclosing object, whose _Column and _Record
         * fields this handler fills.
         */
        public Object owner() {
            return SqlResultRespTypeImpl.this;
        }

        /**
         * States run Column (0) to Record (3) to done (4). Each loop iteration either consumes the
         * event and returns, or moves to a later state and retries the same event. For example, a
         * Record start in state 0 finds no Column match, so the state becomes 3 and the event is
         * retried. Record matches there, a RecordImpl child is spawned, and this handler resumes
         * in state 4.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case 0:
                        // The == comparisons check references, so they match only when the context
                        // passes the same String instances as these literals, as interned names
                        // are.
                        if (("Column" == ___local)&&("" == ___uri)) {
                            // The spawned child handles the whole Column element; when it
                            // finishes, this handler continues in state 3 to look for Record.
                            _Column = ((ColumnImpl) spawnChildFromEnterElement((ColumnImpl.class), 3, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Column" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 1;
                            return ;
                        }
                        // Column is optional: any other element skips ahead to the Record check.
                        state = 3;
                        continue outer;
                    case 1:
                        if (("ColumnCount" == ___local)&&("" == ___uri)) {
                            _Column = ((ColumnTypeImpl) spawnChildFromEnterElement((ColumnTypeImpl.class), 2, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                    case 3:
                        if (("Record" == ___local)&&("" == ___uri)) {
                            _Record = ((RecordImpl) spawnChildFromEnterElement((RecordImpl.class), 4, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        if (("Record" == ___local)&&("" == ___uri)) {
                            context.pushAttributes(__atts, false);
                            state = 5;
                            return ;
                        }
                        // Record is optional too; any other element reaches state 4 and is handed
                        // to the parent.
                        state = 4;
                        continue outer;
                    case 4:
                        // An element in state 4 belongs to the parent's content, so the parent
                        // handler takes the event.
                        revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                        return ;
                    case 5:
                        if (("RecordCount" == ___local)&&("" == ___uri)) {
                            _Record = ((RecordTypeImpl) spawnChildFromEnterElement((RecordTypeImpl.class), 6, ___uri, ___local, ___qname, __atts));
                            return ;
                        }
                        break;
                }
                // Reached only from states 1 and 5 when the expected count element is absent, and
                // from states that have no case here; the base class decides how to treat the
                // event.
                super.enterElement(___uri, ___local, ___qname, __atts);
                break;
            }
        }

        /**
         * End tags also drive the optional steps forward. Ending in state 0 means neither Column
         * nor Record was present, and the loop walks through 3 and 4 up to the parent.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case 3:
                        state = 4;
                        continue outer;
                    case 0:
                        state = 3;
                        continue outer;
                    // Closes a Record entered through state 5 and drops the attributes pushed on
                    // entry, keeping the context's attribute stack balanced.
                    case 6:
                        if (("Record" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 4;
                            return ;
                        }
                        break;
                    case 4:
                        revertToParentFromLeaveElement(___uri, ___local, ___qname);
                        return ;
                    case 2:
                        // Closes a Column entered through state 1; popping here pairs with the
                        // push made when that Column start tag was accepted.
                        if (("Column" == ___local)&&("" == ___uri)) {
                            context.popAttributes();
                            state = 3;
                            return ;
                        }
                        break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                break;
            }
        }

        /**
         * Attributes are never consumed at this level; states 0 and 3 only step past the optional
         * elements, so in states 0, 3 and 4 the attribute reaches the parent.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case 4:
                        revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                        return ;
                    case 0:
                        state = 3;
                        continue outer;
                    case 3:
                        state = 4;
                        continue outer;
                    default:
                        super.enterAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            outer:
            while (true) {
                switch (state) {
                    case 4:
                        revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                        return ;
                    case 0:
                        state = 3;
                        continue outer;
                    case 3:
                        state = 4;
                        continue outer;
                    default:
                        super.leaveAttribute(___uri, ___local, ___qname);
                        return ;
                }
            }
        }

        /**
         * Text is skipped the same way as attributes: states 0 and 3 advance to 4, and state 4
         * passes the text to the parent.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                outer:
                while (true) {
                    switch (state) {
                        case 3:
                            state = 4;
                            continue outer;
                        case 0:
                            state = 3;
                            continue outer;
                        case 4:
                            revertToParentFromText(value);
                            return ;
                    }
                    // In states 1, 2, 5 and 6 the switch matches no case and the text is dropped
                    // without being handled.
                    break;
                }
            } catch (RuntimeException e) {
                // Any RuntimeException raised while passing the text on is routed to the base
                // class's handler together with the offending text.
                handleUnexpectedTextException(value, e);
            }
        }

    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.valmedex.sqldef.dbtool.xsd.xmlhelp.SqlResultRespType.class;
    }

    /**
     * Reports SqlResultRespType, the interface this class implements, as its primary type.
     */
    public Class getPrimaryInterface() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * The first call deserializes the grammar and stores it. Every call, including the first,
     * wraps that shared grammar in a new declaration object.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize("");
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }

}
