/*
 * Runs the backend against a project folder "demo" inside a fresh temporary workspace, joined
 * through an ECUConfigContext as the host joins it. Each test starts from a stylesheet and two
 * small XML inputs, sets the three path fields and the two flags in the backend's memento, and
 * then checks either the single problem from doValidate or the statuses and files left by doRun.
 * Input resolution is also tested directly through TransformerFilesUtility. Expected paths are
 * built with "/", so the assertions hold where that is the platform separator.
 */
package eb.tresos.xslt.transformer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dreisoft.tresos.guidedconfig.api.backend.ValidationResult;
import dreisoft.tresos.guidedconfig.api.context.ECUConfigContext;
import dreisoft.tresos.guidedconfig.api.memento.Memento;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import eb.tresos.xslt.transformer.generated.internal.operationstatus.XsltOperationStatus;
import eb.tresos.xslt.transformer.utils.TransformerFilesUtility;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Runs the backend as the host joins it, in a project of a temporary workspace.
 */
class XsltTransformerBackendTest {

    /**
     * Wraps the text of the whole document in an out element, so "<a>1</a>" becomes a result
     * ending in "<out>1</out>"; the tests use endsWith to allow whatever the transformer writes
     * before that element.
     */
    private static final String XSL = "<xsl:stylesheet version='1.0' xmlns:xsl='http://www.w3.org/1999/XSL/Transform'>"
            + "<xsl:template match='/'><out><xsl:value-of select='.'/></out></xsl:template></xsl:stylesheet>";

    /**
     * JUnit creates a new folder for each test, so no files carry over between tests.
     */
    @TempDir
    File workspace;

    private File project;

    private XsltTransformerBackend backend;

    @BeforeEach
    void joinBackendToProject() throws IOException {
        // The workspace folder is set before the backend is used, because the project named "demo"
        // is looked up in it.
        ResourcesPlugin.setWorkspaceFolder(workspace);
        project = new File(workspace, "demo");
        ECUConfigContext context = new ECUConfigContext();
        context.setAttribute("projectname", "demo");
        backend = new XsltTransformerBackend();
        backend.getContexts().put("ECUConfigContext", context);
        write("style.xsl", XSL);
        write("in/a.xml", "<a>1</a>");
        write("in/b.xml", "<b>2</b>");
    }

