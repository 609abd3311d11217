/*
 * Both constructors end in trustManagerOf, which takes an X509 trust manager from the platform's
 * default TrustManagerFactory. The three X509TrustManager methods then delegate to that single
 * instance, which never changes after construction.
 */
package ssl.net.conn.factory.impl.tls;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * An X509TrustManager that trusts the certificates of one key store: the one read from a stream,
 * or, built from a context, the platform's own CA store.
 */
public class KeyStoreSocketFactory implements X509TrustManager {

    private final X509TrustManager trustManager;

    public KeyStoreSocketFactory(Context context) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException {
        this.trustManager = trustManagerOf(null);
    }

    public KeyStoreSocketFactory(InputStream inputStream, String password) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        // Uses the platform's default store type. A null password loads the store without an
        // integrity check, and a wrong password throws IOException.
        keyStore.load(inputStream, password == null ? null : password.toCharArray());
        this.trustManager = trustManagerOf(keyStore);
    }

    private static X509TrustManager trustManagerOf(KeyStore keyStore) throws NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        // Takes the first X509TrustManager the factory offers; if there is none, it throws
        // KeyStoreException instead of leaving trustManager null.
        for (TrustManager manager : factory.getTrustManagers()) {
            if (manager instanceof X509TrustManager) {
                return (X509TrustManager) manager;
            }
        }
        throw new KeyStoreException("no X509TrustManager");
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        trustManager.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Throws CertificateException for a chain the store doesn't accept; returning normally
        // means the chain is trusted.
        trustManager.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return trustManager.getAcceptedIssuers();
    }
}
