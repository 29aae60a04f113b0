/*
 * Every createSocket overload forwards to the wrapped factory and passes the result through patch,
 * so the protocol settings apply whichever overload a client calls. Cipher suites are left alone,
 * since both suite queries report the delegate's lists.
 */
package com.dalsavo.network;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.Arrays;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

// Wraps another factory and enables TLSv1.1, plus TLSv1.2 where supported, on every SSL socket it creates
public class TLSv1_1SocketFactory extends SSLSocketFactory {
    private static final String[] TLSv1_1 = {"TLSv1.1"};
    private static final String TLSv1_2 = "TLSv1.2";
    /**
     * The wrapped factory creates every socket, and this class only adjusts protocols afterwards.
     */
    final SSLSocketFactory delegate;

    public TLSv1_1SocketFactory(SSLSocketFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        return patch(this.delegate.createSocket(s, host, port, autoClose));
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        return patch(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        return patch(this.delegate.createSocket(host, port, localHost, localPort));
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return patch(this.delegate.createSocket(host, port));
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return patch(this.delegate.createSocket(address, port, localAddress, localPort));
    }

    /**
     * Plain sockets pass through untouched. For SSL sockets the enabled protocols are replaced
     * rather than extended, so TLSv1 and any other protocol not listed is switched off.
     */
    private Socket patch(Socket s) {
        if (s instanceof SSLSocket) {
            SSLSocket sslSocket = (SSLSocket) s;
            sslSocket.setEnabledProtocols(protocolsFor(sslSocket));
        }
        return s;
    }

    private static String[] protocolsFor(SSLSocket socket) {
        // Example: supported {TLSv1, TLSv1.1, TLSv1.2} gives enabled {TLSv1.1, TLSv1.2}, while
        // supported {TLSv1, TLSv1.1} gives only {TLSv1.1}.
        if (Arrays.asList(socket.getSupportedProtocols()).contains(TLSv1_2)) {
            return new String[]{TLSv1_1[0], TLSv1_2};
        }
        return TLSv1_1;
    }
}
