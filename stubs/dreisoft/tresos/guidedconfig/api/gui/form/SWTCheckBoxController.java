/*
 * Stand-in for the guided-configuration host's check box controller.
 */
package dreisoft.tresos.guidedconfig.api.gui.form;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Listener;

/**
 * Keeps a check box's selection in the memento and tells listeners when the user changes it.
 */
public class SWTCheckBoxController extends AbstractWidgetController {

    private final SWTCheckBox checkBox;

    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Creates the controller of a check box.
     *
     * @param checkBox the check box
     * @param mementoPath the memento path of its selection
     */
    public SWTCheckBoxController(SWTCheckBox checkBox, String mementoPath) {
        super(mementoPath);
        this.checkBox = checkBox;
    }

    /**
     * Adds a listener that is called after a selection by the user is stored in the memento.
     *
     * @param listener the listener
     */
    public void addSelectionEventListener(Listener listener) {
        listeners.add(listener);
    }

    /**
     * Sets the check box and the memento, without calling the listeners.
     *
     * @param value the new selection
     */
    public void doSetValue(boolean value) {
        checkBox.setSelection(value);
        getMementoOperationHandler().getMemento().setBoolean(getWidgetMementoPath(), value);
    }

    @Override
    protected void doBind() {
        checkBox.setSelection(getMementoOperationHandler().getMemento().getBoolean(getWidgetMementoPath()));
        checkBox.addListener(SWT.Selection, event -> {
            getMementoOperationHandler().getMemento().setBoolean(getWidgetMementoPath(), checkBox.getSelection());
            listeners.forEach(listener -> listener.handleEvent(event));
        });
    }
}
