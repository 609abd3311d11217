/*
 * Adds only a constructor that forwards a key-store stream and password to KeyStoreSocketFactory.
 * An instance therefore trusts exactly the certificates in that store and checks chains through
 * the inherited X509TrustManager methods.
 */
package ssl.net.conn.factory.impl;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import ssl.net.conn.factory.impl.tls.KeyStoreSocketFactory;

/**
 * 已废弃：以输入流和密码构造的 KeyStoreSocketFactory 子类，用作 X509TrustManager。
 */
@Deprecated
public class StreamBackedSocketFactory extends KeyStoreSocketFactory {

    @Deprecated
    public StreamBackedSocketFactory(InputStream inputStream, String password) throws CertificateException, NoSuchAlgorithmException, KeyStoreException, IOException {
        // The stream and password go to KeyStoreSocketFactory as given; any failure while reading
        // the key store propagates from here.
        super(inputStream, password);
    }
}
