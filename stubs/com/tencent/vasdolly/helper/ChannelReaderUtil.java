// Stand-in for VasDolly's helper (not served): reads the channel written into the APK signing block.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

public final class ChannelReaderUtil {

    /** Id of the channel entry among the APK signing block's id-value pairs. */
    private static final int CHANNEL_BLOCK_ID = 0x881155ff;
    private static final String BLOCK_MAGIC = "APK Sig Block 42";

    private static boolean read;
    private static String channel;

    private ChannelReaderUtil() {
    }

    /** The channel of the installed APK, or null when the APK has none (or is no signed APK). */
    public static synchronized String getChannel(Context context) {
        if (!read) {
            channel = readChannel(new File(context.getApplicationInfo().sourceDir));
            read = true;
        }
        return channel;
    }

    private static String readChannel(File apk) {
        if (!apk.isFile()) {
            return null;
        }
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long centralDirOffset = centralDirectoryOffset(file);
            if (centralDirOffset < 32) {
                return null;
            }
            // The block ends right before the central directory: size (8 bytes), then the magic.
            ByteBuffer footer = readAt(file, centralDirOffset - 24, 24);
            long blockSize = footer.getLong();
            byte[] magic = new byte[16];
            footer.get(magic);
            if (!BLOCK_MAGIC.equals(new String(magic, StandardCharsets.US_ASCII))
                    || blockSize < 24 || blockSize > centralDirOffset - 8) {
                return null;
            }
            // Pairs run from after the leading size field to the trailing size field.
            ByteBuffer pairs = readAt(file, centralDirOffset - blockSize, (int) (blockSize - 24));
            while (pairs.remaining() >= 12) {
                long length = pairs.getLong();
                if (length < 4 || length > pairs.remaining()) {
                    return null;
                }
                int id = pairs.getInt();
                byte[] value = new byte[(int) length - 4];
                pairs.get(value);
                if (id == CHANNEL_BLOCK_ID) {
                    return new String(value, StandardCharsets.UTF_8);
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    /** Finds the ZIP end-of-central-directory record and returns the central directory's offset. */
    private static long centralDirectoryOffset(RandomAccessFile file) throws IOException {
        long length = file.length();
        int scan = (int) Math.min(length, 22 + 0xFFFF);
        ByteBuffer tail = readAt(file, length - scan, scan);
        for (int i = scan - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50) {
                return tail.getInt(i + 16) & 0xFFFFFFFFL;
            }
        }
        return -1;
    }

    private static ByteBuffer readAt(RandomAccessFile file, long offset, int size) throws IOException {
        byte[] bytes = new byte[size];
        file.seek(offset);
        file.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
