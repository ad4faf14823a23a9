/*
 * Stand-in for the host's resource helpers.
 */
package dreisoft.tresos.lib2.platform;

import org.eclipse.core.resources.IProject;

/**
 * Helpers for workspace resources.
 */
public final class ResourceUtils {

    private ResourceUtils() {
    }

    /**
     * Refreshes a project in the host's project explorer. There is no explorer outside the host,
     * so this does nothing.
     *
     * @param project the project
     */
    public static void refreshResource(IProject project) {
        // no project explorer to refresh
    }
}
