package eb.tresos.xslt.transformer.widget.controller;

import dreisoft.tresos.guidedconfig.api.gui.form.AbstractWidgetController;
import dreisoft.tresos.guidedconfig.api.memento.Memento;

import org.eclipse.swt.widgets.Text;

/**
 * Keeps the path of a {@link VariableFileTextWidget} in the memento.
 */
public class VariableTextWidgetController extends AbstractWidgetController {

    private final VariableFileTextWidget widget;

    /**
     * Creates the controller of a widget.
     *
     * @param widget the widget
     */
    public VariableTextWidgetController(VariableFileTextWidget widget) {
        super(widget.getMementoPath());
        this.widget = widget;
    }

    @Override
    protected void doBind() {
        bindText(widget.getTextField(), getMementoOperationHandler().getMemento(), getWidgetMementoPath());
    }

    /**
     * Shows the text stored under a memento path in a text field and stores every change.
     */
    static void bindText(Text textField, Memento memento, String mementoPath) {
        // A missing value leaves the field as it is. The stored value is shown before the listener
        // is added, so showing it writes nothing back.
        String value = memento.getString(mementoPath);
        if (value != null) {
            textField.setText(value);
        }
        // Every change is stored at once, unchecked; validation happens in the backend.
        textField.addModifyListener(event -> memento.setString(mementoPath, textField.getText()));
    }
}
