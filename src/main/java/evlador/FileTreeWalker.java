/*
 * Forwards to Files.walkFileTree, visiting entries under dir no deeper than max levels and
 * reporting each one to the visitor.
 */
package evlador;

import java.io.IOException;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

public abstract class FileTreeWalker {
    public static void walkTree(Path dir, Set options, int max, FileVisitor visitor) throws IOException {
        Files.walkFileTree(dir, options, max, visitor);
    }
}
