package eb.tresos.xslt.transformer.utils;

import dreisoft.tresos.launcher2.project.ConfigurationProject;
import dreisoft.tresos.lib2.api.log.APIOperationStatus;

import eb.tresos.xslt.transformer.generated.internal.operationstatus.XsltOperationStatus;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Collectors;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Resolves the input field of the wizard into the files to transform.
 */
public final class TransformerFilesUtility {

    private TransformerFilesUtility() {
    }

    /**
     * Returns the files that an input path names: the file itself, the files directly in a
     * folder, or the files that match a path with the wildcards {@code *} and {@code ?} in any
     * of its segments. A relative path is resolved in the project. Problems, including a path
     * that names no file, are reported into the status.
     *
     * @param inputPath the path from the input field
     * @param project the project that resolves the path
     * @param monitor the monitor whose cancellation stops the listing
     * @param status the status to report problems into
     * @return the sorted paths of the files, empty when a problem was reported
     */
    public static List<String> getResolvedFilePaths(String inputPath, ConfigurationProject project, IProgressMonitor monitor, APIOperationStatus status) {
        // A relative path is resolved in the project, and problems met there go into the same
        // status.
        File resolved = project.getPathInProject(inputPath, status);
        // The separators are harmonized so that splitting on File.separator in glob sees every
        // segment.
        String path = XslUtilities.harmonizePathSep(resolved.getAbsolutePath());
        if (resolved.isDirectory()) {
            path = path + File.separator + "*";
        } else if (!hasWildcard(path)) {
            if (resolved.isFile()) {
                return Collections.singletonList(path);
            }
            // An absolute path is reported as harmonized, a relative one as typed.
            status.add(new File(inputPath).isAbsolute() ? XsltOperationStatus.ERROR_NOT_EXISTING_FILE(path)
                    : XsltOperationStatus.ERROR_RELATIVE_PATH_CANNOT_BE_RESOLVED(inputPath));
            return Collections.emptyList();
        }
        try {
            List<String> files = glob(path, monitor);
            // No match is a problem too, so an empty result always comes with a reported problem.
            if (files.isEmpty()) {
                status.add(XsltOperationStatus.ERROR_WILDCARD_NOT_RESOLVED_TO_ONE_FILE(path));
            }
            return files;
        } catch (IOException | PatternSyntaxException ex) {
            // PatternSyntaxException comes from a segment that is not a valid glob, such as "[a*".
            status.add(XsltOperationStatus.ERROR_GLOBBING_FILES(ex.getMessage()));
            return Collections.emptyList();
        }
    }

    /**
     * Lists the files that match an absolute path with wildcards, segment by segment.
     */
    private static List<String> glob(String path, IProgressMonitor monitor) throws IOException {
        // An absolute Unix path splits as "/a/b" into "", "a", "b", so segments[0] plus the
        // separator is the root "/". On Windows it is the drive, such as "C:\".
        String[] segments = path.split(Pattern.quote(File.separator));
        List<File> matches = Collections.singletonList(new File(segments[0] + File.separator));
        // Cancellation is checked once per segment, before the folders of that level are listed.
        for (int i = 1; i < segments.length && !monitor.isCanceled(); i++) {
            List<File> children = new ArrayList<>();
            for (File folder : matches) {
                if (!hasWildcard(segments[i])) {
                    // A plain segment is appended without checking that it exists; the filter
                    // below drops it when it doesn't.
                    children.add(new File(folder, segments[i]));
                    continue;
                }
                // The segment is used as a glob over the folder's direct children. An unreadable
                // folder throws IOException and ends the whole listing.
                try (DirectoryStream<Path> stream = Files.newDirectoryStream(folder.toPath(), segments[i])) {
                    stream.forEach(child -> children.add(child.toFile()));
                }
            }
            boolean last = i == segments.length - 1;
            matches = children.stream().filter(last ? File::isFile : File::isDirectory).collect(Collectors.toList());
        }
        // The sort is by the whole path string, so files come grouped by folder in name order.
        return matches.stream().map(File::getPath).sorted().collect(Collectors.toList());
    }

    private static boolean hasWildcard(String path) {
        return path.contains("*") || path.contains("?");
    }
}
