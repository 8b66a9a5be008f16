package com.valmedex.sqldef.dbtool.util;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.apache.log4j.Logger;
import org.apache.xml.serialize.OutputFormat;
import org.apache.xml.serialize.XMLSerializer;
import org.xml.sax.InputSource;

/**
 * <p>Helper class for JAXB operations.</p>
 */
 
public abstract class JAXBHelper {
    private static Logger log =
            Logger.getLogger(JAXBHelper.class);

    /**
     * <p>Caches instances of <code>JAXBContext</code> by their JAXB
     * context paths.</p>
     */
    private static Map c_jaxbContextCache = Collections.synchronizedMap(new WeakHashMap());

    /**
     * <p>Obtain an instance of <code>JAXBContext</code> corresponding
     * to a specific context path.</p>
     * @param contextPath the context path corresponding to the desired
     * instance of <code>JAXBContext</code>
     */
    static public JAXBContext obtainJAXBContext(String contextPath)
            throws JAXBException {
        // See if there is a cached instance
        JAXBContext jaxbContext = (JAXBContext)
                c_jaxbContextCache.get(contextPath);
        if (jaxbContext == null) {
            // There isn't an existing JAXB context, so generate it
            synchronized (c_jaxbContextCache) {
                // Make sure the context is not already cached
                 jaxbContext = (JAXBContext)
                        c_jaxbContextCache.get(contextPath);
                 if (jaxbContext == null) {
                        jaxbContext = JAXBContext.newInstance(contextPath);
                        c_jaxbContextCache.put(contextPath, jaxbContext);
                     if (log.isDebugEnabled()) {
                         log.debug("Created JAXBContext for " +
                                 contextPath);
                     }
                 }
            }
        } else {
            if (log.isDebugEnabled()) {
                log.debug("Reusing the cached JAXBContext for " +
                        contextPath);
            }
        }
        return jaxbContext;
    }

    /**
     * <p>Marshal a payload object into an XML string.</p>
     * @param payload the instance to be marshalled
     * @param contextPath JAXB context path associated with the instance
     * @param validate indicates if the payload object needs to be validated first
     */
    public static String marshalPayload(Object payload, String contextPath,boolean validate)
            throws JAXBException {


        // Obtain the JAXBcontext of the payload
        JAXBContext jc = obtainJAXBContext(contextPath);

        // Validate the object with the corresponding schema
        if (validate)
            jc.createValidator().validate(payload);

        // Marshal the payload object into an XML string
        String output = null;


        OutputFormat of = new OutputFormat();
        StringWriter tempWriter = new StringWriter();//临时对象,作为输出的文本输出流

        of.setCDataElements(new String[]{"^SvcCont"});
        of.setPreserveSpace(true);
        of.setIndenting(true);
        XMLSerializer serializer = new XMLSerializer(of);
        serializer.setOutputCharStream(new BufferedWriter(tempWriter));


            Marshaller marshaller = jc.createMarshaller();

            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
            marshaller.setProperty(Marshaller.JAXB_ENCODING,"GB2312");

            try {
                marshaller.marshal(payload, serializer.asContentHandler());
            } catch (IOException e) {
                e.printStackTrace();
            }

            output = tempWriter.toString();

            /**
             * 修改输出头文件中的编码格式(只改头部, 不改数据)
             */
            output = output.replaceFirst("UTF-8","GB2312");



        if (log.isDebugEnabled()) {
            log.debug("Marshalled Payload is\n" + output);
        }
        return output;
    }


    /**
     * <p>Unmarshal an XML document into a corresponding JAXB instance.</p>
     * @param xml the xml string that represents the payload to be unmarshalled
     * @param contextPath JAXB context associated with the instance
     * @param validate true means the xml is to be validated first
     */
    public static Object unmarshalPayload(String xml, String contextPath,
                                          boolean validate) throws JAXBException {

        if (log.isDebugEnabled()) {
            log.debug("Unmarshalling into an instance of " + contextPath
                    + " the XML\n" + xml);
        }

        Object payload = null;
        // Obtain the JAXBcontext of the payload
        JAXBContext jc = obtainJAXBContext(contextPath);

        // Unmarshal the XML string into a payload object
        Unmarshaller unmarshaller = jc.createUnmarshaller();
        unmarshaller.setValidating(validate);

        // Read as characters: the string is already text, whatever encoding its header names
        payload = unmarshaller.unmarshal(new InputSource(new StringReader(xml)));

        if (log.isDebugEnabled()) {
            log.debug("Unmarshalled Payload: " + payload);
        }
        return payload;
    }


    /**
     * <p>Marshal a payload object to standard output.</p>
     * @param payload the instance to be marshalled
     * @param contextPath JAXB context path associated with the instance
     * @param validate indicates if the payload object needs to be validated first
     * @return always null
     */
    public static String marshalPayload2(Object payload, String contextPath,boolean validate)
            throws JAXBException {

        // Obtain the JAXBcontext of the payload
        JAXBContext jc = obtainJAXBContext(contextPath);

        // Validate the object with the corresponding schema
        if (validate)
            jc.createValidator().validate(payload);

        String output = null;

        Marshaller marshaller = jc.createMarshaller();

        // Marshal the payload object to standard output
        XMLSerializer serializer = getXMLSerializer();
        try {
            marshaller.marshal(payload, serializer.asContentHandler());
        } catch (IOException e) {
            e.printStackTrace();
        }

        return output;
    }



    /**
     * 获取XML序列化对象
     */
    private static XMLSerializer getXMLSerializer()
    {

        OutputFormat of = new OutputFormat();
        of.setCDataElements(new String[]{"^ConnUserName","TableInfo","^baz"});
        of.setPreserveSpace(true);
        of.setIndenting(true);


        XMLSerializer serializer = new XMLSerializer(of);
        serializer.setOutputByteStream(System.out);

        return serializer;
    }

}
