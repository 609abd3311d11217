/*
 * Runs the TLS socket factories against a real TLS server on the loopback address and reads back
 * the single byte it sends. makeKeys runs keytool from the running JDK once per class to make two
 * self-signed EC certificates for 127.0.0.1. It keeps the server's key store for startServer and
 * serializes each certificate into a trust store of the default key store type. The factory tests
 * pass those bytes back as streams, with the trust store password. Each test starts its own server
 * in try-with-resources, and closing the server ends its accept loop. The last test checks that
 * SecurePreferencesFacade round-trips a secret and its hint without keeping the secret readable.
 */
package ssl.net.conn.factory.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.SSLSocket;

/** The TLS socket factories against a TLS server on 127.0.0.1, and the secure-preference facade. */
@RunWith(RobolectricTestRunner.class)
public class SslFactoriesTest {
    /**
     * Must match the store and key passwords given to keytool; it is used both to load the PKCS12
     * file and to unlock the server key.
     */
    private static final char[] PASSWORD = "secret".toCharArray();
    private static KeyStore serverKeys;
    /**
     * Kept as bytes, so each factory gets a fresh stream positioned at the start.
     */
    private static byte[] serverTrust;
    private static byte[] otherTrust;

    /** Two self-signed certificates made by keytool: the server's, and one it doesn't use. */
    @BeforeClass
    public static void makeKeys() throws Exception {
        serverKeys = keytool("server");
        serverTrust = trustStoreOf(serverKeys);
        otherTrust = trustStoreOf(keytool("other"));
    }

    @Test
    public void contextSocketFactoryConnectsToAServerItsKeyStoreTrusts() throws Exception {
        try (SSLServerSocket server = startServer()) {
            ContextSocketFactory factory = new ContextSocketFactory(new ByteArrayInputStream(serverTrust), "trust");
            try (SSLSocket socket = (SSLSocket) factory.createSocket(InetAddress.getLoopbackAddress(), server.getLocalPort())) {
                // The timeout makes a stalled handshake or read fail instead of hanging the test.
                socket.setSoTimeout(5000);
                assertEquals(42, socket.getInputStream().read());
                // The negotiated protocol must be TLS 1.2 or 1.3, and no older protocol may even
                // be enabled.
                assertTrue(socket.getSession().getProtocol().matches("TLSv1\\.[23]"));
                for (String protocol : socket.getEnabledProtocols()) {
                    assertTrue(protocol, protocol.equals("TLSv1.2") || protocol.equals("TLSv1.3"));
                }
            }
        }
    }

    @Test
    public void trustingSocketFactoryLayersTlsOverAConnectedSocket() throws Exception {
        try (SSLServerSocket server = startServer()) {
            TrustingSocketFactory factory = new TrustingSocketFactory(serverKeys, new ByteArrayInputStream(serverTrust), "trust");
            Socket plain = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
            plain.setSoTimeout(5000);
            // The factory layers TLS over the already-connected plain socket and checks the
            // certificate against the given host name; autoClose true closes the plain socket with
            // the TLS one.
            try (Socket socket = factory.createSocket(plain, "127.0.0.1", server.getLocalPort(), true)) {
                assertEquals(42, socket.getInputStream().read());
            }
            // a trusted certificate that names another host is refused
            Socket other = new Socket(InetAddress.getLoopbackAddress(), server.getLocalPort());
            other.setSoTimeout(5000);
            try {
                factory.createSocket(other, "localhost", server.getLocalPort(), true).close();
                fail("a certificate for 127.0.0.1 accepted for localhost");
            } catch (SSLException expected) {
            }
        }
    }

