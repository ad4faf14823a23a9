package eb.tresos.xslt.transformer;

import dreisoft.tresos.guidedconfig.api.backend.AbstractBackend;
import dreisoft.tresos.guidedconfig.api.backend.ValidationResult;
import dreisoft.tresos.guidedconfig.api.context.ECUConfigContext;
import dreisoft.tresos.guidedconfig.api.memento.AbstractMementoFactory;
import dreisoft.tresos.launcher2.project.ConfigurationProject;
import dreisoft.tresos.launcher2.project.ProjectManager;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;
import dreisoft.tresos.lib2.platform.ResourceUtils;
import dreisoft.tresos.lib2.util.Files;

import eb.tresos.xslt.transformer.generated.internal.operationstatus.XsltOperationStatus;
import eb.tresos.xslt.transformer.generated.nls.XsltTransformerNLS;
import eb.tresos.xslt.transformer.utils.TransformerFilesUtility;
import eb.tresos.xslt.transformer.utils.XslUtilities;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.IWorkspaceRoot;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

/**
 * Backend for the XSLT Transformer. This backend is responsible for validating
 * the input and output parameters, performing the transformation for each input
 * file using the XSL stylesheet, and writing the output to the specified
 * folder.
 * 
 */
public class XsltTransformerBackend extends AbstractBackend {

    private static final String BACKUP_FOLDER = "archive";

    private Predicate<String> /* @formatter:off */ nullOrEmptyPredicate = (t -> t == null || t.isEmpty()); /* @formatter:on */

    private List<String> inputFiles = null;
    private File folder = null;
    private File xsltFile;
    private File inputPath;
    private File subFolder;
    private boolean processInPlaceIsEnable = false;
    private boolean backUpInputFilesIsEnable = false;

    /**
     * A private predicate function to check whether a given path string is null
     * or empty.
     *
     * @param path The input path string to be evaluated.
     * @return {@code true} if the input path is {@code null} or an empty
     *         string; {@code false} otherwise.
     */
    private boolean isNullOrEmpty(String path) {
        return nullOrEmptyPredicate.test(path);
    }

    /**
     * Retrieves the current {@link ConfigurationProject} by getting the current
     * project and querying the {@link ProjectManager}.
     *
     * @return The current {@link ConfigurationProject} context object.
     */
    public ConfigurationProject getConfigurationProject() {
        return ProjectManager.getConfigurationProject(getCurrentPrj());
    }

