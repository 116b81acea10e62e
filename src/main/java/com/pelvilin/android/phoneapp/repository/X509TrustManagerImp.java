/*
 * Trust manager built once from the platform TrustManagerFactory. It keeps the first
 * X509TrustManager found and forwards every check and issuer query to it. Construction fails with
 * IllegalStateException when no such manager exists or the factory cannot be set up.
 */
package com.pelvilin.android.phoneapp.repository;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * X509TrustManager that hands every check on to the platform's default trust manager, so server
 * certificates are verified against the system's trusted CAs.
 */
public class X509TrustManagerImp implements X509TrustManager {

    private final X509TrustManager delegate;

    public X509TrustManagerImp() {
        try {
            // Uses the platform's default algorithm rather than naming one.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory load the system's default trust store.
            factory.init((KeyStore) null);
            X509TrustManager found = null;
            // Takes the first X509TrustManager in the returned array and ignores any later ones.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    found = (X509TrustManager) manager;
                    break;
                }
            }
            if (found == null) {
                throw new IllegalStateException("no default X509TrustManager");
            }
            delegate = found;
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        delegate.checkClientTrusted(chain, authType);
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        // Any CertificateException from the platform check propagates unchanged, rejecting the
        // chain.
        delegate.checkServerTrusted(chain, authType);
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return delegate.getAcceptedIssuers();
    }
}
