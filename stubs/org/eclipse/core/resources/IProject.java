/*
 * Stand-in for Eclipse's workspace project.
 */
package org.eclipse.core.resources;

import org.eclipse.core.runtime.IPath;

/**
 * A project of the workspace.
 */
public interface IProject {

    /**
     * Returns the project's name.
     *
     * @return the name
     */
    String getName();

    /**
     * Returns the project's folder.
     *
     * @return the folder's path
     */
    IPath getLocation();
}
