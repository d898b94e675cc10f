package com.pridador.benlaiguofang.network.request;

import com.loopj.android.http.MySSLSocketFactory;

import cz.msebera.android.httpclient.conn.scheme.PlainSocketFactory;
import cz.msebera.android.httpclient.conn.scheme.Scheme;
import cz.msebera.android.httpclient.conn.scheme.SchemeRegistry;

/**
 * Gives the shared HTTP client its schemes: plain http on port 80 and https on port 443. The https
 * socket factory trusts the server's certificate even when it is self-signed, so HTTPS requests do
 * not fail with a certificate exception.
 */
public class HttpsExceptionHandler {

    private static final int HTTP_PORT = 80;
    private static final int HTTPS_PORT = 443;

    public static SchemeRegistry getSchemeRegistry() {
        SchemeRegistry schemeRegistry = new SchemeRegistry();
        schemeRegistry.register(
                new Scheme("http", PlainSocketFactory.getSocketFactory(), HTTP_PORT));
        schemeRegistry.register(
                new Scheme("https", MySSLSocketFactory.getFixedSocketFactory(), HTTPS_PORT));
        return schemeRegistry;
    }
}
