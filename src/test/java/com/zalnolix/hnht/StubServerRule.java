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

    @Override
    protected void before() throws IOException {
        String url = System.getProperty("hnht.server");
        if (url == null) {
            try (ServerSocket socket = new ServerSocket(0)) {
                url = "http://127.0.0.1:" + socket.getLocalPort() + "/";
            }
            System.setProperty("hnht.server", url);
        }
        server = new StubServer(Integer.parseInt(url.replaceAll(".*:(\\d+)/$", "$1")));
    }

    @Override
    protected void after() {
        server.stop();
    }
}
