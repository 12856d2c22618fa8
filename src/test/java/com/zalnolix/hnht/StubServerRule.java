package com.zalnolix.hnht;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.ServerSocket;

import stubserver.StubServer;

/**
 * Starts a fresh server stand-in for each test, always on the one port that the app's hnht.server
 * setting names for this test run.
 */
public class StubServerRule extends ExternalResource {
    public StubServer server;
    /** The port that hnht.server names, for a test that puts another server there. */
    public int port;

    @Override
    protected void before() throws IOException {
        String url = System.getProperty("hnht.server");
        if (url == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                url = "http://127.0.0.1:" + socket.getLocalPort() + "/";
            }
            System.setProperty("hnht.server", url);
        }
        port = Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1"));
        server = new StubServer(port);
    }

    @Override
    protected void after() {
        server.stop();
    }
}
