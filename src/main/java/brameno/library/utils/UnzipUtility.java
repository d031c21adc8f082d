/*
 * Streams a zip archive entry by entry into a target folder, creating folders as needed and
 * copying each file's bytes through a 4 KB buffer.
 */
package brameno.library.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unzips an archive into a folder.
 */
public class UnzipUtility {

    private static final int BUFFER_SIZE = 4096;

    /**
     * Extracts every entry of the zip file into the folder, which is created when missing.
     * Entries whose path would leave the folder are refused.
     */
    public void unzip(String zipFilePath, String destDirectory) throws IOException {
        File destDir = new File(destDirectory);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        // The trailing separator keeps a sibling such as /data/out2 from passing the prefix check
        // meant for /data/out.
        String destPath = destDir.getCanonicalPath() + File.separator;
        try (ZipInputStream zipIn = new ZipInputStream(new FileInputStream(zipFilePath))) {
            ZipEntry entry = zipIn.getNextEntry();
            while (entry != null) {
                File file = new File(destDir, entry.getName());
                // Canonical paths resolve ".." parts, so an entry named ../x under /data/out
                // becomes /data/x and fails the check. Files written before that entry stay in
                // place.
                if (!file.getCanonicalPath().startsWith(destPath)) {
                    throw new IOException("Zip entry outside the target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    // Parent folders are made here because an archive may list a file without a
                    // separate entry for its folder.
                    file.getParentFile().mkdirs();
                    extractFile(zipIn, file);
                }
                zipIn.closeEntry();
                entry = zipIn.getNextEntry();
            }
        }
    }

    private void extractFile(ZipInputStream zipIn, File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] bytes = new byte[BUFFER_SIZE];
            int read;
            while ((read = zipIn.read(bytes)) != -1) {
                out.write(bytes, 0, read);
            }
        }
    }
}
