/*
 * Stand-in for Eclipse's workspace root.
 */
package org.eclipse.core.resources;

/**
 * The root of the workspace, which holds the projects.
 */
public interface IWorkspaceRoot {

    /**
     * Returns a project by name.
     *
     * @param name the name
     * @return the project
     */
    IProject getProject(String name);
}
