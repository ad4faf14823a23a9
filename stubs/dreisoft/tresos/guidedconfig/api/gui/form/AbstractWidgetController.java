/*
 * Stand-in for the guided-configuration host's widget controller base class.
 */
package dreisoft.tresos.guidedconfig.api.gui.form;

import dreisoft.tresos.guidedconfig.api.memento.MementoOperationHandler;

/**
 * Keeps a widget and its value in the memento in step.
 */
public abstract class AbstractWidgetController {

    private final String widgetMementoPath;

    private MementoOperationHandler mementoOperationHandler;

    /**
     * Creates a controller.
     *
     * @param widgetMementoPath the memento path of the widget's value
     */
    protected AbstractWidgetController(String widgetMementoPath) {
        this.widgetMementoPath = widgetMementoPath;
    }

    /**
     * Returns the memento path of the widget's value.
     *
     * @return the memento path
     */
    public String getWidgetMementoPath() {
        return widgetMementoPath;
    }

    /**
     * Returns the handler that gives the memento.
     *
     * @return the handler
     */
    public MementoOperationHandler getMementoOperationHandler() {
        return mementoOperationHandler;
    }

    /**
     * Joins the controller to the memento; the widget factory calls this on registration.
     *
     * @param mementoOperationHandler the handler that gives the memento
     */
    public void setMementoOperationHandler(MementoOperationHandler mementoOperationHandler) {
        this.mementoOperationHandler = mementoOperationHandler;
        doBind();
    }

    /**
     * Shows the stored value in the widget and stores every change the user makes.
     */
    protected abstract void doBind();
}
