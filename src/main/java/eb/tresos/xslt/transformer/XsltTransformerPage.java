package eb.tresos.xslt.transformer;

import dreisoft.tresos.guidedconfig.api.gui.WidgetFactory;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTCheckBox;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTCheckBoxController;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTGroup;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTLabel;
import dreisoft.tresos.guidedconfig.api.gui.page.AbstractPage;
import dreisoft.tresos.lib2.form.swt.TresosFormToolkit;

import eb.tresos.xslt.transformer.generated.nls.XsltTransformerNLS;
import eb.tresos.xslt.transformer.widget.controller.InputFolderWidget;
import eb.tresos.xslt.transformer.widget.controller.InputFolderWidgetController;
import eb.tresos.xslt.transformer.widget.controller.VariableFileTextWidget;
import eb.tresos.xslt.transformer.widget.controller.VariableTextWidgetController;

import org.eclipse.swt.widgets.Composite;

/**
 * Page implementation, i.e. the widgets displayed in the page.
 */
public class XsltTransformerPage extends AbstractPage {

    /**
     * Named constants used as the flag arguments of setEnabled and of the widget constructors.
     */
    private static final boolean TRUE = true;

    private static final boolean FALSE = false;

    /**
     * Returns the page ID
     *
     * @return page ID
     */
    @Override
    public String doGetId() {
        return "ImportPage";
    }

    /**
     * Returns page title
     *
     * @return title
     */
    @Override
    public String doGetTitle() {
        return XsltTransformerNLS.LABEL_XSLT_TRANSFORMER_TITLE();
    }

    /**
     * Returns page description
     *
     * @return description
     */
    @Override
    public String doGetDescription() {
        return XsltTransformerNLS.LABEL_XSLT_TRANSFORMER_DESC();
    }

    /**
     * Creates widgets on the page
     *
     * @param parent parent composite (can be used to retrieve resources)
     */
    @Override
    protected void doCreateControls(Composite parent) {
        // get widget factory
        WidgetFactory factory = getWidgetFactory();

        // create toolkit, but should not be used for plain SWT object creation
        TresosFormToolkit toolkit = TresosFormToolkit.get(parent.getDisplay());
        // Adapting the parent gives it the form toolkit's look. The toolkit is not used to create
        // the plain SWT widgets below.
        toolkit.adapt(parent);

        // create a group with title
        SWTGroup group = factory.createGroup(parent, "GroupWidgetInput", WidgetFactory.GroupDecoration.TITLE, WidgetFactory.GroupLayout.VERTICAL, XsltTransformerNLS.LABEL_XSLT_TRANSFORMER_DESC());

        // Browse field with label for adding the external files
        SWTLabel label = factory.createLabel(group, "BrowseFieldWidgetInput", "BrowseFieldWidgetInput", XsltTransformerNLS.LABEL_INPUT_PATH());
        label.setToolTipText(XsltTransformerNLS.TOOLTIP_LABEL_INPUT_PATH());

        // Wrap widget input field with InputFolderWidget
        InputFolderWidget inputBrowseFolderWidget = new InputFolderWidget("BrowseFieldWidgetXslt", group, // parent
                                                                                                         // composite
                                                                                                         // to
                                                                                                         // use
                                                                                                         // for
                                                                                                         // creation
                "TextFieldSourceInputMementoId", // memento
                                                 // path
                                                 // to
                                                 // location
                                                 // where
                                                 // to
                                                 // store
                                                 // file
                                                 // path
                                                 // string
                factory, // widget factory
                ((XsltTransformerBackend) getBackend()).getCurrentPrj());

        // Configure the controller of the input file widget
        InputFolderWidgetController inputBrowseFolderWidgetController = new InputFolderWidgetController(inputBrowseFolderWidget,
                "ExternalSourceFolderBrowseMemento");
        factory.registerWidgetController(inputBrowseFolderWidgetController);

        factory.createSpacer(group, 2, 1);

        // Browse field with label for adding the External Xslt file.
        // Label for external Xslt import field
        label = factory.createLabel(group, "FieldXsltImportMementoId", "FieldXsltImportMementoId", XsltTransformerNLS.LABEL_XSLT_PATH());
        label.setToolTipText(XsltTransformerNLS.TOOLTIP_LABEL_XSLT_PATH());
        // FALSE here and TRUE for the output widget are passed as the same constructor argument,
        // which tells the two widgets apart. Its meaning is defined by VariableFileTextWidget.
        VariableFileTextWidget xsltFileWidget = new VariableFileTextWidget("BrowseFieldWidgetXslt", group,
                "TextFieldXSLTInputMementoId", factory, XsltTransformerNLS.TOOLTIP_XSLT_FILE_PATH(), FALSE,
                ((XsltTransformerBackend) getBackend()).getCurrentPrj());
        VariableTextWidgetController xsltFileWidgetController = new VariableTextWidgetController(xsltFileWidget);
        factory.registerWidgetController(xsltFileWidgetController);

        SWTGroup output = factory.createGroup(parent, "GroupWidgetOutput", WidgetFactory.GroupDecoration.TITLE, WidgetFactory.GroupLayout.VERTICAL, XsltTransformerNLS.LABEL_OUTPUT_TITLE());
        // Process-in-place and backup options, followed by the output folder
        // field
        final SWTCheckBox processInPlaceCheckBox = factory.createCheckBox(output, "ProcessInPlace", "ProcessInPlace");
        processInPlaceCheckBox.setToolTipText(XsltTransformerNLS.TOOLTIP_PROCESS_IN_PLACE());
        label = factory.createLabel(output, "LableForProcessInPlace", "LableForProcessInPlace", XsltTransformerNLS.LABEL_XSLT_PROCESS_IN_PLACE());
        label.setToolTipText(XsltTransformerNLS.TOOLTIP_PROCESS_IN_PLACE());
        factory.createSpacer(output, 2, 1);
        final SWTCheckBox backUpCheckBox = factory.createCheckBox(output, "BackUpInputFilesToOutputFolder", "BackUpInputFilesToOutputFolder");
        factory.createLabel(output, "LableForBackUpInputFilesToOutputFolder", "LableForBackUpInputFilesToOutputFolder", XsltTransformerNLS.LABEL_BACK_UP_INPUT_FILES_TO_OUTPUT_FOLDER());
        factory.createSpacer(output, 2, 1);
        label = factory.createLabel(output, "FieldOutputMementoID", "FieldOutputMementoID", XsltTransformerNLS.LABEL_OUTPUT_PATH());
        label.setToolTipText(XsltTransformerNLS.TOOLTIP_LABEL_OUTPUT_PATH());

        // Wrap widget output field with VariableFileTextWidget
        final VariableFileTextWidget outputBrowseFolderWidget = new VariableFileTextWidget("BrowseFieldWidgetOutput", output,
                "TextFieldOutputMementoId", factory, XsltTransformerNLS.TOOLTIP_OUTPUT_FILE_PATH(), TRUE,
                ((XsltTransformerBackend) getBackend()).getCurrentPrj());

        VariableTextWidgetController outputBrowseFolderWidgetController = new VariableTextWidgetController(outputBrowseFolderWidget);
        factory.registerWidgetController(outputBrowseFolderWidgetController);

        // The widget states are set once from the stored memento values before the listeners are
        // added. This way a page that reopens with saved selections shows consistent enablement.
        handleBackupAndOutputSelection(processInPlaceCheckBox, backUpCheckBox, outputBrowseFolderWidget);

        processInPlaceCheckBox.getController().addSelectionEventListener(event -> {

            SWTCheckBoxController processInPlaceController = processInPlaceCheckBox.getController();
            boolean processInPlace = processInPlaceController.getMementoOperationHandler().getMemento()
                    .getBoolean(processInPlaceController.getWidgetMementoPath());

            // Both branches leave the output widget enabled. Turning process-in-place on also
            // checks the backup box, and turning it off clears the backup box before disabling it.
            if (processInPlace) {
                backUpCheckBox.setEnabled(processInPlace); // on
                backUpCheckBox.getController().doSetValue(processInPlace);
                outputBrowseFolderWidget.setEnabled(TRUE);
            } else {
                // The value is cleared before the box is disabled, so a stale backup selection is
                // not stored in the memento while the box is greyed out.
                backUpCheckBox.getController().doSetValue(processInPlace); // off
                backUpCheckBox.setEnabled(processInPlace);
                outputBrowseFolderWidget.setEnabled(TRUE);
            }

        });

        backUpCheckBox.getController().addSelectionEventListener(event -> {
            SWTCheckBoxController backUpCheckBoxController = backUpCheckBox.getController();
            boolean backUpCheckBoxSelection = backUpCheckBoxController.getMementoOperationHandler().getMemento()
                    .getBoolean(backUpCheckBoxController.getWidgetMementoPath());
            // The output folder is editable only while the backup box is checked. This listener
            // can therefore undo the enablement set by the process-in-place listener.
            outputBrowseFolderWidget.setEnabled(backUpCheckBoxSelection);
        });

        // layout widgets on page
        factory.layout(parent);

    }
    