    /**
     * Creates missing parent folders, so nested paths such as "in/sub/c.xml" can be written in one
     * call.
     */
    private File write(String path, String content) throws IOException {
        File file = new File(project, path);
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), content);
        return file;
    }

    private static String read(File file) throws IOException {
        return Files.readString(file.toPath());
    }

    /**
     * Sets only the three path fields; the two flags keep whatever the memento already holds,
     * which is false unless a test sets them.
     */
    private void fill(String input, String xslt, String output) {
        Memento memento = backend.getMemento();
        memento.setString("TextFieldSourceInputMementoId", input);
        memento.setString("TextFieldXSLTInputMementoId", xslt);
        memento.setString("TextFieldOutputMementoId", output);
    }

    /**
     * Requires exactly one validation result and compares messages, since the status objects
     * themselves are not compared.
     */
    private void assertProblem(APIOperationStatus expected) {
        List<ValidationResult> results = backend.doValidate();
        assertEquals(1, results.size());
        assertEquals(expected.getMessage(), results.get(0).getStatus().getMessage());
    }

    /**
     * Checks that validation passes before running, in the same order the example's Finish button
     * uses.
     */
    private List<APIOperationStatus> validateAndRun() {
        assertTrue(backend.doValidate().isEmpty());
        return backend.doRun(new NullProgressMonitor());
    }

    /**
     * Each fill moves one field away from the valid set ("in", "style.xsl", "out"), so only that
     * field's problem is reported.
     */
    @Test
    void validationAnswersEachBranch() throws IOException {
        write("style.txt", XSL);
        write("file", "");
        fill("", "style.xsl", "out");
        assertProblem(XsltOperationStatus.INVALID_XML_PATH());
        fill("missing", "style.xsl", "out");
        assertProblem(XsltOperationStatus.ERROR_RELATIVE_PATH_CANNOT_BE_RESOLVED("missing"));
        fill("in", "", "out");
        assertProblem(XsltOperationStatus.ERROR_XSLT_PATH_CANNOT_BE_EMPTY());
        fill("in", "none.xsl", "out");
        assertProblem(XsltOperationStatus.ERROR_NOT_EXISTING_FILE(new File(project, "none.xsl").getAbsolutePath()));
        fill("in", "style.txt", "out");
        assertProblem(XsltOperationStatus.INVALID_XSLT_EXTENSION(new File(project, "style.txt").getAbsolutePath()));
        fill("in", "style.xsl", "");
        assertProblem(XsltOperationStatus.OUTPUT_FOLDER_EMPTY());
        fill("in", "style.xsl", "file");
        assertProblem(XsltOperationStatus.OUTPUT_PATH_IS_NOT_FOLDER(new File(project, "file").getAbsolutePath()));
        // A path variable in the stylesheet path must be accepted by validation.
        fill("in", "${project_loc}/style.xsl", "out");
        assertTrue(backend.doValidate().isEmpty());
    }

    @Test
    void inputResolvesIntoFilesOrReportsWhy() throws IOException {
        write("in/sub/c.xml", "<c/>");
        write("more/a.xml", "<a/>");
        new File(project, "empty").mkdirs();
        String in = new File(project, "in").getPath();
        String more = new File(project, "more").getPath();
        // An absolute file path resolves to itself; a folder resolves only to the files directly
        // inside it, so "in/sub/c.xml" is left out.
        assertEquals(List.of(in + "/a.xml"), resolve(in + "/a.xml", null));
        assertEquals(List.of(in + "/a.xml", in + "/b.xml"), resolve("in", null));
        // "*" matches "in", "more" and "empty", and "?.xml" then keeps single-letter files; the
        // result is sorted, so "in" comes before "more".
        assertEquals(List.of(in + "/a.xml", in + "/b.xml", more + "/a.xml"), resolve("*/?.xml", null));
        resolve(in + "/none.xml", XsltOperationStatus.ERROR_NOT_EXISTING_FILE(in + "/none.xml"));
        resolve("none.xml", XsltOperationStatus.ERROR_RELATIVE_PATH_CANNOT_BE_RESOLVED("none.xml"));
        resolve("in/*.txt", XsltOperationStatus.ERROR_WILDCARD_NOT_RESOLVED_TO_ONE_FILE(in + "/*.txt"));
        // A folder is globbed as folder plus "*", so an empty folder reports the wildcard error
        // for that path.
        resolve("empty", XsltOperationStatus.ERROR_WILDCARD_NOT_RESOLVED_TO_ONE_FILE(project + "/empty/*"));
        // The unclosed bracket is rejected as glob syntax; only the start of the exception text is
        // checked.
        resolve("in/[a*", XsltOperationStatus.ERROR_GLOBBING_FILES("Missing"));
    }

    /**
     * A problem must both make the status not OK and leave the list empty. The message is matched
     * by prefix because it may carry extra text.
     */
    private List<String> resolve(String input, APIOperationStatus expectedProblem) {
        APIOperationStatus status = APIOperationStatus.getOkStatus();
        List<String> files = TransformerFilesUtility.getResolvedFilePaths(input, backend.getConfigurationProject(), new NullProgressMonitor(), status);
        assertEquals(expectedProblem == null, status.isOk());
        assertEquals(expectedProblem == null, !files.isEmpty());
        if (expectedProblem != null) {
            assertTrue(status.getMessage().startsWith(expectedProblem.getMessage()), status.getMessage());
        }
        return files;
    }

    /**
     * Inputs with the same name in different folders are written under unique names. Sorted order
     * puts x before y, so the second "a.b.xml" becomes "a.b_0.xml", with the suffix placed before
     * the last extension. The extensionless "c" from y becomes "c_0".
     */
    @Test
    void transformsIntoOutputFolderWithUniqueNames() throws IOException {
        write("in/x/a.b.xml", "<a>x</a>");
        write("in/y/a.b.xml", "<a>y</a>");
        write("in/x/c", "<c>x</c>");
        write("in/y/c", "<c>y</c>");
        fill("in/*/*", "style.xsl", "out");
        List<APIOperationStatus> statuses = validateAndRun();
        File out = new File(project, "out");
        assertEquals(List.of(XsltOperationStatus.CODE_XSLT_TRANSFORMATION_SUCCESS), statuses.stream().map(APIOperationStatus::getCode).distinct().toList());
        assertEquals(4, statuses.size());
        assertTrue(read(new File(out, "a.b.xml")).endsWith("<out>x</out>"));
        assertTrue(read(new File(out, "a.b_0.xml")).endsWith("<out>y</out>"));
        assertTrue(read(new File(out, "c_0")).endsWith("<out>y</out>"));
    }

    /**
     * In place, each input is overwritten with its own result and no output folder is created.
     */
    @Test
    void processesInPlace() throws IOException {
        backend.getMemento().setBoolean("ProcessInPlace", true);
        fill("in", "style.xsl", "out");
        validateAndRun();
        assertTrue(read(new File(project, "in/a.xml")).endsWith("<out>1</out>"));
        assertTrue(read(new File(project, "in/b.xml")).endsWith("<out>2</out>"));
        assertFalse(new File(project, "out").exists());
    }

    /**
     * The backups keep the original contents, which shows they are copied before the transform.
     * "in/a.xml" sorts first and keeps its name, while "more/a.xml" is stored as "a_0.xml".
     */
    @Test
    void backsUpInputsBeforeTransformingInPlace() throws IOException {
        backend.getMemento().setBoolean("ProcessInPlace", true);
        backend.getMemento().setBoolean("BackUpInputFilesToOutputFolder", true);
        write("more/a.xml", "<a>3</a>");
        fill("*/?.xml", "style.xsl", "out");
        validateAndRun();
        assertEquals("<a>1</a>", read(new File(project, "out/archive/a.xml")));
        assertEquals("<b>2</b>", read(new File(project, "out/archive/b.xml")));
        assertEquals("<a>3</a>", read(new File(project, "out/archive/a_0.xml")));
        assertTrue(read(new File(project, "in/a.xml")).endsWith("<out>1</out>"));
    }

    /**
     * Validation accepts a malformed stylesheet that has a valid extension. The run then reports a
     * single error status and writes no output.
     */
    @Test
    void failingStylesheetStopsTheRun() throws IOException {
        write("broken.xsl", "<xsl:stylesheet");
        fill("in", "broken.xsl", "out");
        List<APIOperationStatus> statuses = validateAndRun();
        assertEquals(1, statuses.size());
        assertEquals(XsltOperationStatus.CODE_XSLT_TRANSFORMATION_ERROR, statuses.get(0).getCode());
        assertFalse(new File(project, "out/a.xml").exists());
    }
}
