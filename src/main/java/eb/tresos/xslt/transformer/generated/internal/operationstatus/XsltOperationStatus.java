/*
 * Defines the XSLT transformer's operation statuses: each one pairs a registered code and a
 * severity with message parameters. When the class loads, the static block registers a resource
 * bundle and twelve codes, each with a severity, in OperationStatusRegistry. The nested factory
 * builds a status from any code and looks its severity up in that registry. The named static
 * methods build one specific status each, with a fixed severity and ordered parameters. Every
 * status takes its message text from the bundle named by getResourceBundleName.
 */
package eb.tresos.xslt.transformer.generated.internal.operationstatus;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.util.IOperationStatusFactory;
import dreisoft.tresos.lib2.util.ResourceHandler;
import dreisoft.tresos.lib2.util.eclipse.OperationStatusRegistry;

import java.util.Date;

import org.eclipse.core.runtime.IStatus;

public class XsltOperationStatus extends APIOperationStatus {

    /**
     * Every identifier passed to register in the static block begins with this prefix, followed by
     * an underscore and a number.
     */
    public static final String CODEPREFIX = "XSLT"; //$NON-NLS-1$

    /**
     * Blank static finals must each be assigned exactly once in the static initializer, so adding
     * a code means declaring a field here and registering it below.
     */
    public static final String CODE_INVALID_XML_PATH;

    public static final String CODE_OUTPUT_FOLDER_EMPTY;

    public static final String CODE_INVALID_XSLT_EXTENSION;

    public static final String CODE_XSLT_TRANSFORMATION_ERROR;

    public static final String CODE_XSLT_TRANSFORMATION_SUCCESS;

    public static final String CODE_ERROR_GLOBBING_FILES;
    
    public static final String CODE_ERROR_WILDCARD_NOT_RESOLVED_TO_ONE_FILE;

    public static final String CODE_ERROR_NOT_EXISTING_FILE;

    public static final String CODE_ERROR_RELATIVE_PATH_CANNOT_BE_RESOLVED;

    public static final String CODE_ERROR_XSLT_PATH_CANNOT_BE_EMPTY;

    public static final String CODE_OUTPUT_PATH_IS_NOT_FOLDER;

    public static final String CODE_ERROR_NOT_EXISTING_FILE_TO_BACKUP;

    // Registers the message bundle and each status code with its severity
    static {
        // The bundle key registered here must equal the string returned by getResourceBundleName,
        // or statuses cannot resolve their message text.
        ResourceHandler.registerResourceBundle("XsltOperationStatus", "eb.tresos.xslt.transformer.generated.internal.resources.XsltOperationStatus", XsltOperationStatus.class.getClassLoader());
        // The registry is keyed by this class and receives a name, an identifier and a severity;
        // the value it returns is stored as the code that statuses carry.
        CODE_INVALID_XML_PATH = OperationStatusRegistry.register(XsltOperationStatus.class, "INVALID_XML_PATH", "XSLT_0", IStatus.ERROR);
        CODE_OUTPUT_FOLDER_EMPTY = OperationStatusRegistry.register(XsltOperationStatus.class, "OUTPUT_FOLDER_EMPTY", "XSLT_4", IStatus.ERROR);
        CODE_INVALID_XSLT_EXTENSION = OperationStatusRegistry.register(XsltOperationStatus.class, "INVALID_XSLT_EXTENSION", "XSLT_6", IStatus.ERROR);
        CODE_XSLT_TRANSFORMATION_ERROR = OperationStatusRegistry.register(XsltOperationStatus.class, "XSLT_TRANSFORMATION_ERROR", "XSLT_9", IStatus.ERROR);
        CODE_XSLT_TRANSFORMATION_SUCCESS = OperationStatusRegistry.register(XsltOperationStatus.class, "XSLT_TRANSFORMATION_SUCCESS", "XSLT_10", IStatus.INFO);
        CODE_ERROR_GLOBBING_FILES = OperationStatusRegistry.register(XsltOperationStatus.class, "ERROR_GLOBBING_FILES", "XSLT_11", IStatus.ERROR);
        CODE_ERROR_WILDCARD_NOT_RESOLVED_TO_ONE_FILE = OperationStatusRegistry.register(XsltOperationStatus.class, "ERROR_WILDCARD_NOT_RESOLVED_TO_ONE_FILE", "XSLT_12", IStatus.ERROR);
        CODE_ERROR_NOT_EXISTING_FILE = OperationStatusRegistry.register(XsltOperationStatus.class, "ERROR_NOT_EXISTING_FILE", "XSLT_13", IStatus.ERROR);
        CODE_ERROR_RELATIVE_PATH_CANNOT_BE_RESOLVED = OperationStatusRegistry.register(XsltOperationStatus.class, "ERROR_RELATIVE_PATH_CANNOT_BE_RESOLVED", "XSLT_14", IStatus.ERROR);
        CODE_ERROR_XSLT_PATH_CANNOT_BE_EMPTY = OperationStatusRegistry.register(XsltOperationStatus.class, "ERROR_XSLT_PATH_CANNOT_BE_EMPTY", "XSLT_15", IStatus.ERROR);
        CODE_OUTPUT_PATH_IS_NOT_FOLDER = OperationStatusRegistry.register(XsltOperationStatus.class, "OUTPUT_PATH_IS_NOT_FOLDER", "XSLT_17", IStatus.ERROR);
        CODE_ERROR_NOT_EXISTING_FILE_TO_BACKUP = OperationStatusRegistry.register(XsltOperationStatus.class, "ERROR_NOT_EXISTING_FILE_TO_BACKUP", "XSLT_18", IStatus.ERROR);
    }