    /**
     * Manages the state of the backup checkbox and the output widget based on
     * the process-in-place checkbox's value.
     * <p>
     * This method reads the current state of the provided checkboxes to
     * correctly enable or disable the corresponding widgets on the GUI. The
     * logic handles three scenarios:
     * <ol>
     * <li>Both checkboxes are selected, so the output widget is enabled.</li>
     * <li>Only the process-in-place checkbox is selected, so the backup
     * checkbox is enabled, but the output widget is disabled.</li>
     * <li>The process-in-place checkbox is not selected, so the backup
     * checkbox is disabled, and the output widget is left unchanged.</li>
     * </ol>
     * 
     * @param processInPlaceCheckBox The checkbox widget that controls if
     *                               processing occurs in-place.
     * @param backUpCheckBox The checkbox widget that controls if files are
     *                       backed up before processing.
     * @param outputBrowseFolderWidget The widget for browsing the output folder.
     */
    private void handleBackupAndOutputSelection(SWTCheckBox processInPlaceCheckBox, SWTCheckBox backUpCheckBox, VariableFileTextWidget outputBrowseFolderWidget) {
        SWTCheckBoxController processInPlaceController = processInPlaceCheckBox.getController();
        boolean processInPlace = processInPlaceController.getMementoOperationHandler().getMemento()
                .getBoolean(processInPlaceController.getWidgetMementoPath());
        
        SWTCheckBoxController backUpCheckController = backUpCheckBox.getController();
        // Both flags are read from the memento of the process-in-place controller, under each
        // checkbox's own memento path.
        boolean backUpCheck = processInPlaceController.getMementoOperationHandler().getMemento()
                .getBoolean(backUpCheckController.getWidgetMementoPath());
        // Enables the output folder when both boxes are checked. This is needed because the block
        // below only ever disables it.
        if (processInPlace) {
            if (backUpCheck) {
                outputBrowseFolderWidget.setEnabled(TRUE);
            }
        }
        

        // When process-in-place is off, the output widget is not touched here, so it keeps
        // whatever state it had.
        if (processInPlace) { // on
            backUpCheckBox.setEnabled(TRUE);

            if (!backUpCheck) {
                outputBrowseFolderWidget.setEnabled(FALSE);
            }

        } else {
            backUpCheckBox.setEnabled(FALSE);

        }
        
        
        
    }

}
