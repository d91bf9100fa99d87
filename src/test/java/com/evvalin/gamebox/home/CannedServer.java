/*
 * Starts a local HTTP server that answers any path with one given JSON body and points the app's
 * gamebox.server property at it. The caller owns the returned server and must stop it.
 */
package com.evvalin.gamebox.home;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/** Answers every request with one fixed JSON body: states the sample data cannot reach (a long group). */
final class CannedServer {
    private CannedServer() {
    }

    static HttpServer serve(String json) throws IOException {
        // Port 0 asks the system for any free port, whose real number is read back after start.
        HttpServer server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            byte[] body = json.getBytes(StandardCharsets.UTF_8);
            ex.sendResponseHeaders(200, body.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("gamebox.server", "http://localhost:" + server.getAddress().getPort() + "/");
        return server;
    }
}
