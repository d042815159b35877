/*
 * Wraps java.nio path building and file writing in static calls.
 */
package evlador;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;
import java.nio.file.Paths;

public abstract class FileHelper {
    public static Path resolveParentPath(String[] paths) {
        // Prefixes the parts with "..", so the path resolves against the parent of the working
        // directory.
        return Paths.get("..", paths);
    }

    public static Path resolveRelativePath(String[] paths) {
        return Paths.get("", paths);
    }

    public static void writeBytes(Path file, byte[] data, OpenOption[] options) throws IOException {
        Files.write(file, data, options);
    }
}
