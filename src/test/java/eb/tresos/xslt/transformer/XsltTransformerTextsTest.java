/*
 * Checks that generated statuses and text accessors read their wording from the bundles, first
 * with fixed expected texts and then by reflection over all codes and accessors. Statuses rebuilt
 * through the factory from a code must keep the severity and message that the static constructors
 * give.
 */
package eb.tresos.xslt.transformer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import eb.tresos.xslt.transformer.generated.internal.operationstatus.XsltOperationStatus;
import eb.tresos.xslt.transformer.generated.nls.XsltTransformerNLS;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.eclipse.core.runtime.IStatus;
import org.junit.jupiter.api.Test;

/**
 * Reads the texts and the status messages from their bundles.
 */
class XsltTransformerTextsTest {

    @Test
    void statusesReadTheirMessagesWithParameters() throws ReflectiveOperationException {
        assertEquals("Transformed a.xml into out/a.xml.", XsltOperationStatus.XSLT_TRANSFORMATION_SUCCESS("a.xml", "out/a.xml").getMessage());
        XsltOperationStatus.XsltOperationStatusFactory factory = new XsltOperationStatus.XsltOperationStatusFactory();
        XsltOperationStatus rebuilt = factory.newStatus(XsltOperationStatus.CODE_XSLT_TRANSFORMATION_ERROR, new Object[] {"bad"});
        assertEquals(IStatus.ERROR, rebuilt.getSeverity());
        assertEquals("The XSLT transformation failed: bad", rebuilt.getMessage());
        assertEquals(IStatus.INFO, factory.newStatus(XsltOperationStatus.CODE_XSLT_TRANSFORMATION_SUCCESS, new Object[] {"a", "b"}).getSeverity());
        // Each public CODE_ constant is rebuilt with two parameters and its message formatted but
        // discarded, so this loop only checks that lookup and formatting finish without an
        // exception.
        for (Field field : XsltOperationStatus.class.getFields()) {
            if (field.getName().startsWith("CODE_")) {
                factory.newStatus((String) field.get(null), new Object[] {"a", "b"}).getMessage();
            }
        }
    }

    @Test
    void accessorsGiveTheirBundleTexts() throws ReflectiveOperationException {
        assertEquals("Input path:", XsltTransformerNLS.LABEL_INPUT_PATH());
        assertEquals("Input path:", XsltTransformerNLS.NONLS_LABEL_INPUT_PATH());
        for (Method accessor : XsltTransformerNLS.class.getMethods()) {
            if (Modifier.isStatic(accessor.getModifiers()) && accessor.getParameterCount() == 0) {
                // Dropping the prefix compares NONLS_LABEL_INPUT_PATH against the key
                // LABEL_INPUT_PATH, so any accessor returning its bare key fails.
                String key = accessor.getName().replace("NONLS_", "");
                assertNotEquals(key, accessor.invoke(null));
            }
        }
        // DUMMY joins its arguments with a comma and a space, so no arguments give an empty
        // string.
        assertEquals("x", XsltTransformerNLS.DUMMY("x"));
        assertEquals("a, 1, true", XsltTransformerNLS.DUMMY("a", 1, true));
        assertEquals("", XsltTransformerNLS.DUMMY());
    }
}
