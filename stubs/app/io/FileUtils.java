// Stand-in for Kotlin's File.deleteRecursively (kotlin.io.FilesKt) under another name: hands on to it.
package app.io;

import java.io.File;

import kotlin.io.FilesKt;

public final class FileUtils {
    private FileUtils() {}

    public static boolean deleteRecursively(File file) {
        return FilesKt.deleteRecursively(file);
    }
}
