/*
 * Stand-in for the host's form toolkit.
 */
package dreisoft.tresos.lib2.form.swt;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;

/**
 * Gives composites the look of the host's forms.
 */
public class TresosFormToolkit {

    private final Display display;

    private TresosFormToolkit(Display display) {
        this.display = display;
    }

    /**
     * Returns the toolkit of a display.
     *
     * @param display the display
     * @return the toolkit
     */
    public static TresosFormToolkit get(Display display) {
        return new TresosFormToolkit(display);
    }

    /**
     * Gives a composite the forms' background.
     *
     * @param composite the composite
     */
    public void adapt(Composite composite) {
        composite.setBackground(display.getSystemColor(SWT.COLOR_LIST_BACKGROUND));
    }
}
