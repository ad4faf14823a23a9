/*
 * Stand-in for the host's file helpers.
 */
package dreisoft.tresos.lib2.util;

import java.io.File;
import java.io.IOException;
import java.nio.file.StandardCopyOption;

/**
 * Copies files and creates folders.
 */
public final class Files {

    private Files() {
    }

    /**
     * Copies a file, replacing the target.
     *
     * @param source the file to copy
     * @param target the copy
     * @throws IOException when the copy fails
     */
    public static void copyFile(File source, File target) throws IOException {
        java.nio.file.Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }

    /**
     * Creates a folder and its missing parents.
     *
     * @param folder the folder
     */
    public static void mkDirs(File folder) {
        folder.mkdirs();
    }
}
