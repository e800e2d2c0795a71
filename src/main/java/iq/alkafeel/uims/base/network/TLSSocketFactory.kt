/*
 * Builds SSL sockets from a TLS context that trusts the platform's default certificate store, then
 * narrows each socket's protocols. Every createSocket overload forwards to that context's factory
 * and passes the result through enableTls. Cipher suite queries go straight to the same factory.
 */
package iq.alkafeel.uims.base.network

import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Socket factory over the platform's default trust store that turns on TLS 1.2 and 1.3 for every
 * socket it makes. Building it throws GeneralSecurityException when TLS is not available.
 */
class TLSSocketFactory : SSLSocketFactory() {

    /**
     * Initialising with a null KeyStore loads the default trust store; the first X509 manager is
     * exposed, or null if there is none.
     */
    val trustManager: X509TrustManager? = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(null as KeyStore?) }.trustManagers.filterIsInstance<X509TrustManager>().firstOrNull()

    /**
     * A null trust manager array makes the context fall back to its default trust managers.
     */
    private val delegate: SSLSocketFactory =
        SSLContext.getInstance("TLS").apply { init(null, trustManager?.let { arrayOf(it) }, null) }.socketFactory

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        enableTls(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        enableTls(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket = enableTls(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enableTls(delegate.createSocket(address, port, localAddress, localPort))

    private fun enableTls(socket: Socket): Socket = socket.apply {
        // Supported [TLSv1, TLSv1.2, TLSv1.3] leaves only [TLSv1.2, TLSv1.3] enabled, so older
        // protocols are switched off; a socket that is no SSLSocket is returned as is.
        if (this is SSLSocket) enabledProtocols = supportedProtocols.filter { it == "TLSv1.2" || it == "TLSv1.3" }.toTypedArray()
    }
}
