/*
 * Stand-in for the guided-configuration host's group widget.
 */
package dreisoft.tresos.guidedconfig.api.gui.form;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Group;

/**
 * A framed group of widgets.
 */
public class SWTGroup extends Group {

    /**
     * Creates a group.
     *
     * @param parent the parent composite
     */
    public SWTGroup(Composite parent) {
        super(parent, SWT.NONE);
    }

    @Override
    protected void checkSubclass() {
        // subclassing is allowed here
    }
}