    /**
     * Performs validation of the inputs (input file paths, XSLT file path, and
     * output path) within the GUI.
     *
     * @return A list of {@link ValidationResult} objects. The list will contain
     *         at most one entry. If the input is valid, the list is empty, and
     *         the fields {@code inputFiles}, {@code xsltFile}, and
     *         {@code folder} are populated.
     */
    @Override
    public List<ValidationResult> doValidate() {
        List<ValidationResult> result = new ArrayList<>();
        APIOperationStatus status = XsltOperationStatus.getOkStatus();
        // String to hold path to input file(s)
        String inputFolderPath = getMemento().getString("TextFieldSourceInputMementoId");
        if (isNullOrEmpty(inputFolderPath)) {
            result.add(new ValidationResult(XsltTransformerNLS.LABEL_INPUT_PATH(), XsltOperationStatus.INVALID_XML_PATH()));
            return result;
        }
        ConfigurationProject project = getConfigurationProject();
        // getPathInProject and getResolvedFilePaths both report into the same status object, so
        // the single check below covers both calls.
        inputPath = project.getPathInProject(inputFolderPath, status);
        inputFiles = TransformerFilesUtility.getResolvedFilePaths(inputFolderPath, project, new NullProgressMonitor(), status);
        if (!status.isOk()) {
            result.add(new ValidationResult(XsltTransformerNLS.LABEL_INPUT_PATH(), status));
            return result;
        }

        // String to hold path to XSLT file, must reference an existing file
        String inputXsltPath = getMemento().getString("TextFieldXSLTInputMementoId");
        if (isNullOrEmpty(inputXsltPath)) {
            result.add(new ValidationResult(XsltTransformerNLS.LABEL_XSLT_PATH(), XsltOperationStatus.ERROR_XSLT_PATH_CANNOT_BE_EMPTY()));
            return result;
        }
        xsltFile = project.getPathInProject(inputXsltPath, status);
        if (!status.isOk()) {
            result.add(new ValidationResult(XsltTransformerNLS.LABEL_XSLT_PATH(), status));
            return result;
        }
        if (!xsltFile.exists()) {
            result.add(new ValidationResult(XsltTransformerNLS.LABEL_XSLT_PATH(), XsltOperationStatus.ERROR_NOT_EXISTING_FILE(xsltFile.getAbsolutePath())));
            return result;
        }
        // The extension match is case-sensitive, so "x.XSL" is rejected.
        if (!isValidXsltFile(xsltFile.getName())) {
            result.add(new ValidationResult(XsltTransformerNLS.LABEL_XSLT_PATH(), XsltOperationStatus.INVALID_XSLT_EXTENSION(xsltFile.getAbsolutePath())));
            return result;
        }

        // String to hold path to output folder, must not be empty; if it
        // exists it must be a folder
        String outputFolder = getMemento().getString("TextFieldOutputMementoId");
        if (isNullOrEmpty(outputFolder)) {
            result.add(new ValidationResult("FieldOutputMementoID", XsltOperationStatus.OUTPUT_FOLDER_EMPTY()));
            return result;
        }
        // The output folder may be missing at this point. doRun creates it later, so only an
        // existing non-folder is rejected.
        folder = getConfigurationProject().getPathInProject(outputFolder, status);
        if (!status.isOk()) {
            result.add(new ValidationResult("FieldOutputMementoID", status));
            return result;
        }

        if (folder.exists()) {
            // Verify that the directory path is a folder
            if (!folder.isDirectory()) {
                result.add(new ValidationResult("FieldOutputMementoID", XsltOperationStatus.OUTPUT_PATH_IS_NOT_FOLDER(folder.getAbsolutePath())));
                return result;
            }
        }

        // These flags are read only after every path check has passed. A validation that returns
        // early leaves the values from the previous run in place.
        processInPlaceIsEnable = getMemento().getBoolean("ProcessInPlace");
        backUpInputFilesIsEnable = getMemento().getBoolean("BackUpInputFilesToOutputFolder");

        return result;
    }

    /**
     * Checks whether a given file has a valid XSLT extension.
     * <p>
     * This method evaluates whether the provided file name ends with one of the
     * valid XSLT file extensions: <b>.xsl</b> or <b>.xslt</b>. It is used for
     * validating that the file to be processed is of the correct type.
     * 
     * @param file The name of the file to be validated, including its
     *             extension.
     * @return {@code true} if the file name ends with {@code .xsl} or
     *         {@code .xslt}, {@code false} otherwise.
     */
    private boolean isValidXsltFile(String file) {
        return (file.endsWith(".xsl") || file.endsWith(".xslt"));
    }

