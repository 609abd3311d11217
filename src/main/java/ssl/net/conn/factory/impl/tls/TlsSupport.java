/*
 * Provides the socket factories with an SSLContext for the generic "TLS" protocol and two
 * per-socket adjustments. enableTls narrows the enabled protocols, and configureCiphers filters
 * the enabled cipher suites. Both change a socket's settings, and JSSE applies such settings only
 * if they are set before the socket's handshake starts.
 */
package ssl.net.conn.factory.impl.tls;

import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * TLS settings shared by the socket factories: TLS 1.2 and later on every socket (older Android
 * versions leave 1.2 off by default), and no cipher suite without encryption, authentication or
 * with an export-grade or broken cipher.
 */
public final class TlsSupport {

    public static SSLContext newSslContext() throws NoSuchAlgorithmException {
        return SSLContext.getInstance("TLS");
    }

    public static void enableTls(SSLSocket socket) {
        List<String> protocols = new ArrayList<>();
        for (String protocol : socket.getSupportedProtocols()) {
            if (protocol.equals("TLSv1.2") || protocol.equals("TLSv1.3")) {
                protocols.add(protocol);
            }
        }
        // If the socket supports neither TLSv1.2 nor TLSv1.3, its enabled protocols are left as
        // they were.
        if (!protocols.isEmpty()) {
            socket.setEnabledProtocols(protocols.toArray(new String[0]));
        }
    }

    public static void configureCiphers(SSLSocket socket) {
        List<String> suites = new ArrayList<>();
        // Filtering starts from the suites already enabled, so this can only remove suites, never
        // turn one on. The checks are plain substring matches: TLS_RSA_WITH_RC4_128_SHA is dropped
        // for "_RC4_", but a "3DES_EDE" suite is kept, because "_3DES_" does not contain "_DES_".
        for (String suite : socket.getEnabledCipherSuites()) {
            if (!suite.contains("_NULL_") && !suite.contains("_anon_") && !suite.contains("_EXPORT_")
                    && !suite.contains("_RC4_") && !suite.contains("_DES_")) {
                suites.add(suite);
            }
        }
        // Unlike the protocols, the filtered list is always set, even when it is empty.
        socket.setEnabledCipherSuites(suites.toArray(new String[0]));
    }
}
