/*
 * Holds one table description (database name, owner user name, table name and a column child) and
 * converts it to and from XML. serializeBody writes DbName, OwnerUserName, TableName and Column in
 * that fixed order, and the inner Unmarshaller reads them back in the same order through a
 * numbered state machine driven by enter, text and leave events. The unmarshaller writes straight
 * into the enclosing instance's fields, so the object returned by owner() is the one being filled.
 * Column content is parsed by a spawned child handler, and state 12 hands all later events back to
 * the parent handler.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

import com.valmedex.sqldef.dbtool.xsd.xmlhelp.ColumnType;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.TableInfoType;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallableObject;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingContext;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.UnmarshallingEventHandler;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.Util;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.ValidatableObject;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializable;
import com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.runtime.XMLSerializer;
import com.sun.xml.bind.JAXBObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The getters and setters do no checks, so a field that was never set reaches serializeBody as
 * null and is passed on to the serializer as is.
 */
public class TableInfoTypeImpl implements TableInfoType, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{
    protected String _OwnerUserName;
    protected String _TableName;
    protected String _DbName;
    protected ColumnType _Column;
    public final static Class version = (JAXBVersion.class);
    /**
     * Shared by every instance; it stays null until the first createRawValidator call fills it.
     */
    private static com.sun.msv.grammar.Grammar schemaFragment;
    
    public String getOwnerUserName() {
        return _OwnerUserName;
    }
    
    public void setOwnerUserName(String value) {
        _OwnerUserName = value;
    }
    
    public String getTableName() {
        return _TableName;
    }
    
    public void setTableName(String value) {
        _TableName = value;
    }
    
    public String getDbName() {
        return _DbName;
    }
    
    public void setDbName(String value) {
        _DbName = value;
    }
    
    public ColumnType getColumn() {
        return _Column;
    }
    
