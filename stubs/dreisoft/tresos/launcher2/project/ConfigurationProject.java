/*
 * Stand-in for the host's configuration project: a project folder in the workspace.
 */
package dreisoft.tresos.launcher2.project;

import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import java.io.File;
import java.util.Map;

import org.eclipse.core.resources.IProject;

/**
 * A configuration project, which resolves paths against its folder.
 */
public class ConfigurationProject {

    private final IProject project;

    /**
     * Creates the configuration project of a workspace project.
     *
     * @param project the workspace project
     */
    public ConfigurationProject(IProject project) {
        this.project = project;
    }

    /**
     * Returns the project's name.
     *
     * @return the name
     */
    public String getName() {
        return project.getName();
    }

    /**
     * Returns the path variables that a path in the project may hold, with their values.
     *
     * @return the variables, such as <code>${project_loc}</code> for the project's folder
     */
    public Map<String, String> getPathVariables() {
        return Map.of("${project_loc}", project.getLocation().toOSString());
    }

    /**
     * Resolves a path in the project: its path variables are replaced, and a relative path is
     * taken from the project's folder.
     *
     * @param path the path
     * @param status the status to report problems into
     * @return the resolved path
     */
    public File getPathInProject(String path, APIOperationStatus status) {
        String resolved = path;
        for (Map.Entry<String, String> variable : getPathVariables().entrySet()) {
            resolved = resolved.replace(variable.getKey(), variable.getValue());
        }
        File file = new File(resolved);
        return file.isAbsolute() ? file : new File(project.getLocation().toFile(), resolved);
    }
}
