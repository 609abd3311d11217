/*
 * Plugs the custom trust manager and TlsSupport settings into Apache HttpClient's
 * SSLSocketFactory. The base class is built from the given key store, while both createSocket
 * overrides draw sockets from this class's own sslContext, initialised with one trust manager read
 * either from a stream or from an Android Context. getInstance lazily shares one Context-built
 * factory.
 */
package ssl.net.conn.factory.impl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import ssl.net.conn.factory.impl.tls.TlsSupport;

/**
 * 已废弃：基于 Apache SSLSocketFactory，
 * 用自定义 X509TrustManager 初始化 SSLContext，并对创建的 SSLSocket 应用 TLS 设置。
 */
@Deprecated
public class TrustingSocketFactory extends SSLSocketFactory {
    public static final X509HostnameVerifier browserCompatVerifier = new BrowserCompatHostnameVerifier();
    public static final X509HostnameVerifier strictVerifier = new StrictHostnameVerifier();
    private SSLContext sslContext;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed factory.
     */
    private static volatile TrustingSocketFactory instance = null;
    private Context context;

    /**
     * super(keyStore) sets up the base class's own context; this class's sslContext is then built
     * separately, trusting the stream's key store opened with the given password.
     */
    @Deprecated
    public TrustingSocketFactory(KeyStore keyStore, InputStream inputStream, String password) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException {
        super(keyStore);
        sslContext = TlsSupport.newSslContext();
        sslContext.init(null, new X509TrustManager[]{new StreamBackedSocketFactory(inputStream,password)}, null);
    }

    private TrustingSocketFactory(KeyStore keyStore) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException {
        super(keyStore);
    }

    /**
     * The key store and context of the first successful call are kept; once an instance exists,
     * later arguments are ignored.
     */
    @Deprecated
    public static TrustingSocketFactory getInstance(KeyStore keyStore, Context context) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        if (instance == null) {
            synchronized (TrustingSocketFactory.class) {
                if (instance == null) {
                    instance = new TrustingSocketFactory(keyStore, context);
                }
            }
        }
        return instance;
    }

    private TrustingSocketFactory(KeyStore keyStore, Context context) throws NoSuchAlgorithmException, KeyManagementException, KeyStoreException, UnrecoverableKeyException, CertificateException, IOException, IllegalAccessException {
        super(keyStore);
        this.context = context;
        this.sslContext = TlsSupport.newSslContext();
        this.sslContext.init(null, new X509TrustManager[]{new ContextBackedSocketFactory(context)}, null);
    }

    /**
     * Returns an unconnected socket for the base class's connect logic; the cast in
     * applyTlsSettings assumes the delegate yields an SSLSocket, otherwise it throws
     * ClassCastException.
     */
    @Override
    public Socket createSocket() throws IOException {
        final Socket socket = this.sslContext.getSocketFactory().createSocket();
        applyTlsSettings(socket);
        return socket;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // autoClose is forwarded so that, when true, closing the TLS socket also closes the
        // wrapped one.
        final Socket socketRes = this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        // Settings go on before verification because verify reads the socket's session, which
        // starts the handshake, so protocols and ciphers must already be set.
        applyTlsSettings(socketRes);
        // As the base class does for a layered socket: the certificate must name the host.
        getHostnameVerifier().verify(host, (SSLSocket) socketRes);
        return socketRes;
    }

    /**
     * Same tuning as the javax factory: protocols first, then ciphers, set on the socket before
     * any handshake.
     */
    private void applyTlsSettings(Socket socket) {
        SSLSocket sslSocket = (SSLSocket) socket;
        TlsSupport.enableTls(sslSocket);
        TlsSupport.configureCiphers(sslSocket);
    }
}
