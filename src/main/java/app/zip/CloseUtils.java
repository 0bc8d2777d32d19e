/*
 * Closes each non-null Closeable in the given array, in order; an IOException from one close is
 * printed and the loop still reaches the rest.
 */
package app.zip;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes streams quietly; null entries are skipped.
 */
public final class CloseUtils {

    private CloseUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    public static void closeIO(Closeable... closeables) {
        // A null array returns at once, so closeIO((Closeable[]) null) does nothing.
        if (closeables == null) return;
        for (Closeable closeable : closeables) {
            if (closeable != null) {
                try {
                    closeable.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
