/*
 * Models one string-valued element, TableName: the text lives in _Value, serializeBody writes it
 * back as a single element with no attributes, and an inner event-driven Unmarshaller reads it in.
 * The unmarshaller steps through states 0 before the start tag, 1 after it, 2 after its text and 3
 * after the end tag. It stores the text straight into the enclosing object's _Value. In state 3
 * every event is handed to the parent handler, which is how control leaves once the element is
 * complete.
 */
package com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl;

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
import com.sun.xml.bind.RIElement;

import org.xml.sax.SAXException;

public class TableNameImpl
     implements com.valmedex.sqldef.dbtool.xsd.xmlhelp.TableName, RIElement, JAXBObject, UnmarshallableObject, XMLSerializable, ValidatableObject
{

     /**
      * Shared by the accessors, serializeBody and the unmarshaller; it stays null under the
      * no-argument constructor until something sets it.
      */
     protected java.lang.String _Value;
     public final static java.lang.Class version = (com.valmedex.sqldef.dbtool.xsd.xmlhelp.impl.JAXBVersion.class);
    private static com.sun.msv.grammar.Grammar schemaFragment;

     public TableNameImpl() {
    }

     public TableNameImpl(java.lang.String value) {
        _Value = value;
    }

     /**
      * These are the same name and namespace that serializeBody writes and that enterElement and
      * leaveElement match.
      */
     public java.lang.String ____jaxb_ri____getNamespaceURI() {
         return "";
    }

     public java.lang.String ____jaxb_ri____getLocalName() {
         return "TableName";
    }

     private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.valmedex.sqldef.dbtool.xsd.xmlhelp.TableName.class;
    }

     public java.lang.String getValue() {
        return _Value;
    }

     public void setValue(java.lang.String value) {
        _Value = value;
    }

     public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context) {
        return new TableNameImpl.Unmarshaller(context);
    }

     /**
      * Any exception from converting the text goes to Util.handlePrintConversionException with
      * this object; if that handler returns, endElement still closes the element.
      */
     public void serializeBody(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "TableName");
        context.endNamespaceDecls();
        context.endAttributes();
        try {
            context.text(_Value, "Value");
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endElement();
    }

     /**
      * Empty because the element carries no attributes and declares no namespaces of its own.
      */
     public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

     public void serializeURIs(XMLSerializer context)
        throws SAXException
    {
    }

     public java.lang.Class getPrimaryInterface() {
        return (com.valmedex.sqldef.dbtool.xsd.xmlhelp.TableName.class);
    }

     /**
      * The grammar is deserialized only on the first call and reused by every instance through the
      * static field, while each call still builds a fresh REDocumentDeclaration over it.
      */
     public DocumentDeclaration createRawValidator() {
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
          * Starts the machine at the given state, replacing whatever state the base constructor
          * set.
          */
         protected Unmarshaller(UnmarshallingContext context, int startState) {
            this(context);
            this.state = startState;
        }

         /**
          * The enclosing object is the one whose _Value eatText1 fills.
          */
         public java.lang.Object owner() {
            return TableNameImpl.this;
        }

         /**
          * State 0 accepts only the TableName start tag and pushes its attributes, which
          * leaveElement pops again; in state 3 the event belongs to the parent; every other case
          * goes to the base class.
          */
         public void enterElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname, org.xml.sax.Attributes __atts)
            throws SAXException
        {
            switch (this.state) {
                case  0 :
                    if ((("TableName" == ___local)&&(("" == ___uri)))) {
                        context.pushAttributes(__atts, true);
                        this.state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

         /**
          * Only state 2, reached after the text, closes the element; an end tag arriving in state
          * 1, with no text between the tags, falls through to the base class.
          */
         public void leaveElement(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  2 :
                    if ((("TableName" == ___local)&&(("" == ___uri)))) {
                        context.popAttributes();
                        this.state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

         public void enterAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

         public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local, java.lang.String ___qname)
            throws SAXException
        {
            switch (this.state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return ;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

         /**
          * Text in states 0 and 2 matches no case and is dropped without any call; a
          * RuntimeException from either branch goes to handleUnexpectedTextException along with
          * the text.
          */
         public void handleText(java.lang.String value)
            throws SAXException
        {
            try {
                switch (this.state) {
                    case  1 :
                        // The state advances before the value is stored, so leaveElement still
                        // finds state 2 if eatText1's conversion handler returns after a failure.
                        this.state = 2;
                        eatText1(value);
                        return ;
                    case  3 :
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

         private void eatText1(java.lang.String value)
            throws SAXException
        {
            try {
                _Value = value;
            } catch (java.lang.Exception e) {
                handleParseConversionException(e);
            }
        }

    }

}
