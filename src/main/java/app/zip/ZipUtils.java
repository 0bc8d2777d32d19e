package app.zip;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

/**
 * Static helpers for listing, extracting and creating zip archives. Every member is static and the
 * class is never instantiated.
 */
public final class ZipUtils {

    /**
     * Chunk size in bytes for every copy loop. A 20000-byte entry is copied in three reads: 8192,
     * 8192 and 3616.
     */
    public static final int BUFFER_SIZE = 8192;
    /**
     * This always throws, so the class can only be used through its static methods.
     */
    public ZipUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * Create the directory if it doesn't exist.
     *
     * @param file The file.
     * @return {@code true}: exists or creates successfully<br>{@code false}: otherwise
     */
    public static boolean createDir(final File file) {
        // A null file is reported as false instead of throwing.
        if (file == null) return false;
        // 如果存在，是目录则返回 true，是文件则返回 false，不存在则返回是否创建成功
        return file.exists() ? file.isDirectory() : file.mkdirs();
    }

    /**
     * Create the file if it doesn't exist.
     *
     * @param file The file.
     * @return {@code true}: exists or creates successfully<br>{@code false}: otherwise
     */
    public static boolean createFile(final File file) {
        if (file == null) return false;
        // 如果存在，是文件则返回 true，是目录则返回 false
        if (file.exists()) return file.isFile();
        // Parent directories must exist before createNewFile can succeed. A bare name has a null
        // parent, and createDir(null) returns false.
        if (!createDir(file.getParentFile())) return false;
        try {
            // createNewFile returns false if the file appeared after the exists check above.
            return file.createNewFile();
        } catch (IOException e) {
            // I/O errors are turned into a false result and are not rethrown.
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Return the comments in zip file.
     *
     * @param zipFile The zip file.
     * @return the comments in zip
     * @throws IOException if an I/O error has occurred
     */
    public static List<String> getZipEntryComments(final File zipFile)
            throws IOException {
        // A null file gives null, while an archive with no entries gives an empty list.
        if (zipFile == null) return null;
        List<String> zipEntryComments = new ArrayList<>();
        ZipFile zip = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                final ZipEntry entry = entries.nextElement();
                // getComment is null for an entry without a comment, so the list can hold nulls. It
                // has one element per entry, in archive order.
                String comments = entry.getComment();
                zipEntryComments.add(comments);
            }
        } finally {
            zip.close();
        }
        return zipEntryComments;
    }

    /**
     * Return the comments in zip file.
     *
     * @param zipFilePath The path of zip file.
     * @return the comments in zip
     * @throws IOException if an I/O error has occurred
     */
    public static List<String> getZipEntryComments(final String zipFilePath)
            throws IOException {
        // A null or blank path becomes a null File, so the result is null.
        return getZipEntryComments(getFileByPath(zipFilePath));
    }
    /**
     * Return the file by path.
     *
     * @param filePath The path of file.
     * @return the file
     */
    public static File getFileByPath(final String filePath) {
        // A whitespace-only path such as "  " counts as no path and gives null.
        return isSpace(filePath) ? null : new File(filePath);
    }