    @Test
    public void factoriesRefuseACertificateTheirKeyStoreDoesNotTrust() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        try (SSLServerSocket server = startServer()) {
            ContextSocketFactory other = new ContextSocketFactory(new ByteArrayInputStream(otherTrust), "trust");
            // This trust store holds only the other certificate, so the server's certificate is
            // not trusted.
            assertHandshakeRefused(other.createSocket("127.0.0.1", server.getLocalPort()));
            // built from a context, the factory trusts the platform's CAs only
            assertHandshakeRefused(ContextSocketFactory.getInstance(context).createSocket("127.0.0.1", server.getLocalPort()));
        }
    }

    @Test
    public void securePreferencesKeepTheValueEncryptedBesideItsHint() {
        Context context = RuntimeEnvironment.getApplication();
        assertTrue(SecurePreferencesFacade.setValue(context, "token", "s3cret", "work account"));
        // The secure read decrypts the value, the plain read returns the hint, and readBytes gives
        // the value's UTF-8 bytes.
        assertEquals("s3cret", SecurePreferencesFacade.readSecureString(context, "token"));
        assertEquals("work account", SecurePreferencesFacade.readString(context, "token"));
        assertArrayEquals("s3cret".getBytes(StandardCharsets.UTF_8), SecurePreferencesFacade.readBytes(context, "token"));
        // ISO-8859-1 maps each stored byte to exactly one character, so the plaintext search works
        // on arbitrary bytes.
        String raw = new String(SecurePreferencesFacade.readRawBytes(context, "token"), StandardCharsets.ISO_8859_1);
        assertFalse(raw.contains("s3cret"));

        // A flag is stored as the string "true" with its hint, and a key never written reads as
        // null.
        assertTrue(SecurePreferencesFacade.setFlag(context, "agreed", "terms"));
        assertEquals("true", SecurePreferencesFacade.readSecureString(context, "agreed"));
        assertEquals(null, SecurePreferencesFacade.readSecureString(context, "missing"));
    }

    private static void assertHandshakeRefused(Socket socket) throws Exception {
        try (SSLSocket ssl = (SSLSocket) socket) {
            ssl.setSoTimeout(5000);
            // The handshake is started explicitly, since a new socket may otherwise defer it until
            // its first read or write.
            ssl.startHandshake();
            fail("handshake accepted an untrusted certificate");
        } catch (SSLException expected) {
        }
    }

    /** Accepts one connection at a time, completes the handshake and sends one byte. */
    private static SSLServerSocket startServer() throws Exception {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(serverKeys, PASSWORD);
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        // Port 0 picks a free port; the server has a backlog of 5 and listens on loopback only.
        SSLServerSocket server = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                // Failures such as a refused handshake are swallowed so the loop keeps serving.
                // Once the server is closed, accept throws and the loop condition ends the thread.
                try (SSLSocket client = (SSLSocket) server.accept()) {
                    client.setSoTimeout(5000);
                    client.startHandshake();
                    client.getOutputStream().write(42);
                    client.getOutputStream().flush();
                } catch (Exception ignored) {
                }
            }
        });
        // As a daemon, the accept thread cannot keep the JVM alive after the tests end.
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    private static KeyStore keytool(String alias) throws Exception {
        File file = File.createTempFile(alias, ".p12");
        // keytool refuses an existing empty file as a key store, so only a free name is kept.
        file.delete();
        Process process = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-alias", alias, "-keyalg", "EC", "-groupname", "secp256r1", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=ip:127.0.0.1", "-validity", "2", "-storetype", "PKCS12",
                "-keystore", file.getPath(), "-storepass", "secret", "-keypass", "secret")
                .redirectErrorStream(true).start();
        byte[] output = process.getInputStream().readAllBytes();
        // A nonzero exit fails the test with keytool's combined output as the message.
        assertEquals(new String(output), 0, process.waitFor());
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            keyStore.load(in, PASSWORD);
        }
        file.delete();
        return keyStore;
    }

    private static byte[] trustStoreOf(KeyStore keyStore) throws Exception {
        KeyStore trust = KeyStore.getInstance(KeyStore.getDefaultType());
        // Loading from null initializes an empty store.
        trust.load(null, null);
        // The freshly made key store holds one entry, so its first alias is the certificate's.
        String alias = keyStore.aliases().nextElement();
        trust.setCertificateEntry(alias, keyStore.getCertificate(alias));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        trust.store(out, "trust".toCharArray());
        return out.toByteArray();
    }
}
