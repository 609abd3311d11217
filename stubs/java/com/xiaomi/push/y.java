package com.xiaomi.push;

import java.io.Closeable;
import java.io.IOException;

/** Stand-in for an internal helper of the MiPush SDK (not served by any registry): closes quietly. */
public class y {

    public static void a(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }
}