    /**
     * Return the names of entries in zip file.
     *
     * @param zipFile The zip file.
     * @return the names of entries in zip
     * @throws IOException if an I/O error has occurred
     */
    public static List<String> getZipEntryNames(final File zipFile)
            throws IOException {
        if (zipFile == null) return null;
        List<String> zipEntryNames = new ArrayList<>();
        ZipFile zip = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();
            while (entries.hasMoreElements()) {
                final ZipEntry entry = entries.nextElement();
                // Directory entries keep their trailing "/" in the name.
                String name = entry.getName();
                zipEntryNames.add(name);
            }
        } finally {
            zip.close();
        }
        return zipEntryNames;
    }
    /**
     * Return the names of entries in zip file.
     *
     * @param zipFilePath The path of zip file.
     * @return the names of entries in zip
     * @throws IOException if an I/O error has occurred
     */
    public static List<String> getZipEntryNames(final String zipFilePath)
            throws IOException {
        return getZipEntryNames(getFileByPath((zipFilePath)));
    }

    /**
     * Return whether string is null or white space.
     *
     * @param s The string.
     * @return {@code true}: yes<br> {@code false}: no
     */
    public static boolean isSpace(final String s) {
        // Null and "" both count as blank. Only a character that Character.isWhitespace rejects
        // makes the string non-blank.
        if (s == null) return true;
        for (int i = 0, len = s.length(); i < len; ++i) {
            if (!Character.isWhitespace(s.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    // Unzip

    /**
     * Unzip a single entry into the destination directory.
     *
     * @param destDir   The destination of directory.
     * @param files     The list the unzipped file is added to.
     * @param zipFile   The zip file.
     * @param entry     The entry.
     * @param entryName The name of entry.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean unzipEntry(File destDir,List<File> files, ZipFile zipFile, ZipEntry entry, final String entryName) throws IOException {
        // The entry name is appended unchanged, so a nested name like "a/b.txt" lands in a
        // subdirectory of destDir.
        File file = new File(destDir + File.separator + entryName);
        // Skip entries that would be written outside the destination directory
        if (!file.getCanonicalPath().startsWith(destDir.getCanonicalPath() + File.separator)) return true;
        // Skipped entries return true, so extraction goes on, and they are never added to files.
        // Every entry that passes the check is recorded, even if writing it fails below.
        files.add(file);
        if (entry.isDirectory()) {
            return createDir(file);
        } else {
            // An existing regular file at this path is overwritten by the copy. An existing
            // directory at this path fails.
            if (!createFile(file)) return false;
            BufferedInputStream in = null;
            OutputStream out  = null;
            try {
                in = new BufferedInputStream(zipFile.getInputStream(entry));
                 out = new BufferedOutputStream(new FileOutputStream(file));
                byte buffer[] = new byte[BUFFER_SIZE];
                int readLength;
                // read returns -1 only at the end of the entry. Only the first readLength bytes of
                // the buffer are valid.
                while ((readLength = in.read(buffer)) != -1) {
                    out.write(buffer, 0, readLength);
                }
            }finally {
                // Both streams are closed even when the copy throws.
                CloseUtils.closeIO(in,out);
            }

            return true;
        }
    }
    /**
     * Unzip the file.
     *
     * @param zipFile The zip file.
     * @param destDir The destination of directory.
     * @return the unzipped files
     * @throws IOException if an I/O error has occurred
     */
    public static List<File> unzipFile(final File zipFile, final File destDir)
            throws IOException {
        // A null keyword extracts every entry.
        return unzipFileByKeyword(zipFile, destDir, null);
    }
    /**
     * Unzip the file.
     *
     * @param zipFilePath The path of zip file.
     * @param destDirPath The path of destination directory.
     * @return the unzipped files
     * @throws IOException if an I/O error has occurred
     */
    public static List<File> unzipFile(final String zipFilePath, final String destDirPath) throws IOException {
        return unzipFileByKeyword(zipFilePath, destDirPath, null);
    }

    /**
     * Unzip the file by keyword.
     *
     * @param zipFile The zip file.
     * @param destDir The destination of directory.
     * @param keyword The keyword.
     * @return the unzipped files
     * @throws IOException if an I/O error has occurred
     */
    public static List<File> unzipFileByKeyword(final File zipFile, final File destDir, final String keyword) throws IOException {
        // Null arguments give null, so callers must tell null apart from an empty list.
        if (zipFile == null || destDir == null) return null;
        List<File> files = new ArrayList<>();
        ZipFile zip = new ZipFile(zipFile);
        try {
            Enumeration<? extends ZipEntry> entries = zip.entries();

            // A blank keyword, including a whitespace-only one, extracts every entry.
            if (isSpace(keyword)) {
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String name = entry.getName();
                    boolean result = unzipEntry(destDir,files,zip, entry, name);
                    // Stops at the first entry that fails. The returned list already includes that
                    // failed entry.
                    if (!result) {
                        return files;
                    }
                }
            } else {
                while (entries.hasMoreElements()) {
                    ZipEntry entry = entries.nextElement();
                    String name = entry.getName();
                    // Case-sensitive substring match on the full entry path. "img" matches both
                    // "a/img/b.png" and "logo_img.jpg".
                    if (name.contains(keyword)) {
                        boolean result = unzipEntry(destDir,files,zip, entry, name);
                        if (!result) {
                            return files;
                        }
                    }
                }
            }
        } finally {
            zip.close();
        }
        return files;
    }
    /**
     * Unzip the file by keyword.
     *
     * @param zipFilePath The path of zip file.
     * @param destDirPath The path of destination directory.
     * @param keyword     The keyword.
     * @return the unzipped files
     * @throws IOException if an I/O error has occurred
     */
    public static List<File> unzipFileByKeyword(final String zipFilePath, final String destDirPath, final String keyword) throws IOException {
        // If either path is blank it becomes a null File, and the call returns null.
        return unzipFileByKeyword(getFileByPath(zipFilePath), getFileByPath(destDirPath), keyword);
    }


    // Zip

    /**
     * Zip the file.
     *
     * @param resFile The resource file.
     * @param zipFile The zip file.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFile(final File resFile, final File zipFile) throws IOException {
        return zipFile(resFile, zipFile, null);
    }
    /**
     * Add the file, or the directory recursively, to the zip output stream.
     *
     * @param zipFile    The resource file.
     * @param rootPath   The root of directory.
     * @param zos        The ZipOutputStream.
     * @param comment    The comment.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipRecursively(final File zipFile,final String rootPath, final ZipOutputStream zos,
                                         final String comment) throws IOException {
        // Top-level items get no prefix. With rootPath "" the name is "a.txt"; with "dir" it is
        // "dir/a.txt".
        String entryName = rootPath + (isSpace(rootPath) ? "" : "/") + zipFile.getName();
        if (zipFile.isDirectory()) {
            // listFiles returns null on an I/O error, and that case is treated like an empty
            // directory.
            File[] files = zipFile.listFiles();
            if (files != null && files.length > 0) {
                for (File file : files) {
                    if (!zipRecursively(file, entryName,zos, comment)) return false;
                }
            } else {
                // Only empty directories get their own entry, with a trailing "/". Non-empty ones
                // appear only through the paths of their files.
                ZipEntry entry = new ZipEntry(entryName + "/");
                entry.setComment(comment);
                zos.putNextEntry(entry);
                zos.closeEntry();
            }
        } else {
            BufferedInputStream is = null;
            try {
                is = new BufferedInputStream(new FileInputStream(zipFile));
                ZipEntry entry = new ZipEntry(entryName);
                entry.setComment(comment);
                zos.putNextEntry(entry);
                byte buffer[] = new byte[BUFFER_SIZE];
                int len;
                // Each read fills at most BUFFER_SIZE bytes, and only len of them are written.
                while ((len = is.read(buffer, 0, BUFFER_SIZE)) != -1) {
                    zos.write(buffer, 0, len);
                }
                // The entry must be closed before the next putNextEntry on the same stream.
                zos.closeEntry();
            } finally {
                // Only the input file is closed here. The zip stream belongs to the caller.
                CloseUtils.closeIO(is);
            }
        }
        return true;
    }
    /**
     * Zip the file.
     *
     * @param resFile   The resource file.
     * @param zipFile   The zip file.
     * @param comment    The comment.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFile(final File resFile,final File zipFile, final String comment) throws IOException {
        if (resFile == null || zipFile == null) return false;
        ZipOutputStream zos = null;
        try {
            // An existing file at zipFile is truncated and replaced.
            zos = new ZipOutputStream(new FileOutputStream(zipFile));
            // An empty rootPath puts resFile's own name at the top of the archive.
            return zipRecursively(resFile, "", zos, comment);
        } finally {
            if (zos != null) {
                CloseUtils.closeIO(zos);
            }
        }
    }

    /**
     * Zip the file.
     *
     * @param resFilePath The path of resource file.
     * @param zipFilePath The path of zip file.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFile(final String resFilePath, final String zipFilePath) throws IOException {
        return zipFile(getFileByPath(resFilePath), getFileByPath(zipFilePath), null);
    }
    /**
     * Zip the file.
     *
     * @param resFilePath The path of resource file.
     * @param zipFilePath The path of zip file.
     * @param comment     The comment.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFile(final String resFilePath, final String zipFilePath, final String comment) throws IOException {
        return zipFile(getFileByPath(resFilePath), getFileByPath(zipFilePath), comment);
    }

    /**
     * Zip the files.
     *
     * @param resFiles The resource files.
     * @param zipFile  The zip file.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFiles(final Collection<File> resFiles,final File zipFile) throws IOException {
        return zipFiles(resFiles, zipFile, null);
    }

    /**
     * Zip the files.
     *
     * @param resFiles The resource files.
     * @param zipFile  The zip file.
     * @param comment  The comment.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFiles(final Collection<File> resFiles,final File zipFile,final String comment) throws IOException {
        if (resFiles == null || zipFile == null) return false;
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(zipFile));
            // Each item becomes a top-level entry under its own name. Two items with the same name
            // make putNextEntry throw a duplicate-entry ZipException.
            for (File resFile : resFiles) {
                if (!zipRecursively(resFile, "", zos, comment)) return false;
            }
        } finally {
            if (zos != null) {
                // finish writes the archive's central directory. It also runs after an early false
                // return, leaving an archive that holds only the entries written so far.
                zos.finish();
                CloseUtils.closeIO(zos);
            }
        }
        return true;
    }
    /**
     * Zip the files.
     *
     * @param resFilePaths The paths of resource file.
     * @param zipFilePath  The zip file path.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFiles(final Collection<String> resFilePaths,final String zipFilePath) throws IOException {
        return zipFiles(resFilePaths, zipFilePath, null);
    }

    /**
     * Zip the files.
     *
     * @param resFilePaths The paths of resource file.
     * @param zipFilePath  The zip file path.
     * @param comment      The comment.
     * @return {@code true}: success<br>{@code false}: fail
     * @throws IOException if an I/O error has occurred
     */
    public static boolean zipFiles(final Collection<String> resFilePaths, final String zipFilePath, final String comment) throws IOException
    {
        if (resFilePaths == null || zipFilePath == null) return false;
        ZipOutputStream zos = null;
        try {
            zos = new ZipOutputStream(new FileOutputStream(zipFilePath));
            for (String resFile : resFilePaths) {
                if (!zipRecursively(getFileByPath(resFile), "", zos, comment)) return false;
            }
        } finally {
            if (zos != null) {
                zos.finish();
                CloseUtils.closeIO(zos);
            }
        }
        return true;
    }

}
