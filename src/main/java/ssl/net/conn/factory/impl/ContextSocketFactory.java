/*
 * Supplies javax SSLSockets whose certificates are checked by one custom trust manager and whose
 * protocols and ciphers are tuned by TlsSupport. Each constructor initialises an SSLContext with
 * no key managers and that trust manager; every createSocket overload delegates to the context's
 * factory, directly or via createSocket(String, int), and then applies the TLS settings.
 */
package ssl.net.conn.factory.impl;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.http.conn.ssl.BrowserCompatHostnameVerifier;
import org.apache.http.conn.ssl.StrictHostnameVerifier;
import org.apache.http.conn.ssl.X509HostnameVerifier;

import ssl.net.conn.factory.impl.tls.TlsSupport;

/**
 * 已废弃：基于 javax SSLSocketFactory，
 * 用自定义 X509TrustManager 初始化 SSLContext，创建的 SSLSocket 会应用 TLS 设置。
 */
@Deprecated
public class ContextSocketFactory extends SSLSocketFactory {
    /**
     * Shared hostname verifiers exposed for callers; socket creation in this class does not
     * consult them.
     */
    public static final X509HostnameVerifier browserCompatVerifier = new BrowserCompatHostnameVerifier();
    public static final X509HostnameVerifier strictVerifier = new StrictHostnameVerifier();
    private SSLContext sslContext = null;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed factory
     * to other threads.
     */
    private static volatile ContextSocketFactory instance = null;
    private Context context;

    /**
     * Trust comes from a key store read from the stream with the given password; the context field
     * stays null on this path.
     */
    @Deprecated
    public ContextSocketFactory(InputStream inputStream, String password) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException {
        sslContext = TlsSupport.newSslContext();
        sslContext.init(null, new X509TrustManager[]{new StreamBackedSocketFactory(inputStream,password)}, null);
    }

    private ContextSocketFactory(Context context) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, KeyManagementException, IllegalAccessException {
        this.context = context;
        this.sslContext = TlsSupport.newSslContext();
        this.sslContext.init(null, new X509TrustManager[]{new ContextBackedSocketFactory(context)}, null);
    }

    /**
     * Only the first successful call's context is used; later calls return that instance whatever
     * context they pass, and a constructor exception leaves instance null so the next call
     * retries.
     */
    @Deprecated
    public static ContextSocketFactory getInstance(Context context) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException, KeyManagementException {

        if (instance == null) {
            synchronized (ContextSocketFactory.class) {
                if (instance == null) {
                    instance = new ContextSocketFactory(context);
                }
            }
        }
        return instance;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        final Socket socket = this.sslContext.getSocketFactory().createSocket(host, port);
        // The instanceof check keeps the cast in applyTlsSettings from failing if the delegate
        // returns a plain Socket.
        if (socket instanceof SSLSocket) {
            applyTlsSettings(socket);
        }
        return socket;
    }

    /**
     * Both calls alter the socket before first use, so the handshake runs with these protocols and
     * ciphers.
     */
    private void applyTlsSettings(Socket socket) {
        SSLSocket sslSocket = (SSLSocket) socket;
        TlsSupport.enableTls(sslSocket);
        TlsSupport.configureCiphers(sslSocket);
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int port) throws IOException {
        // Connects by the numeric address text, so the host name the TLS layer sees is the IP
        // string rather than a DNS name.
        return createSocket(inetAddress.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException, UnknownHostException {
        return createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress inetAddress, int port, InetAddress localAddress, int localPort) throws IOException {
        return createSocket(inetAddress.getHostAddress(), port);
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an existing connected socket; the autoClose flag goes to the
        // delegate unchanged.
        final Socket socketRes = this.sslContext.getSocketFactory().createSocket(socket, host, port, autoClose);
        if (socketRes instanceof SSLSocket) {
            applyTlsSettings(socketRes);
        }
        return socketRes;
    }

    /**
     * Both suite queries report an empty list; cipher choice is made per socket in
     * applyTlsSettings.
     */
    @Override
    public String[] getDefaultCipherSuites() {
        return new String[0];
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return new String[0];
    }
}
