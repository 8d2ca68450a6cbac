package com.garmin.android.lib.base;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.Environment;
import android.os.StatFs;
import android.util.Pair;
import android.webkit.MimeTypeMap;

import androidx.annotation.Keep;

import com.garmin.android.lib.base.system.Logger;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class FileUtils {

    public static final boolean debug = false;

    public static final String TAG = FileUtils.class.getSimpleName();

    /**
     * @return true if the external storage is writable and readable, false if it isn't
     */
    public static boolean isExternalStorageReady() {
        // Only a fully mounted volume counts as ready. A read-only mount sets the readable flag
        // but still makes this return false.
        boolean aIsExternalStorageAvailable;
        boolean aIsExternalStorageWritable;
        String aState = Environment.getExternalStorageState();

        if (Environment.MEDIA_MOUNTED.equals(aState)) {
            // We can read and write the media
            aIsExternalStorageAvailable = aIsExternalStorageWritable = true;
        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(aState)) {
            // We can only read the media
            aIsExternalStorageAvailable = true;
            aIsExternalStorageWritable = false;
        } else {
            // Something else is wrong. It may be one of many other states, but all we need
            //  to know is we can neither read nor write
            aIsExternalStorageAvailable = false;
            aIsExternalStorageWritable = false;
        }

        return (aIsExternalStorageWritable && aIsExternalStorageAvailable);
    }

    public static String getFileExtension(String path) {
        // The String is wrapped in a File, so a relative path is resolved against the working
        // directory before the extension is read.
        return getFileExtension(new File(path));
    }

    /**
     * The extension is taken from the file URI form of the path. MimeTypeMap parses URLs, and the
     * URI percent-encodes characters such as spaces. For example, "/data/x.tar.gz" yields "gz",
     * which is only the part after the last dot.
     */
    public static String getFileExtension(File path) {
        return MimeTypeMap.getFileExtensionFromUrl(path.toURI().toString());
    }

    /**
     * Copies in 1024-byte reads until end of stream. Neither stream is flushed or closed here, so
     * the caller keeps ownership of both.
     */
    public static void copyFile(InputStream src, OutputStream dst) throws IOException {
        byte[] buf = new byte[1024];
        int len;
        while ((len = src.read(buf)) != -1) {
            dst.write(buf, 0, len);
        }
    }

    public static void copyFile(String src, String dst) throws IOException {
        copyFile(new File(src), new File(dst));
    }

    public static void copyFile(File src, File dst) throws IOException {
        // If dst already exists, FileOutputStream truncates it below, so an existing destination
        // is overwritten and not appended to.
        if (!dst.exists()) {
            dst.createNewFile();
        }

        FileChannel inputChannel = null;
        FileChannel outputChannel = null;
        FileInputStream in = null;
        FileOutputStream out = null;
        try {
            long position = 0;
            in = new FileInputStream(src);
            inputChannel = in.getChannel();
            out = new FileOutputStream(dst);
            outputChannel = out.getChannel();
            // The source size is read once. The loop copies at most 1 MiB per call because
            // transferFrom may move fewer bytes than asked. For example, a 3.5 MiB file takes
            // calls of 1, 1, 1 and 0.5 MiB.
            long localSize = inputChannel.size();
            while (position < localSize) {
                long bytesTransferred = outputChannel.transferFrom(inputChannel, position, 1024 * 1024);
                position += bytesTransferred;
                // Keeps the source read position equal to the write offset for the next chunk.
                inputChannel.position(position);
            }
        } finally {
            if (in != null)
                in.close();
            if (inputChannel != null)
                inputChannel.close();
            if (out != null)
                out.close();
            if (outputChannel != null)
                outputChannel.close();
        }
    }

    /**
     * A file copy operation that backs up the dst file before attempting to copy src to dst.
     * Should the copy operation fail, the original dst file is replaced and false is returned.
     *
     * @param src path to source file
     * @param dst path to destination file
     * @return true if successful, else false
     * @throws IOException
     */
    public static boolean copyFileSafe(String src, String dst) throws IOException {
        return copyFileSafe(new File(src), new File(dst));
    }

    /**
     * A file copy operation that backs up the dst file before attempting to copy src to dst.
     * Should the copy operation fail, the original dst file is replaced and false is returned.
     *
     * @param src source file
     * @param dst destination file
     * @return true if successful, else false
     * @throws IOException
     */
    public static boolean copyFileSafe(File src, File dst) throws IOException {
        File backup = null;

        // An existing dst is first moved aside to "<dst>.bak" so that it can be put back if the
        // copy fails.
        if (dst.exists()) {
            String backupPath = dst.getAbsolutePath() + ".bak";
            backup = new File(backupPath);
            // A stale backup is removed first, because the commons-io move refuses to overwrite an
            // existing target.
            if (backup.exists()) {
                backup.delete();
            }
            moveFile(dst, backup);
        }

        try {
            copyFile(src, dst);

            return true;
        } catch (IOException e) {
            if (backup != null) {
                if (dst.exists()) {
                    dst.delete();
                }
                if (!moveFile(backup, dst)) {
                    backup = null;
                }
            }

            return false;
        } finally {
            // After a successful copy this deletes the backup. After a restore the backup has
            // already been moved away, so this does nothing.
            if (backup != null) {
                removeFile(backup);
            }
        }
    }

    public static boolean fileExists(String filePath) {
        return fileExists(new File(filePath));
    }

    public static boolean fileExists(File file) {
        // A directory at this path does not count as a file.
        return file.exists() && !file.isDirectory();
    }

    public static boolean removeFile(String filePath) {
        return removeFile(new File(filePath));
    }

    public static boolean removeFile(File file) {
        // Returns true when the file is already absent, so the caller only sees false when a real
        // delete fails.
        return !file.exists() || file.delete();
    }

    public static boolean moveFile(String src, String dst) {
        return moveFile(new File(src), new File(dst));
    }

    /**
     * Failures are logged and reported as false. The Pair overload below throws instead.
     */
    public static boolean moveFile(File src, File dst) {
        try {
            org.apache.commons.io.FileUtils.moveFile(src, dst);
        } catch (IOException e) {
            Logger.e(TAG, "Failed to move file: " + e);
            return false;
        }
        return true;
    }

    /**
     * Move source file to destination file.
     *
     * @param theFromTo A pair of files: {@link Pair#first} the source file {@link Pair#second} the destination file.
     * @throws IOException if the move fails.
     */
    public static void moveFile(Pair<File, File> theFromTo) throws IOException {
        org.apache.commons.io.FileUtils.moveFile(theFromTo.first, theFromTo.second);
    }

    public static boolean directoryExists(String dir) {
        return directoryExists(new File(dir));
    }

    public static boolean removeDirectory(String dir) {
        // Use FileUtils.deleteDirectory if there are files in the directory,
        // but should return true if the directory is already deleted
        try {
            // Removes the directory together with its contents. Errors are ignored here, and the
            // result is judged below from what is left on disk.
            org.apache.commons.io.FileUtils.deleteDirectory(new File(dir));
        } catch (IOException e) {
            // Do nothing
        }

        File theDir = new File(dir);

        // Returns true if the directory is gone or has no entries. list() is null when the path is
        // not a readable directory, and that also yields true.
        return !theDir.exists() || theDir.list() == null || theDir.list().length == 0;
    }

    public static boolean directoryExists(File dir) {
        return dir.isDirectory() && dir.exists();
    }

    public static boolean createDirectory(String dir) {
        return createDirectory(new File(dir));
    }

    private static boolean createDirectory(File dir) {
        // mkdirs returns false when the directory already exists, so isDirectory makes an existing
        // directory count as success.
        return dir.mkdirs() || dir.isDirectory();
    }

    public static String[] enumerateSubFolders(String dir) {
        return enumerateSubFolders(new File(dir));
    }

    /**
     * Lists only the immediate subdirectories, as absolute paths, without recursion. Returns an
     * empty array when dir is not a directory or cannot be listed.
     */
    public static String[] enumerateSubFolders(File dir) {
        List<String> folders = new ArrayList<String>();
        File[] children = dir.isDirectory() ? dir.listFiles() : null;
        if (children != null) {
            for (File f : children) {
                if (f.isDirectory()) {
                    folders.add(f.getAbsolutePath());
                }
            }
        }

        return folders.toArray(new String[folders.size()]);
    }

    /**
     * Deletes all the empty directories under the root directory (including root itself if empty)
     *
     * @param root directory to search under (if files are under the root, they will not be deleted)
     */
    public static void deleteEmptyFolders(File root) {
        if (!root.isDirectory()) {
            Logger.e(TAG, root + " is not a directory");
        } else {
            // search recursively
            for (File file : root.listFiles()) {
                if (file.isDirectory()) {
                    deleteEmptyFolders(file);
                }
            }

            // if empty, delete it
            if (root.listFiles().length == 0) {
                root.delete();
            }
        }
    }

    /**
     * Gets the paths to all files under the folder, and adds them to the specified list
     *
     * @param folder the folder to search for files under
     * @param paths  a list to add file paths to
     * @param relDir if specified, paths will be relative to this directory
     */
    public static void collectFolderFilePaths(File folder, Collection<String> paths, File relDir) {
        // search recursively for all files under the directory and add their paths to the list
        for (File file : folder.listFiles()) {
            // Only files are added, never directory paths.
            if (file.isDirectory()) {
                collectFolderFilePaths(file, paths, relDir);
            } else {
                // if relDir is specified, build relative path
                if (relDir != null) {
                    // The URI form gives a "/"-separated, decoded relative path. For example,
                    // relDir /x and file /x/canned/a.png give "canned/a.png".
                    String rel = relDir.toURI().relativize(file.toURI()).getPath();
                    paths.add(rel);
                } else {
                    // otherwise build absolute path
                    paths.add(file.getAbsolutePath());
                }
            }
        }
    }

    /**
     * Searches the assets directory for all files and adds their paths to the specified list
     *
     * @param context a Context used for asset access
     * @param path    the asset directory to search in
     * @param paths   a list to add file paths to
     */
    public static void collectAssetPaths(Context context, String path, Collection<String> paths) {
        try {
            AssetManager assetManager = context.getAssets();
            String[] assetFiles = assetManager.list(path);

            for (String assetFile : assetFiles) {
                try {
                    String fullPath = path + File.separator + assetFile;
                    String[] files = assetManager.list(fullPath);

                    // check subfiles to determine file/folder
                    if (files.length == 0) {
                        // file
                        paths.add(fullPath);
                    } else {
                        // folder
                        collectAssetPaths(context, fullPath, paths);
                    }
                } catch (IOException e) {
                    // A failure on one entry is logged and skipped, so the remaining entries are
                    // still collected.
                    Logger.e(TAG, "Failed to get asset file list." + e);
                }
            }
        } catch (IOException e) {
            Logger.e(TAG, "Failed to get asset file list." + e);
        }
    }

    /**
     * Copy the asset at the specified path to the specified directory.
     * Copy all assets and folders under the specified asset folder to the directory.
     *
     * @param context   a Context used for asset access
     * @param path      the asset directory
     * @param targetDir path where the assets should be copied to
     */
    public static void copyAssetFolder(Context context, String path, File targetDir) {
        // The target is created before anything is copied. If it cannot be created, nothing is
        // copied.
        if (!targetDir.isDirectory()) {
            if (!targetDir.mkdirs()) {
                Logger.e(TAG, "Cant make dirs to: " + targetDir);
                return;
            }
        }
        try {
            AssetManager assetManager = context.getAssets();
            String[] assetFiles = assetManager.list(path);

            for (String assetFile : assetFiles) {
                try {
                    String fullPath = path + File.separator + assetFile;
                    String[] files = assetManager.list(fullPath);
                    // check subfiles to determine file/folder
                    if (files.length == 0) {
                        // The asset file keeps its name inside targetDir.
                        copyAssetFile(context, fullPath, targetDir + File.separator + assetFile);
                    } else {
                        File newFolder = new File(targetDir + File.separator + assetFile);
                        newFolder.mkdirs();
                        copyAssetFolder(context, fullPath, newFolder);
                    }
                } catch (IOException e) {
                    Logger.e(TAG, "Failed to get asset file list." + e);
                }
            }
        } catch (IOException e) {
            Logger.e(TAG, "Failed to get asset file list." + e);
        }
    }

    /**
     * Copies the specified asset to the destination path (specifies file within destination directory).
     *
     * @param context   a Context used for asset access
     * @param assetPath source asset path
     * @param destPath  destination file path
     */
    public static void copyAssetFile(Context context, String assetPath, String destPath) {
        InputStream in = null;
        FileOutputStream out = null;

        // Errors are logged, not thrown, so a caller cannot tell whether the copy succeeded. The
        // parent of destPath must already exist.
        try {
            in = context.getAssets().open(assetPath);
            out = new FileOutputStream(destPath);
            copyFile(in, out);
        } catch (IOException e) {
            Logger.e(TAG, "Failed to copy asset file: " + e);
        } finally {
            // The output is flushed before the streams are closed, and every close error is
            // ignored so that each stream still gets its close attempt.
            if (out != null) {
                try {
                    out.flush();
                } catch (IOException e) {
                    //Do nothing
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    //Do nothing
                }
            }
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    //Do nothing
                }
            }
        }
    }

    /**
     * Removes old asset data from the target directory, and all empty folders under the directory.
     * Files whose paths are found in the asset directory will not be removed.
     *
     * @param context   a Context used for asset access
     * @param path      the asset directory to check for valid paths
     * @param targetDir the directory to remove files from and empty folders under
     */
    public static void removeOldAssetData(Context context, String path, File targetDir) {
        if (!targetDir.isDirectory()) {
            Logger.e(TAG, targetDir + " is not a directory");
        } else {
            Set<String> assetPaths = new HashSet<>();
            collectAssetPaths(context, path, assetPaths);

            Set<String> obsoleteFilePaths = new HashSet<>();
            // Paths are made relative to the parent, so they begin with the target folder's name.
            // They only match asset paths when that name equals the asset path. For example,
            // targetDir /files/canned gives "canned/a.png", which matches asset path "canned" +
            // "/a.png".
            File relPath = targetDir.getParentFile(); // want relative path to include target folder, e.g. "assets/canned"
            collectFolderFilePaths(targetDir, obsoleteFilePaths, relPath);
            // Whatever is left after removing the asset paths is a file on disk with no matching
            // asset.
            obsoleteFilePaths.removeAll(assetPaths);

            // delete all remaining files
            for (String filePath : obsoleteFilePaths) {
                File file = new File(relPath.getAbsolutePath() + File.separator + filePath);
                if (file.exists()) {
                    file.delete();
                }
            }

            // delete all empty folders
            deleteEmptyFolders(targetDir);
        }
    }

    public static boolean unzipFile(File zipFile, File targetDirectory) throws IOException {
          ZipInputStream zis = new ZipInputStream(
          new BufferedInputStream(new FileInputStream(zipFile)));
            try {
                ZipEntry ze;
                String theDirectoryPath = targetDirectory.getCanonicalPath();
                // Returns false only when an entry is rejected by the path check. An IOException
                // propagates to the caller. Entries written before a rejection stay on disk.
                while ((ze = zis.getNextEntry()) != null) {
                    try {
                        String filename = ze.getName();

                        // If it's a directory, make the directory
                        if (ze.isDirectory()) {
                            File theNewFile = new File(targetDirectory, filename);
                            String theCanonicalPath = theNewFile.getCanonicalPath();
                            // Each entry is resolved to its canonical path and checked against the
                            // target directory. This rejects names such as "../x" that would land
                            // outside it.
                            if (!(theCanonicalPath.equals(theDirectoryPath) || theCanonicalPath.startsWith(theDirectoryPath + File.separator))) {
                                throw new SecurityException("Path does not start with destination directory theDirectoryPath: " + theDirectoryPath +
                                        ", theCanonicalPath: " + theCanonicalPath);
                            }
                            // mkdirs also returns false for a directory that already exists, so
                            // this is only logged and not treated as an error.
                            if (!theNewFile.mkdirs()) {
                                Logger.e(TAG, "Could not create zip entry directories");
                            }
                        } else {
                            int count;
                            ByteArrayOutputStream baos = new ByteArrayOutputStream();
                            byte[] buffer = new byte[1024];
                            File theNewFile = new File(targetDirectory, filename);
                            String theCanonicalPath = theNewFile.getCanonicalPath();
                            if (!(theCanonicalPath.equals(theDirectoryPath) || theCanonicalPath.startsWith(theDirectoryPath + File.separator))) {
                                throw new SecurityException("Path does not start with destination directory theDirectoryPath: " + theDirectoryPath +
                                        ", theCanonicalPath: " + theCanonicalPath);
                            }
                            File file = new File(targetDirectory, filename);
                            File parentFile = file.getParentFile();
                            // Parent folders are created here because a file entry may come
                            // without a directory entry before it.
                            if (parentFile != null && !parentFile.exists()) {
                                parentFile.mkdirs();
                            }

                            FileOutputStream fout = new FileOutputStream(file);
                            try {
                                while ((count = zis.read(buffer)) != -1) {
                                    baos.write(buffer, 0, count);
                                    byte[] bytes = baos.toByteArray();
                                    fout.write(bytes);
                                    baos.reset();
                                }
                            } finally {
                                fout.close();
                            }
                        }

                    } catch (SecurityException e) {
                        Logger.e(TAG,"Unable to unzip file due to SecurityException: " + e);
                        return false;
                    } finally {
                        // Each entry is closed before the next one is read, including when it is
                        // rejected.
                        zis.closeEntry();
                    }

                }
            } finally {
                zis.close();
            }
        return true;
    }

    /**
     * Check if file is a valid zip containing specific files relative to rootPath
     *
     * @param zipFile  a File object representing the zip file
     * @param rootPath Root path to check for existence of relative entry path.
     * @return true if zip file result is correct
     */
    public static boolean verifyZipFile(File zipFile, File rootPath) {
        try {
            FileInputStream fin = new FileInputStream(zipFile);
            ZipInputStream zin = new ZipInputStream(new BufferedInputStream(fin));
            try {
                ZipEntry ze;
                // Only checks that every entry name exists under rootPath. Content and size are
                // not compared. An empty zip passes.
                while ((ze = zin.getNextEntry()) != null) {
                    String zipEntryPath = ze.getName();
                    File entryPath = new File(rootPath, zipEntryPath);
                    if (!entryPath.exists()) {
                        return false;
                    }
                }
            } finally {
                zin.close();
            }
        } catch (IOException e) {
            Logger.e(TAG, "Failed to unzip file: " + e);
            return false;
        }

        return true;
    }

    /**
     * Returns file size in bytes
     *
     * @param file path to the file
     * @return the file size or 0 if failed to read file size
     */
    public static long getFileSize(String file) {
        // File.length() gives 0 for a missing file.
        return new File(file).length();
    }

    /**
     * Returns amount of space that is available on data partition specified by path
     *
     * @param path used to find the correct filesystem
     * @return number of available bytes.  If path is invalid or is not existent
     * returns 0 (zero)
     */
    public static long getAvailableStorageSpaceAtPath(String path) {
        File applicationStorageDirectory = new File(path);
        if (applicationStorageDirectory.exists()) {
            try {
                // StatFs throws IllegalArgumentException for a path it cannot stat, and that case
                // is reported as 0 bytes.
                StatFs stat = new StatFs(path);
                return stat.getAvailableBytes();
            } catch (IllegalArgumentException e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Keep
    public static boolean isAbsolute(String path) {
        return new File(path).isAbsolute();
    }
}
