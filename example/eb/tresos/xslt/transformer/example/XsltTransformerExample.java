/*
 * Example that plays the guided-configuration host's part: it opens the wizard page of the XSLT
 * Transformer in a window for a project of a workspace folder, and runs the backend on Finish.
 */
package eb.tresos.xslt.transformer.example;

import dreisoft.tresos.guidedconfig.api.backend.ValidationResult;
import dreisoft.tresos.guidedconfig.api.context.ECUConfigContext;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import eb.tresos.xslt.transformer.XsltTransformerBackend;
import eb.tresos.xslt.transformer.XsltTransformerPage;

import java.io.File;
import java.util.List;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;

/**
 * Starts the XSLT Transformer wizard as the host does.
 */
public final class XsltTransformerExample {

    private XsltTransformerExample() {
    }

    /**
     * Opens the wizard.
     *
     * @param args the workspace folder and the name of a project folder in it
     */
    public static void main(String[] args) {
        // The workspace folder is set before anything looks up the project, so the project named
        // by args[1] is found in it. Both arguments are required; with fewer, this throws
        // ArrayIndexOutOfBoundsException.
        ResourcesPlugin.setWorkspaceFolder(new File(args[0]));
        ECUConfigContext context = new ECUConfigContext();
        context.setAttribute("projectname", args[1]);
        XsltTransformerBackend backend = new XsltTransformerBackend();
        // The backend is joined to the context under the name "ECUConfigContext", as the host
        // does, before the page is given the backend.
        backend.getContexts().put("ECUConfigContext", context);

        Display display = new Display();
        Shell shell = new Shell(display);
        shell.setLayout(new GridLayout());
        XsltTransformerPage page = new XsltTransformerPage();
        // The backend is set before the title is read and the controls are created.
        page.setBackend(backend);
        shell.setText(page.doGetTitle());
        Composite pageArea = new Composite(shell, SWT.NONE);
        pageArea.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        page.createControls(pageArea);
        Button finish = new Button(shell, SWT.PUSH);
        finish.setText("Finish");
        finish.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
        finish.addListener(SWT.Selection, event -> finish(backend, shell));
        shell.pack();
        shell.open();
        // The loop runs until the window is closed, and only then is the display disposed.
        while (!shell.isDisposed()) {
            if (!display.readAndDispatch()) {
                display.sleep();
            }
        }
        display.dispose();
    }

    /**
     * Each validation problem is printed and shown in its own modal box. The run starts only when
     * there is none, and the window stays open either way.
     */
    private static void finish(XsltTransformerBackend backend, Shell shell) {
        List<ValidationResult> problems = backend.doValidate();
        for (ValidationResult problem : problems) {
            System.out.println(problem);
            MessageBox box = new MessageBox(shell, SWT.ICON_ERROR | SWT.OK);
            box.setMessage(problem.toString());
            box.open();
        }
        if (problems.isEmpty()) {
            for (APIOperationStatus status : backend.doRun(new NullProgressMonitor())) {
                System.out.println(status.getMessage());
            }
        }
    }
}
