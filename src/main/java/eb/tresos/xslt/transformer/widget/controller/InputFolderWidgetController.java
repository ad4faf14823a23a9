package eb.tresos.xslt.transformer.widget.controller;

import dreisoft.tresos.guidedconfig.api.gui.form.AbstractWidgetController;
import dreisoft.tresos.guidedconfig.api.memento.Memento;

import org.eclipse.swt.SWT;

/**
 * Keeps the input path of an {@link InputFolderWidget} and the folder browsed last in the
 * memento.
 */
public class InputFolderWidgetController extends AbstractWidgetController {

    private final InputFolderWidget widget;

    private final String browseMementoPath;

    /**
     * Creates the controller of a widget.
     *
     * @param widget the widget
     * @param browseMementoPath the memento path of the folder browsed last
     */
    public InputFolderWidgetController(InputFolderWidget widget, String browseMementoPath) {
        // The input path is kept under the widget's memento path, and the last folder under a
        // separate one.
        super(widget.getMementoPath());
        this.widget = widget;
        this.browseMementoPath = browseMementoPath;
    }

    @Override
    protected void doBind() {
        // The memento is read once at binding, and the browse listener keeps using that instance.
        Memento memento = getMementoOperationHandler().getMemento();
        VariableTextWidgetController.bindText(widget.getTextField(), memento, getWidgetMementoPath());
        widget.getBrowseButton().addListener(SWT.Selection, event -> {
            String folder = widget.browse(memento.getString(browseMementoPath));
            // Only a chosen folder is stored, so cancelling keeps the previous start folder.
            if (folder != null) {
                memento.setString(browseMementoPath, folder);
            }
        });
    }
}
