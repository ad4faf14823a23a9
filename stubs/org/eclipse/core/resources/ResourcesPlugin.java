/*
 * Stand-in for Eclipse's resources plug-in, whose workspace exists only inside the running host.
 * Here the workspace is a folder that the host side sets.
 */
package org.eclipse.core.resources;

import java.io.File;

import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;

/**
 * Gives the workspace, whose projects are the folders in the workspace folder.
 */
public final class ResourcesPlugin {

    private static File workspaceFolder;

    private ResourcesPlugin() {
    }

    /**
     * Sets the workspace folder; the host side does this at start.
     *
     * @param folder the workspace folder
     */
    public static void setWorkspaceFolder(File folder) {
        workspaceFolder = folder;
    }

    /**
     * Returns the workspace.
     *
     * @return the workspace
     * @throws IllegalStateException when no workspace folder is set
     */
    public static IWorkspace getWorkspace() {
        if (workspaceFolder == null) {
            throw new IllegalStateException("Workspace is closed.");
        }
        File folder = workspaceFolder;
        return () -> name -> new IProject() {

            @Override
            public String getName() {
                return name;
            }

            @Override
            public IPath getLocation() {
                // Always under the workspace folder, though an Eclipse project may be located
                // elsewhere.
                return Path.fromOSString(new File(folder, name).getAbsolutePath());
            }
        };
    }
}
