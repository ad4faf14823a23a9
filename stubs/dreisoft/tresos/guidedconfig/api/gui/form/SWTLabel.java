/*
 * Stand-in for the guided-configuration host's label widget.
 */
package dreisoft.tresos.guidedconfig.api.gui.form;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * A label.
 */
public class SWTLabel extends Label {

    /**
     * Creates a label.
     *
     * @param parent the parent composite
     */
    public SWTLabel(Composite parent) {
        super(parent, SWT.NONE);
    }

    @Override
    protected void checkSubclass() {
        // subclassing is allowed here
    }
}
