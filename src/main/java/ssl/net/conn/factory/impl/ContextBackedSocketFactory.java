/*
 * Lets KeyStoreSocketFactory be built straight from an Android Context by forwarding it to the
 * parent constructor; both factory classes in this package pass an instance to SSLContext.init as
 * the sole trust manager.
 */
package ssl.net.conn.factory.impl;

import android.content.Context;

import java.io.IOException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import ssl.net.conn.factory.impl.tls.KeyStoreSocketFactory;

/**
 * 已废弃：以 Context 构造的 KeyStoreSocketFactory 子类，用作 X509TrustManager。
 */
@Deprecated
public class ContextBackedSocketFactory extends KeyStoreSocketFactory {

    @Deprecated
    public ContextBackedSocketFactory(Context context) throws IOException, NoSuchAlgorithmException, CertificateException, KeyStoreException, IllegalAccessException {
        super(context);
    }

}
