package eb.tresos.xslt.transformer.widget.controller;

import dreisoft.tresos.guidedconfig.api.gui.WidgetFactory;
import dreisoft.tresos.launcher2.project.ProjectManager;

import eb.tresos.xslt.transformer.generated.nls.XsltTransformerNLS;

import org.eclipse.core.resources.IProject;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

/**
 * Path field with a browse button for an XSLT file or a folder, and a variables button that
 * inserts a path variable of the project.
 */
public class VariableFileTextWidget {

    private final String mementoPath;

    private final Text textField;

    private final Button browseButton;

    private final Button variableButton;

    /**
     * Creates the widget.
     *
     * @param id the widget's id
     * @param parent the parent composite
     * @param mementoPath the memento path of the path
     * @param factory the page's widget factory
     * @param tooltip the tooltip of the text field
     * @param folder {@code true} when the browse button chooses a folder, {@code false} when it
     *               chooses an XSLT file
     * @param project the project whose path variables are offered
     */
    public VariableFileTextWidget(String id, Composite parent, String mementoPath, WidgetFactory factory, String tooltip, boolean folder,
            IProject project) {
        this.mementoPath = mementoPath;
        Composite composite = new Composite(parent, SWT.NONE);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        // There are three columns: the stretching field, the browse button and the variables
        // button.
        composite.setLayout(new GridLayout(3, false));
        textField = new Text(composite, SWT.BORDER);
        textField.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        textField.setToolTipText(tooltip);
        browseButton = new Button(composite, SWT.PUSH);
        browseButton.setText(XsltTransformerNLS.LABEL_BROWSE_BUTTON());
        browseButton.addListener(SWT.Selection, event -> browse(folder));
        variableButton = new Button(composite, SWT.PUSH);
        variableButton.setText(XsltTransformerNLS.LABEL_VARIABLE_BUTTON());
        variableButton.addListener(SWT.Selection, event -> {
            String variable = askValue(textField.getShell(), XsltTransformerNLS.LABEL_VARIABLE_BUTTON(), XsltTransformerNLS.TXT_VARIABLES_DESCRIPTION(),
                    ProjectManager.getConfigurationProject(project).getPathVariables().keySet().toArray(new String[0]), SWT.READ_ONLY);
            if (variable != null) {
                // Text.insert puts the name at the caret and replaces any selected text, so the
                // rest of the path stays.
                textField.insert(variable);
            }
        });
    }

    /**
     * Returns the memento path of the path.
     *
     * @return the memento path
     */
    public String getMementoPath() {
        return mementoPath;
    }

    /**
     * Returns the text field of the path.
     *
     * @return the text field
     */
    public Text getTextField() {
        return textField;
    }

    /**
     * Enables or greys out the text field and its buttons.
     *
     * @param enabled {@code true} to enable them
     */
    public void setEnabled(boolean enabled) {
        // The buttons follow the field, so a greyed field cannot be changed through them either.
        textField.setEnabled(enabled);
        browseButton.setEnabled(enabled);
        variableButton.setEnabled(enabled);
    }

    private void browse(boolean folder) {
        String path;
        if (folder) {
            // Unlike InputFolderWidget, this dialog starts at the dialog's default folder.
            path = new DirectoryDialog(textField.getShell()).open();
        } else {
            FileDialog dialog = new FileDialog(textField.getShell(), SWT.OPEN);
            // This is one filter entry with two patterns separated by ";", so files of either
            // extension are shown together.
            dialog.setFilterExtensions(new String[] {"*.xsl;*.xslt"});
            path = dialog.open();
        }
        // Cancelling keeps the current text.
        if (path != null) {
            textField.setText(path);
        }
    }

    /**
     * Asks the user for a value in a modal dialog with a combo box.
     *
     * @param parent the parent shell
     * @param title the dialog's title
     * @param message what the user is asked
     * @param items the values offered; the first is selected
     * @param comboStyle {@link SWT#READ_ONLY} to allow only the offered values,
     *                   {@link SWT#DROP_DOWN} to allow any text
     * @return the value, or {@code null} when the dialog was closed without choosing
     */
    static String askValue(Shell parent, String title, String message, String[] items, int comboStyle) {
        // APPLICATION_MODAL blocks the other windows, and the event loop below makes this call
        // block until the dialog is gone.
        Shell dialog = new Shell(parent, SWT.DIALOG_TRIM | SWT.APPLICATION_MODAL);
        dialog.setText(title);
        dialog.setLayout(new GridLayout());
        new Label(dialog, SWT.WRAP).setText(message);
        Combo combo = new Combo(dialog, comboStyle);
        combo.setItems(items);
        // This preselects the first item; with no items nothing is selected.
        combo.select(0);
        combo.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        // This is a one-element array because the listener can only capture an effectively final
        // variable. It stays null when the dialog is closed by its title bar.
        String[] value = new String[1];
        Button choose = new Button(dialog, SWT.PUSH);
        choose.setText(XsltTransformerNLS.LABEL_CHOOSE_BUTTON());
        choose.addListener(SWT.Selection, event -> {
            value[0] = combo.getText();
            dialog.close();
        });
        // Enter chooses the current value.
        dialog.setDefaultButton(choose);
        dialog.pack();
        dialog.open();
        Display display = dialog.getDisplay();
        // The loop ends when the dialog is disposed, whether by Choose or by closing the window.
        while (!dialog.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        return value[0];
    }
}
