/*
 * Stand-in for Eclipse's workspace.
 */
package org.eclipse.core.resources;

/**
 * The workspace.
 */
public interface IWorkspace {

    /**
     * Returns the workspace's root.
     *
     * @return the root
     */
    IWorkspaceRoot getRoot();
}
