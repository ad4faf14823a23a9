/*
 * Stand-in for the guided-configuration host's check box widget.
 */
package dreisoft.tresos.guidedconfig.api.gui.form;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;

/**
 * A check box with the controller that keeps its selection in the memento.
 */
public class SWTCheckBox extends Button {

    private final SWTCheckBoxController controller;

    /**
     * Creates a check box.
     *
     * @param parent the parent composite
     * @param mementoPath the memento path of its selection
     */
    public SWTCheckBox(Composite parent, String mementoPath) {
        super(parent, SWT.CHECK);
        controller = new SWTCheckBoxController(this, mementoPath);
    }

    /**
     * Returns the check box's controller.
     *
     * @return the controller
     */
    public SWTCheckBoxController getController() {
        return controller;
    }

    @Override
    protected void checkSubclass() {
        // subclassing is allowed here
    }
}
