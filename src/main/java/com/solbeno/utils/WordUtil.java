/*
 * The constructor does all the work: it derives htmlPath, converts the .doc through POI's
 * WordToHtmlConverter into a DOM, and writes that DOM as UTF-8 HTML with a Transformer. Failures
 * inside the try are printed and swallowed, so htmlPath is set even when no file was written.
 */
package com.solbeno.utils;

import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.converter.WordToHtmlConverter;

import java.io.File;
import java.io.FileInputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

/**
 * Converts a Word .doc file (Apache POI) into an HTML file beside it; htmlPath names that file.
 */
public class WordUtil {
    public String htmlPath;

    public WordUtil(String docPath) {
        // Replaces everything after the last dot, so /sd/a.doc becomes /sd/a.html. A path with no
        // dot makes lastIndexOf return -1 and substring throw, before the try can catch it.
        htmlPath = docPath.substring(0, docPath.lastIndexOf('.')) + ".html";
        try {
            WordToHtmlConverter converter = new WordToHtmlConverter(
                    DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument());
            converter.processDocument(new HWPFDocument(new FileInputStream(docPath)));
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(OutputKeys.METHOD, "html");
            transformer.transform(new DOMSource(converter.getDocument()), new StreamResult(new File(htmlPath)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
