/*
 * Stand-in for the host's project manager.
 */
package dreisoft.tresos.launcher2.project;

import org.eclipse.core.resources.IProject;

/**
 * Gives the configuration project of a workspace project.
 */
public final class ProjectManager {

    private ProjectManager() {
    }

    /**
     * Returns the configuration project of a workspace project.
     *
     * @param project the workspace project
     * @return its configuration project
     */
    public static ConfigurationProject getConfigurationProject(IProject project) {
        return new ConfigurationProject(project);
    }
}
