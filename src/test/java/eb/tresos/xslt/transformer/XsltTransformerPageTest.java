/*
 * Builds the wizard page on a plain shell joined to a backend, gathers every control depth-first
 * and picks the check boxes and text fields by their position. It simulates clicks on the boxes
 * and typing in the fields, then checks which controls are enabled and what the backend's memento
 * holds.
 */
package eb.tresos.xslt.transformer;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dreisoft.tresos.guidedconfig.api.context.ECUConfigContext;
import dreisoft.tresos.guidedconfig.api.gui.form.SWTCheckBox;
import dreisoft.tresos.guidedconfig.api.memento.Memento;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Opens the wizard page in a real SWT window, joined to its backend as the host joins it.
 */
class XsltTransformerPageTest {

    /**
     * A fresh temporary folder serves as the workspace, so project "demo" is looked up in an empty
     * workspace.
     */
    @TempDir
    File workspace;

    @Test
    void boxesEnableAsTheyAreClickedAndFieldsLandInMemento() {
        ResourcesPlugin.setWorkspaceFolder(workspace);
        ECUConfigContext context = new ECUConfigContext();
        context.setAttribute("projectname", "demo");
        XsltTransformerBackend backend = new XsltTransformerBackend();
        backend.getContexts().put("ECUConfigContext", context);
        Shell shell = new Shell(Display.getDefault());
        try {
            XsltTransformerPage page = new XsltTransformerPage();
            page.setBackend(backend);
            page.createControls(shell);
            // The controls are collected in child order, so the indexes below assume that
            // process-in-place is the first check box, backup is the second, and output is the
            // third text field.
            List<Control> controls = new ArrayList<>();
            collect(shell, controls);
            List<SWTCheckBox> boxes = controls.stream().filter(SWTCheckBox.class::isInstance).map(SWTCheckBox.class::cast).toList();
            List<Text> fields = controls.stream().filter(Text.class::isInstance).map(Text.class::cast).toList();
            SWTCheckBox processInPlace = boxes.get(0);
            SWTCheckBox backUp = boxes.get(1);
            Text output = fields.get(2);
            Memento memento = backend.getMemento();

            // Backup starts greyed out. Ticking process-in-place enables and ticks backup and
            // stores both flags as true. Unticking backup greys out the output field and clears
            // its flag. Unticking process-in-place greys out and unticks backup again.
            assertFalse(backUp.getEnabled());
            click(processInPlace);
            assertTrue(memento.getBoolean("ProcessInPlace"));
            assertTrue(backUp.getEnabled() && backUp.getSelection() && memento.getBoolean("BackUpInputFilesToOutputFolder"));
            click(backUp);
            assertFalse(output.getEnabled());
            assertFalse(memento.getBoolean("BackUpInputFilesToOutputFolder"));
            click(processInPlace);
            assertFalse(backUp.getEnabled() || backUp.getSelection());

            // setText fires the modify listeners, so the memento is updated without any further
            // event.
            fields.get(0).setText("in/*.xml");
            fields.get(1).setText("style.xsl");
            output.setText("out");
            assertEquals("in/*.xml", memento.getString("TextFieldSourceInputMementoId"));
            assertEquals("style.xsl", memento.getString("TextFieldXSLTInputMementoId"));
            assertEquals("out", memento.getString("TextFieldOutputMementoId"));
        } finally {
            // The shell is disposed even when an assertion fails, so no window is left open for
            // the next test.
            shell.dispose();
        }
    }

    private static void collect(Composite parent, List<Control> controls) {
        for (Control child : parent.getChildren()) {
            controls.add(child);
            if (child instanceof Composite) {
                collect((Composite) child, controls);
            }
        }
    }

    /**
     * setSelection fires no event, so a Selection event is sent by hand to run the listeners as a
     * real click would.
     */
    private static void click(Button box) {
        box.setSelection(!box.getSelection());
        box.notifyListeners(SWT.Selection, new Event());
    }
}
