/*
 * Serializes a DOM Document to an XML file in a saved_doc folder under the external storage root;
 * write builds the target through getOutputFile and hands the document to a default Transformer.
 */
package org.torroza.sourcekit.util;

import android.os.Environment;

import java.io.File;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

public class XmlOutput {
    public static File getOutputFile(String file_name) {
        String path = Environment.getExternalStorageDirectory().toString();
        File folder = new File(path + "/saved_doc");
        // Creates saved_doc and any missing parents; nothing changes when the folder already
        // exists.
        folder.mkdirs();
        String filename = "out_" + file_name + ".xml";
        File file = new File(folder, filename);
        // Removing an existing file makes each write start from an empty file; for example, the
        // name "vast" maps to saved_doc/out_vast.xml.
        if ( file.exists() ) file.delete();
        return file;
    }

    // write the XML document to a file
    public static void write(Document doc, String file_name) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            StreamResult console = new StreamResult(getOutputFile(file_name));
            transformer.transform(new DOMSource(doc), console);
        } catch (TransformerConfigurationException e) {
            e.printStackTrace();
        } catch (TransformerException e) {
            e.printStackTrace();
        }
    }

}