    public void setColumn(ColumnType value) {
        _Column = value;
    }
    
    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TableInfoTypeImpl.Unmarshaller(context);
    }
    
    /**
     * Each text field becomes its own child element with no attributes. A conversion failure in
     * context.text goes to Util.handlePrintConversionException instead of escaping the try block,
     * so writing carries on with the next element. The order must stay in step with unmarshaller
     * states 0, 3, 6 and 9, which accept these elements only in this sequence.
     */
    public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "DbName");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _DbName), "DbName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "OwnerUserName");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _OwnerUserName), "OwnerUserName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        context.startElement("", "TableName");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(((String) _TableName), "TableName");
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
        // An Element child is written through childAsBody alone; any other child gets a Column
        // wrapper written here, with the child's URIs, attributes and body placed inside it in the
        // order the serializer expects.
        if (_Column instanceof Element) {
            context.childAsBody(((JAXBObject) _Column), "Column");
        } else {
            context.startElement("", "Column");
            context.childAsURIs(((JAXBObject) _Column), "Column");
            context.endNamespaceDecls();
            context.childAsAttributes(((JAXBObject) _Column), "Column");
            context.endAttributes();
            context.childAsBody(((JAXBObject) _Column), "Column");
            context.endElement();
        }
    }
    
    /**
     * Forwards the child's attributes only in the Element case; in the other case serializeBody
     * already writes them inside the Column wrapper.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Column instanceof Element) {
            context.childAsAttributes(((JAXBObject) _Column), "Column");
        }
    }
    
    /**
     * Same split as serializeAttributes: URIs are forwarded here only when the column child is an
     * Element.
     */
    public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
        if (_Column instanceof Element) {
            context.childAsURIs(((JAXBObject) _Column), "Column");
        }
    }
    
    public Class getPrimaryInterface() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.TableInfoType.class);
    }
    
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        // Deserialized on the first call and cached, so later calls and other instances reuse the
        // same grammar.
        if (schemaFragment == null) {
            schemaFragment = com.sun.xml.bind.validator.SchemaDeserializer.deserialize((""));
        }
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(schemaFragment);
    }
    
    /**
     * States: 0 waits for DbName, 1 for its text, 2 for its end; 3 to 5 do the same for
     * OwnerUserName and 6 to 8 for TableName. State 9 waits for Column, 10 for ColumnCount, 11 for
     * the end of Column, and 12 means this object is complete.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {
        
        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------------");
        }
        
        /**
         * Starts at a given state instead of the default, after the normal constructor has set up
         * the context.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            state = startState;
        }
        
        public Object owner() {
            return TableInfoTypeImpl.this;
        }
        
        /**
         * Names are compared with ==, so a match needs the same String instance as the literal, as
         * with interned names. Any element this switch does not accept falls through to the base
         * class.
         */
        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch (state) {
                case  0 :
                    // Trace for <DbName>x</DbName>: enter in state 0 moves to 1, text x moves to 2
                    // and sets _DbName, and leaving DbName moves to 3.
                    if (("DbName" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    if (("OwnerUserName" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return ;
                    }
                    break;
                case  6 :
                    if (("TableName" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, true);
                        state = 7;
                        return ;
                    }
                    break;
                case  9 :
                    if (("Column" == ___local)&&("" == ___uri)) {
                        // A Column child is parsed by a new ColumnImpl handler; the number passed
                        // is the state this handler resumes in, 12, once that child is done.
                        TableInfoTypeImpl.this._Column = ((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnImpl) spawnChildFromEnterElement((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnImpl.class), 12, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    if (("Column" == ___local)&&("" == ___uri)) {
                        context.pushAttributes(__atts, false);
                        state = 10;
                        return ;
                    }
                    break;
                case  10 :
                    // A ColumnCount element here starts a ColumnTypeImpl child, which resumes this
                    // handler in state 11 so that the closing Column tag is consumed below.
                    if (("ColumnCount" == ___local)&&("" == ___uri)) {
                        TableInfoTypeImpl.this._Column = ((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnTypeImpl) spawnChildFromEnterElement((com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.ColumnTypeImpl.class), 11, ___uri, ___local, ___qname, __atts));
                        return ;
                    }
                    break;
                case  12 :
                    // This object is complete, so the element belongs to the parent and is handed
                    // back to it.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            // Unmatched elements go to the base class, which deals with content that does not fit
            // the expected order.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }
        
        /**
         * Each matched end tag pops the attributes pushed on the matching enter and moves to the
         * state that waits for the next element; state 11 closing Column leads to the final state
         * 12.
         */
        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  2 :
                    if (("DbName" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  5 :
                    if (("OwnerUserName" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 6;
                        return ;
                    }
                    break;
                case  8 :
                    if (("TableName" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  11 :
                    if (("Column" == ___local)&&("" == ___uri)) {
                        context.popAttributes();
                        state = 12;
                        return ;
                    }
                    break;
                case  12 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }
        
        /**
         * Only the final state forwards attributes to the parent; all other states leave them to
         * the base class.
         */
        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  12 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }
        
        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch (state) {
                case  12 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }
        
        /**
         * Text in a state not listed here is ignored by this method. A RuntimeException from a
         * handler goes to handleUnexpectedTextException instead of being thrown to the caller.
         */
        public void handleText(String value)
            throws SAXException
        {
            try {
                switch (state) {
                    // The state changes before the text is stored, so the matching end tag is
                    // expected next even if storing fails.
                    case  1 :
                        state = 2;
                        eatText3(value);
                        break;
                    case  12 :
                        revertToParentFromText(value);
                        return ;
                    case  4 :
                        state = 5;
                        eatText1(value);
                        return ;
                    case  7 :
                        state = 8;
                        eatText2(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
        
        /**
         * The value is stored without conversion; any exception goes to
         * handleParseConversionException. eatText2 and eatText3 follow the same pattern for
         * TableName and DbName.
         */
        private void eatText1(String value)
            throws SAXException
        {
            try {
                TableInfoTypeImpl.this._OwnerUserName = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText2(String value)
            throws SAXException
        {
            try {
                TableInfoTypeImpl.this._TableName = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
        private void eatText3(String value)
            throws SAXException
        {
            try {
                TableInfoTypeImpl.this._DbName = ((String) value);
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }
        
    }
    
}
