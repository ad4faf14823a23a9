/*
 * Stand-in for the guided-configuration host's wizard page base class.
 */
package dreisoft.tresos.guidedconfig.api.gui.page;

import dreisoft.tresos.guidedconfig.api.backend.AbstractBackend;
import dreisoft.tresos.guidedconfig.api.gui.WidgetFactory;

import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;

/**
 * Base of a wizard page joined to its backend.
 */
public abstract class AbstractPage {

    private AbstractBackend backend;

    private WidgetFactory widgetFactory;

    /**
     * Joins the page to its backend; the host does this before the page is created.
     *
     * @param backend the backend
     */
    public void setBackend(AbstractBackend backend) {
        this.backend = backend;
    }

    /**
     * Returns the page's backend.
     *
     * @return the backend
     */
    public AbstractBackend getBackend() {
        return backend;
    }

    /**
     * Returns the factory that creates the page's widgets.
     *
     * @return the widget factory
     */
    public WidgetFactory getWidgetFactory() {
        return widgetFactory;
    }

    /**
     * Creates the page's widgets in a composite of the host's wizard.
     *
     * @param parent the composite
     */
    public void createControls(Composite parent) {
        widgetFactory = new WidgetFactory(backend);
        parent.setLayout(new GridLayout());
        doCreateControls(parent);
    }

    /**
     * Returns the page's id.
     *
     * @return the id
     */
    public abstract String doGetId();

    /**
     * Returns the page's title.
     *
     * @return the title
     */
    public abstract String doGetTitle();

    /**
     * Returns the page's description.
     *
     * @return the description
     */
    public abstract String doGetDescription();

    /**
     * Creates the page's widgets.
     *
     * @param parent the composite
     */
    protected abstract void doCreateControls(Composite parent);
}