    /**
     * Unlike the named methods, this factory reads each severity from the registry, so its
     * statuses always follow what the static block registered.
     */
    public static class XsltOperationStatusFactory implements IOperationStatusFactory<XsltOperationStatus> {

        /**
         * Creates a non-user status (userStatus false) with the caller's parameters and the
         * current creation path of the base class.
         */
        public XsltOperationStatus newStatus(String code, Object[] params) {
            return new XsltOperationStatus(code, OperationStatusRegistry.getSeverity(XsltOperationStatus.class, code), params, false);
        }

        /**
         * Same as the two-argument form but forwards an explicit timestamp, for statuses whose
         * time is given by the caller.
         */
        public XsltOperationStatus newStatus(String code, Object[] params, Date timestamp) {
            return new XsltOperationStatus(code, OperationStatusRegistry.getSeverity(XsltOperationStatus.class, code), params, false, timestamp);
        }

        /**
         * Gives the class token that generic code uses to tell which status type this factory
         * produces.
         */
        public Class<XsltOperationStatus> getOperationStatusClass() {
            return XsltOperationStatus.class;
        }
    }
    
    /**
     * Protected, yet the nested factory and the static methods can still call it because they are
     * inside this class.
     */
    protected XsltOperationStatus(String code, int severity, Object[] parameters, boolean userStatus) {
        super(code, severity, parameters, userStatus);
    }

    public XsltOperationStatus(String code, int severity, Object[] parameters, boolean userStatus, Date timestamp) {
        super(code, severity, parameters, userStatus, timestamp);
    }

    /**
     * Returns the same key that the static block passed to registerResourceBundle.
     */
    public String getResourceBundleName() {
        return "XsltOperationStatus"; //$NON-NLS-1$
    }

    /**
     * Each named factory passes its severity as a constant rather than reading it from the
     * registry. If a severity changes in the static block, the constant in the matching method must
     * change as well, or the two paths give different severities.
     */
    public static final XsltOperationStatus INVALID_XML_PATH() {
        // The empty parameter array means the message for this code gets no substituted values.
        return new XsltOperationStatus(CODE_INVALID_XML_PATH, IStatus.ERROR, new Object[] {}, false);
    }

    public static final XsltOperationStatus OUTPUT_FOLDER_EMPTY() {
        return new XsltOperationStatus(CODE_OUTPUT_FOLDER_EMPTY, IStatus.ERROR, new Object[] {}, false);
    }

