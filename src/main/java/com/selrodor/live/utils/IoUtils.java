/*
 * Reads, writes and downloads files and gunzips text, logging failures and returning null or false
 * instead of throwing. readFile and downloadFile share per-path ReentrantReadWriteLocks kept in a
 * static map: getLock finds or creates the lock, the caller takes its read or write side, then
 * unlocks and calls releaseLock, which drops the entry once nobody holds or waits on it. Many
 * readers of one file can run together, while a download holds the write side alone.
 */
package com.selrodor.live.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import java.util.zip.GZIPInputStream;

public class IoUtils {

    /**
     * Keyed by File.getPath(), so one file reached through two different path strings gets two
     * separate locks.
     */
    private static final Map<String, ReadWriteLock> locks = new ConcurrentHashMap<>(0);

    /**
     * IOExceptions from close are swallowed, so this can sit in finally blocks without replacing
     * an exception already in flight; null is skipped.
     */
    public static void closeQuietly(@Nullable Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
                // Nothing to do on catch
            }
        }
    }


    @Nullable
    public static String readFile(@NonNull Context context, @NonNull String fileName) {

        String output = null;
        // Names resolve under the app's internal files directory; a missing file skips locking and
        // returns null.
        File file = new File(context.getFilesDir().getPath() + "/" + fileName);

        if (file.exists()) {

            ReadWriteLock lock = getLock(file);
            try {
                FileInputStream fin = null;

                try {
                    lock.readLock().lock();
                    fin = new FileInputStream(file);
                    StringBuilder builder = new StringBuilder();
                    int c;
                    // at least one byte, otherwise read() never reaches end of stream
                    byte[] readBytes = new byte[Math.max(fin.available(), 1)];

                    // read reports how many bytes it filled, so only the first c bytes are
                    // decoded; available() only sizes the buffer, and a larger file takes several
                    // passes.
                    while ((c = fin.read(readBytes)) != -1) {
                        builder.append(new String(readBytes, 0, c));
                    }
                    output = builder.toString();

                } catch (IOException e) {
                    Log.e("IoUtils", "Error in Reading: " + e.getLocalizedMessage());
                } finally {
                    IoUtils.closeQuietly(fin);
                }

            } finally {
                // Unlocking first lets releaseLock see no holder from this thread and remove the
                // map entry.
                lock.readLock().unlock();
                releaseLock(file);
            }

        }

        return output;
    }


    @Nullable
    public static String decompressString(@NonNull InputStream stream) {
        // Lines are joined without their line breaks, so two lines a and b come back as ab; any
        // IOException, such as input that is not gzip, gives null.
        String output = null;

        try {
            GZIPInputStream gzipStream = new GZIPInputStream(stream);
            BufferedReader reader = new BufferedReader(new InputStreamReader(gzipStream, "UTF-8"));
            StringBuilder builder = new StringBuilder();
            String line;

            while ((line = reader.readLine()) != null) {
                builder.append(line);
            }

            output = builder.toString();
        } catch (IOException e) {
            Log.w("IoUtils", "Fail to decompress string");
        } finally {
            IoUtils.closeQuietly(stream);
        }

        return output;
    }


    public static boolean writeFile(@NonNull Context context, @NonNull String content, @NonNull String fileName) {
        FileWriter writer = null;

        try {
            // Replaces any existing content; true comes back only after write and flush both
            // succeed, and any exception yields false.
            writer = new FileWriter(context.getFilesDir().getPath() + "/" + fileName);
            writer.write(content);
            writer.flush();
            return true;
        } catch (Exception e) {
            Log.e("IoUtils", "Fail to write string to file: " + fileName, e);
        } finally {
            IoUtils.closeQuietly(writer);
        }

        return false;
    }


    public static boolean downloadFile(@NonNull String mp3Url, @NonNull File destination) {
        // An existing destination counts as success.
        if (!destination.exists()) {
            ReadWriteLock lock = getLock(destination);

            try {
                BufferedInputStream in = null;
                FileOutputStream out = null;

                try {
                    // The write side shuts out readFile and other downloads of the same path while
                    // bytes are copied.
                    lock.writeLock().lock();
                    in = new BufferedInputStream(new URL(mp3Url).openStream());
                    out = new FileOutputStream(destination);
                    byte dataBuffer[] = new byte[1024];

                    int bytesRead;
                    // Copies in 1024-byte chunks, writing only bytesRead each time: a 2500-byte
                    // body goes out as 1024, 1024 and 452 bytes.
                    while ((bytesRead = in.read(dataBuffer, 0, 1024)) != -1) {
                        out.write(dataBuffer, 0, bytesRead);
                    }
                } catch (Exception e) {
                    Log.e("IoUtils", "Fail to download MP3: " + mp3Url, e);
                    // The partly written file is removed, so the next call downloads it again.
                    closeQuietly(out);
                    destination.delete();
                    return false;
                } finally {
                    closeQuietly(in);
                    closeQuietly(out);
                }
            } finally {
                // Also runs after the catch's return false, so a failed download still unlocks and
                // releases its lock.
                lock.writeLock().unlock();
                releaseLock(destination);
            }

        }

        return true;
    }


    /**
     * Synchronized together with releaseLock so the check-and-put here and the check-and-remove
     * there never interleave.
     */
    private static synchronized ReadWriteLock getLock(@NonNull File file) {
        String path = file.getPath();

        if (!locks.containsKey(path)) {
            locks.put(path, new ReentrantReadWriteLock());
        }

        return locks.get(path);
    }


    private static synchronized void releaseLock(@NonNull File file) {
        String path = file.getPath();
        if (locks.containsKey(path)) {
            // A lock is kept while threads hold or are queued on it, so holders, waiters and
            // newcomers share the same instance.
            ReentrantReadWriteLock lock = (ReentrantReadWriteLock) locks.get(path);
            // With two readers, the first to finish sees a read count of 1 and keeps the entry;
            // the second sees 0 and removes it.
            if (!lock.hasQueuedThreads() && lock.getReadLockCount() == 0 && !lock.isWriteLocked()) {
                locks.remove(path);
            }
        }
    }


}