    /**
     * Executes the core transformation logic.
     * <p>
     * This method performs a series of tasks to process the input files:
     * <ol>
     * <li>Unless processing in place, it first creates the output folder if it
     * doesn't already exist.</li>
     * <li>If enabled, it backs up the input files into an archive subfolder of
     * the output folder.</li>
     * <li>It then creates a list of unique output file names so that input
     * files with the same name do not overwrite each other.</li>
     * <li>For each input file, it determines the output path and performs the
     * XSLT transformation.</li>
     * <li>Each successful transformation is added to a list of
     * {@link APIOperationStatus} objects.</li>
     * <li>If an error occurs during transformation, an error status is added to
     * the list, and the process is stopped.</li>
     * </ol>
     *
     * @return A list of {@link APIOperationStatus} objects. Each object
     *         represents the outcome of an individual file transformation,
     *         providing detailed success or failure information.
     */
    @SuppressWarnings("unused")
    @Override
    public List<APIOperationStatus> doRun(IProgressMonitor progressMonitor) {
        List<APIOperationStatus> result = new ArrayList<>();
        progressMonitor.beginTask(XsltTransformerNLS.MSG_XML_TRANSFORM_PROGRESS(), 100);

        // Create output folder if not exists
        progressMonitor.subTask(XsltTransformerNLS.MSG_OUTPUT_FOLDER_CREATION());
        if (!processInPlaceIsEnable) {
            createOutputFolderIfNotExist();
        }
        progressMonitor.worked(10);

        // Backup needs the output folder even when processing in place, so the folder is created
        // here no matter what the earlier check decided.
        if (backUpInputFilesIsEnable) {
            // Create output folder if not exists
            createOutputFolderIfNotExist();
            createSubFolderInExistingOutputFolder(folder);
            backUpInputFiles(inputFiles, subFolder, result);
        }

        // Create a file list with unique names
        progressMonitor.subTask(XsltTransformerNLS.MSG_CREATE_UNIQUE_NAME());
        // Names are made unique in input order, so index i here matches index i of inputFiles. The
        // loop below depends on that pairing.
        List<String> outputFilePaths = getUniqueOutputFilePaths();
        progressMonitor.worked(10);

        int size = getInputFiles().size();
        // With an empty input list this divides by zero, so doValidate must have accepted a
        // non-empty input before doRun is called. Integer division drops the remainder: with 3
        // files each step reports 26, so 78 of the 80 units are reported.
        int workPerFile = 80 / size;
        for (int i = 0; i < size; i++) {
            
            progressMonitor.subTask("Transforming file (" + (i + 1) + "/" + size + ") -> " + getInputFiles().get(i));
            try {

                // Cancelling leaves files that were already transformed in place, and the project
                // is still refreshed afterwards.
                if (progressMonitor.isCanceled()) {
                    break;
                }
                
                File outputFile = getOutputFilePath(new File(outputFilePaths.get(i)), folder);
                // In place, every input is overwritten with its own result. The unique output
                // name is computed here but not used.
                if (processInPlaceIsEnable) {
                    String inPlaceFilePath = inputFiles.get(i);
                    XslUtilities.transform(inputFiles.get(i), xsltFile.getPath(), inPlaceFilePath);
                    result.add(XsltOperationStatus.XSLT_TRANSFORMATION_SUCCESS(inputFiles.get(i), inPlaceFilePath));
                } else {
                    XslUtilities.transform(inputFiles.get(i), xsltFile.getPath(), outputFile.getPath());
                    result.add(XsltOperationStatus.XSLT_TRANSFORMATION_SUCCESS(inputFiles.get(i), outputFile.getPath()));
                }

                progressMonitor.worked(workPerFile);

            } catch (XslUtilities.ConvertWithXslException ex) {
                result.add(XsltOperationStatus.XSLT_TRANSFORMATION_ERROR(ex.getMessage()));
                break;
            }
        }

        progressMonitor.done();

        // Refresh the project to show the generated files.
        refreshProjectFolder();
        return result;
    }

    
    /**
     * Backs up a list of input files to a specified subfolder.
     * <p>
     * This method iterates through a list of file paths, copying each file to
     * a new location in the provided sub-folder. If an error occurs during the
     * file copy process, a specific error status is added to a results list.
     *
     * @param listOfBackUpFiles A list of file paths to be backed up.
     * @param subFolderLocation The destination subfolder where the files will
     *                          be copied.
     * @param result The list of {@link APIOperationStatus} objects to collect
     *               the outcome for each file operation.
     */
    private void backUpInputFiles(List<String> listOfBackUpFiles, File subFolderLocation, List<APIOperationStatus> result) {
        // Inputs with the same name are backed up under the unique names of their outputs, so
        // that no copy overwrites another.
        List<String> backUpFileNames = getUniqueOutputFilePaths();
        for (String filePath : listOfBackUpFiles) {
            File file = new File(filePath);
            try {
                // A failed copy adds an error status, but the loop goes on with the remaining
                // files and the transformation still runs afterwards.
                Files.copyFile(file, new File(subFolderLocation + File.separator + backUpFileNames.get(listOfBackUpFiles.indexOf(filePath))));
            } catch (Exception ex) {
                result.add(XsltOperationStatus.ERROR_NOT_EXISTING_FILE_TO_BACKUP(file.getAbsolutePath()));
            }

        }

    }

    /**
     * Check if a folder is existing, if not create it.
     * 
     */
    public void createOutputFolderIfNotExist() {

        if (!folder.exists()) {
            Files.mkDirs(folder);
        }

    }
    
