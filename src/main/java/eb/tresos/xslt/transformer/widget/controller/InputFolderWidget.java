package eb.tresos.xslt.transformer.widget.controller;

import dreisoft.tresos.guidedconfig.api.gui.WidgetFactory;

import eb.tresos.xslt.transformer.generated.nls.XsltTransformerNLS;

import java.io.File;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Text;

/**
 * Input field for a file, a folder or a path with wildcards, with a browse button that chooses
 * a folder and a file-name wildcard.
 */
public class InputFolderWidget {

    private final String mementoPath;

    private final IProject project;

    private final Text textField;

    private final Button browseButton;

    /**
     * Creates the widget.
     *
     * @param id the widget's id
     * @param parent the parent composite
     * @param mementoPath the memento path of the input path
     * @param factory the page's widget factory
     * @param project the project whose folder the browsing starts at
     */
    public InputFolderWidget(String id, Composite parent, String mementoPath, WidgetFactory factory, IProject project) {
        this.mementoPath = mementoPath;
        this.project = project;
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        // There are two columns: the text field stretches and the button keeps its width.
        composite.setLayout(new GridLayout(2, false));
        textField = new Text(composite, SWT.BORDER);
        textField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        textField.setToolTipText(XsltTransformerNLS.TOOLTIP_INPUT_FILE_PATH());
        browseButton = new Button(composite, SWT.PUSH);
        // The button gets no listener here. InputFolderWidgetController attaches it, because
        // browsing needs the memento's last folder.
        browseButton.setText(XsltTransformerNLS.LABEL_BROWSE_BUTTON());
    }

    /**
     * Returns the memento path of the input path.
     *
     * @return the memento path
     */
    public String getMementoPath() {
        return mementoPath;
    }

    /**
     * Returns the text field of the input path.
     *
     * @return the text field
     */
    public Text getTextField() {
        return textField;
    }

    /**
     * Returns the browse button.
     *
     * @return the browse button
     */
    public Button getBrowseButton() {
        return browseButton;
    }

    /**
     * Lets the user choose a folder and then a file-name wildcard, and puts both into the text
     * field; the folder alone when no wildcard is given.
     *
     * @param lastFolder the folder browsed last, where the dialog starts; when empty it starts
     *                   at the project's folder
     * @return the chosen folder, or {@code null} when the user cancelled
     */
    public String browse(String lastFolder) {
        DirectoryDialog dialog = new DirectoryDialog(textField.getShell());
        // A null or empty last folder starts the dialog at the project's location.
        dialog.setFilterPath(lastFolder == null || lastFolder.isEmpty() ? project.getLocation().toOSString() : lastFolder);
        String folder = dialog.open();
        if (folder != null) {
            // This asks only after a folder was chosen. "*.xml" is offered and preselected, and
            // DROP_DOWN lets the user type any other wildcard.
            String wildcard = VariableFileTextWidget.askValue(textField.getShell(), XsltTransformerNLS.MSG_WILDCARD_DIALOG_TITLE(),
                    XsltTransformerNLS.MSG_WILDCARD_DIALOG_SUBTITLE(), new String[] {"*.xml"}, SWT.DROP_DOWN);
            // With no wildcard the folder alone goes into the field, which TransformerFilesUtility
            // expands to the files directly in it.
            textField.setText(wildcard == null || wildcard.isEmpty() ? folder : folder + File.separator + wildcard);
        }
        // The folder is returned even when the wildcard dialog was closed, so it is still
        // remembered as the last folder.
        return folder;
    }
}
