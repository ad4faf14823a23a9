package eb.tresos.xslt.transformer.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;

import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

/**
 * Utilities for XSLT transformations and file paths.
 */
public final class XslUtilities {

    private XslUtilities() {
    }

    /**
     * Thrown when an XML file cannot be transformed.
     */
    public static class ConvertWithXslException extends Exception {

        private static final long serialVersionUID = 1L;

        /**
         * Creates the exception.
         *
         * @param message names the file and the reason
         * @param cause the cause
         */
        public ConvertWithXslException(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * Transforms an XML file with an XSLT stylesheet. The whole result is built before the output
     * file is written, so the output may be the input file itself.
     *
     * @param xmlIn the path of the XML file
     * @param xsl the path of the XSLT stylesheet
     * @param out the path of the result
     * @throws ConvertWithXslException when the stylesheet or the XML file cannot be read or
     *                                 applied, or the result cannot be written
     */
    public static void transform(String xmlIn, String xsl, String out) throws ConvertWithXslException {
        try {
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            // A new factory is created, and the stylesheet compiled, on every call.
            TransformerFactory.newInstance().newTransformer(new StreamSource(new File(xsl)))
                    .transform(new StreamSource(new File(xmlIn)), new StreamResult(result));
            // The output file is created or overwritten only after the transformation succeeded,
            // so a failing stylesheet leaves no output file.
            Files.write(Paths.get(out), result.toByteArray());
        } catch (TransformerException | IOException ex) {
            // The message starts with both paths so the user can tell which file failed.
            throw new ConvertWithXslException(xmlIn + " with " + xsl + ": " + ex.getMessage(), ex);
        }
    }

    /**
     * Replaces every separator with the platform's and folds doubled ones.
     *
     * @param path the path
     * @return the path with harmonized separators
     */
    public static String harmonizePathSep(String path) {
        // For example, "a//b\c" becomes "a/b/c" on Unix. quoteReplacement is needed because the
        // Windows separator "\" would otherwise be read as an escape in the replacement.
        return path.replaceAll("[/\\\\]+", Matcher.quoteReplacement(File.separator));
    }
}