    /**
     * Creates a new subfolder named "archive" within an existing output folder.
     * <p>
     * This method first constructs a new file path by combining the parent
     * output folder path with the "archive" folder name. It then checks if
     * this new subfolder exists and, if not, creates it.
     *
     * @param outputFolder The {@link File} object representing the parent
     *                     folder where the new subfolder will be created.
     */
    private void createSubFolderInExistingOutputFolder(File outputFolder) {
        // harmonizePathSep normalises the separators of the joined path, so "archive" always sits
        // directly inside the output folder.
        subFolder = new File(XslUtilities.harmonizePathSep(outputFolder + File.separator + BACKUP_FOLDER));
        if (!subFolder.exists()) {
            Files.mkDirs(subFolder);
        }
    }


    /**
     * Setter for the folder
     * 
     * @param folder
     */
    public void setFolder(File folder) {
        this.folder = folder;
    }

    /**
     * Getter for the inputFiles
     * 
     * @return List<String>
     */
    public List<String> getInputFiles() {
        return inputFiles;
    }

    /**
     * This method is intended to create a list of unique output file names and
     * paths. It takes into account the possibility of duplicate file names in
     * the input list and appends a number to the file name to make it unique
     * before the file extension.
     * 
     * @return A list of unique output file names and paths as a List<String>
     *         object
     */
    public List<String> getUniqueOutputFilePaths() {
        List<String> fileNames = new ArrayList<>();
        for (int i = 0; i < inputFiles.size(); i++) {
            int j = 0;
            String fileName = new File(inputFiles.get(i)).getName();
            String extn = getFileExtension(fileName);
            String nameWithoutExtension = getFileNameWithoutExtension(fileName);
            // The first duplicate of "a.xml" becomes "a_0.xml" and the next one "a_1.xml". The
            // counter restarts at 0 for each input file and keeps counting until the name is not
            // yet in the list.
            while (fileNames.contains(fileName)) {
                fileName = (nameWithoutExtension + "_" + j++ + extn);
            }
            fileNames.add(fileName);
        }

        return fileNames;
    }

    /**
     * Refreshes the project inside the Project Explorer and triggers
     * notifications to the underlying resources.
     */
    public void refreshProjectFolder() {
        IWorkspace workspace = ResourcesPlugin.getWorkspace();
        IWorkspaceRoot root = workspace.getRoot();

        // Get a project by name
        IProject project = root.getProject(getConfigurationProject().getName());
        ResourceUtils.refreshResource(project);
    }

    /**
     * Returns the output path of the given inFile, based on the configured
     * output Folder.
     * 
     * @param inFile the path of the input file
     * @param outputFolder the path of the output folder
     * 
     * @return {@code File} the output file path
     */
    private File getOutputFilePath(File inFile, File outputFolder) {
        return new File(XslUtilities.harmonizePathSep(outputFolder.getPath() + File.separator + inFile.getName()));

    }

    /**
     * Utility method for returning the file name without its extension
     *
     * @param nameWithExtension Filename including extension
     *
     * @return filename without extension
     */
    private String getFileNameWithoutExtension(String nameWithExtension) {
        // The name is cut at the last dot, where the extension starts. A name with no dot is
        // kept whole.
        int dot = nameWithExtension.lastIndexOf(".");
        return dot < 0 ? nameWithExtension : nameWithExtension.substring(0, dot);
    }

    /**
     * Utility method for returning the file extension with the dot
     *
     * @param nameWithExtension Filename
     *
     * @return File extension including the dot
     */
    private String getFileExtension(String nameWithExtension) {
        // A name with no dot has no extension.
        int dot = nameWithExtension.lastIndexOf(".");
        return dot < 0 ? "" : nameWithExtension.substring(dot);
    }

    public IProject getCurrentPrj() {
        ECUConfigContext context = (ECUConfigContext) getContexts().get("ECUConfigContext");
        String projectName = (String) context.getAttribute("projectname");
        // A null project here makes getConfigurationProject be called with null.
        if (projectName == null) {
            return null;
        }

        return ResourcesPlugin.getWorkspace().getRoot().getProject(projectName);
    }

    /**
     * Returns the {@link XsltTransformerMementoFactory}. This is a singleton
     * accessor that provides access to the memento factory for this specific
     * context.
     * 
     * @return {@link AbstractMementoFactory} The memento factory for this
     *         backend.
     */
    @Override
    public AbstractMementoFactory doGetMementoFactory() {
        return XsltTransformerMementoFactory.INSTANCE;
    }
}
