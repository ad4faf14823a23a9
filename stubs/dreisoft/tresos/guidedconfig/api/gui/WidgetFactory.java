/*
 * Stand-in for the guided-configuration host's widget factory. It creates plain SWT widgets; the
 * host's own look and layout are not rebuilt.
 */
package dreisoft.tresos.guidedconfig.api.gui;

import dreisoft.tresos.guidedconfig.api.gui.form.AbstractWidgetController;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTCheckBox;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTGroup;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTLabel;
import dreisoft.tresos.guidedconfig.api.memento.MementoOperationHandler;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;

/**
 * Creates the widgets of a page in a grid of two columns and joins their controllers to the
 * memento.
 */
public class WidgetFactory {

    /**
     * How a group is decorated.
     */
    public enum GroupDecoration {
        /** A frame with a title. */
        TITLE
    }

    /**
     * How a group arranges its children.
     */
    public enum GroupLayout {
        /** Rows of a label and a widget, from top to bottom. */
        VERTICAL
    }

    private final MementoOperationHandler mementoOperationHandler;

    /**
     * Creates a widget factory.
     *
     * @param mementoOperationHandler gives the controllers their memento
     */
    public WidgetFactory(MementoOperationHandler mementoOperationHandler) {
        this.mementoOperationHandler = mementoOperationHandler;
    }

    /**
     * Creates a titled group.
     *
     * @param parent the parent composite
     * @param id the group's id
     * @param decoration the group's decoration
     * @param layout the group's layout
     * @param title the group's title
     * @return the group
     */
    public SWTGroup createGroup(Composite parent, String id, GroupDecoration decoration, GroupLayout layout, String title) {
        SWTGroup group = new SWTGroup(parent);
        group.setText(title);
        group.setLayout(new GridLayout(2, false));
        group.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false));
        return group;
    }

    /**
     * Creates a label.
     *
     * @param parent the parent composite
     * @param id the label's id
     * @param mementoPath the label's memento path
     * @param text the label's text
     * @return the label
     */
    public SWTLabel createLabel(Composite parent, String id, String mementoPath, String text) {
        SWTLabel label = new SWTLabel(parent);
        label.setText(text);
        return label;
    }

    /**
     * Creates an empty cell spanning columns and rows.
     *
     * @param parent the parent composite
     * @param horizontalSpan the columns it spans
     * @param verticalSpan the rows it spans
     */
    public void createSpacer(Composite parent, int horizontalSpan, int verticalSpan) {
        new Label(parent, SWT.NONE).setLayoutData(new GridData(SWT.FILL, SWT.TOP, false, false, horizontalSpan, verticalSpan));
    }

    /**
     * Creates a check box whose selection is kept in the memento.
     *
     * @param parent the parent composite
     * @param id the check box's id
     * @param mementoPath the memento path of its selection
     * @return the check box
     */
    public SWTCheckBox createCheckBox(Composite parent, String id, String mementoPath) {
        SWTCheckBox checkBox = new SWTCheckBox(parent, mementoPath);
        registerWidgetController(checkBox.getController());
        return checkBox;
    }

    /**
     * Joins a controller to the memento.
     *
     * @param controller the controller
     */
    public void registerWidgetController(AbstractWidgetController controller) {
        controller.setMementoOperationHandler(mementoOperationHandler);
    }

    /**
     * Lays out the widgets of a composite.
     *
     * @param parent the composite
     */
    public void layout(Composite parent) {
        parent.layout(true, true);
    }
}
