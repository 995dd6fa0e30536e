/*
 * Takes a zip path and an output location and creates the location at construction. On unzip it
 * walks the entries in order, makes directories and copies file data through an 8 KB buffer, and
 * skips any entry whose resolved path falls outside the location.
 */
package synoria.bizzare_addon.synoria_bizzare_mcpe;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

// Extracts a zip archive into a target location; returns false on errors
public class Unzipper {
    private String _zipFile;
    private String _location;

    /**
     * The location is joined to entry names by string concatenation, so it must end with a
     * separator. For example, "/out" with entry "a.txt" gives "/outa.txt", which the canonical
     * check then skips.
     */
    public Unzipper(String zipFile, String location) {
        _zipFile = zipFile;
        _location = location;

        // Passing an empty name creates the output root itself.
        createDirectory("");
    }

    private void createDirectory(String dir) {
        File f = new File(_location + dir);
        if (!f.isDirectory()) {
            f.mkdirs();
        }
    }

    public boolean unzip() {
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(_zipFile))) {
            // The canonical root is resolved once, and each entry's canonical path must begin with
            // it plus a separator.
            String targetRoot = new File(_location).getCanonicalPath();
            ZipEntry file;
            while ((file = zin.getNextEntry()) != null) {
                Log.v("Decompress", "Unzipping " + file.getName());

                File target = new File(_location + file.getName());
                // Skip entries that would be written outside the target location
                if (!target.getCanonicalPath().startsWith(targetRoot + File.separator)) {
                    continue;
                }

                if (file.isDirectory()) {
                    createDirectory(file.getName());
                } else {
                    // Archives do not always contain entries for parent directories
                    File parent = target.getParentFile();
                    if (parent != null && !parent.isDirectory()) {
                        parent.mkdirs();
                    }
                    try (FileOutputStream fout = new FileOutputStream(target)) {
                        byte[] buffer = new byte[8192];
                        for (int count = zin.read(buffer); count != -1; count = zin.read(buffer)) {
                            fout.write(buffer, 0, count);
                        }
                    }
                    // getNextEntry also closes the current entry, so skipped and directory entries
                    // need no explicit close.
                    zin.closeEntry();
                }

            }
            return true;
        } catch (Exception e) {
            Log.e("Decompress", _zipFile, e);
            return false;
        }
    }
}