    /**
     * The rejected XSLT file name becomes the only message parameter.
     */
    public static final XsltOperationStatus INVALID_XSLT_EXTENSION(String xsltFile) {
        return new XsltOperationStatus(CODE_INVALID_XSLT_EXTENSION, IStatus.ERROR, new Object[] {xsltFile}, false);
    }

    /**
     * The error text is passed through as the only parameter, so the message shows whatever text
     * the caller supplies.
     */
    public static final XsltOperationStatus XSLT_TRANSFORMATION_ERROR(String errorMessage) {
        return new XsltOperationStatus(CODE_XSLT_TRANSFORMATION_ERROR, IStatus.ERROR, new Object[] {errorMessage}, false);
    }

    public static final XsltOperationStatus XSLT_TRANSFORMATION_SUCCESS
        (String inputXmlFile, String outputXmlFile) {
        // IStatus.INFO matches the level registered for XSLT_10. The input file comes first and
        // the output file second in the parameter array.
        return new XsltOperationStatus(CODE_XSLT_TRANSFORMATION_SUCCESS, IStatus.INFO, new Object[] {
        inputXmlFile, outputXmlFile}, false);
    }
    
    /**
     * The message from the failed globbing step is the only parameter.
     */
    public static final XsltOperationStatus ERROR_GLOBBING_FILES
        (String globbingErrorMessage) {
        return new XsltOperationStatus(CODE_ERROR_GLOBBING_FILES, IStatus.ERROR, new Object[] {
        globbingErrorMessage}, false);
    }
    
   /**
    * Takes the absolute path of a wildcard pattern that did not match exactly one file, and passes
    * it as the only parameter.
    */
   public static final XsltOperationStatus ERROR_WILDCARD_NOT_RESOLVED_TO_ONE_FILE
       (String absolutepath) {
       return new XsltOperationStatus(CODE_ERROR_WILDCARD_NOT_RESOLVED_TO_ONE_FILE, IStatus.ERROR, new Object[] {
       absolutepath}, false);
   }
    
   /**
    * The absolute path that was not found is the only parameter.
    */
   public static final XsltOperationStatus ERROR_NOT_EXISTING_FILE
       (String absolutepath) {
       return new XsltOperationStatus(CODE_ERROR_NOT_EXISTING_FILE, IStatus.ERROR, new Object[] {
       absolutepath}, false);
   }

   /**
    * Takes the path that failed to resolve as its only parameter; the parameter is named
    * absolutepath even though the code concerns a relative path.
    */
   public static final XsltOperationStatus ERROR_RELATIVE_PATH_CANNOT_BE_RESOLVED
       (String absolutepath) {
       return new XsltOperationStatus(CODE_ERROR_RELATIVE_PATH_CANNOT_BE_RESOLVED, IStatus.ERROR, new Object[] {
       absolutepath}, false);
   }

   /**
    * Takes no parameters, like INVALID_XML_PATH and OUTPUT_FOLDER_EMPTY.
    */
   public static final XsltOperationStatus ERROR_XSLT_PATH_CANNOT_BE_EMPTY() {
       return new XsltOperationStatus(CODE_ERROR_XSLT_PATH_CANNOT_BE_EMPTY, IStatus.ERROR, new Object[] {}, false);
   }

   /**
    * The absolute path that exists but is not a folder is the only parameter.
    */
   public static final XsltOperationStatus OUTPUT_PATH_IS_NOT_FOLDER
       (String absolutepath) {
       return new XsltOperationStatus(CODE_OUTPUT_PATH_IS_NOT_FOLDER, IStatus.ERROR, new Object[] {
       absolutepath}, false);
   }

   /**
    * The absolute path of the missing file that was to be backed up is the only parameter.
    */
   public static final XsltOperationStatus ERROR_NOT_EXISTING_FILE_TO_BACKUP
       (String absolutepath) {
       return new XsltOperationStatus(CODE_ERROR_NOT_EXISTING_FILE_TO_BACKUP, IStatus.ERROR, new Object[] {
       absolutepath}, false);
   }
}
