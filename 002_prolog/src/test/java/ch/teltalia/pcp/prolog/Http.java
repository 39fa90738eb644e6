/*
 * Sends GET and JSON POST requests through one shared client and returns the body as a string. Any
 * reply other than 200 is turned into an AssertionError, so callers only ever see successful
 * bodies. freePort gives a port for a test server to bind.
 */
package ch.teltalia.pcp.prolog;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Plain HTTP calls against a running server, for the tests of both copies.
 */
public final class Http {
    /**
     * One client for all calls, fixed to HTTP/1.1 so requests are not sent as HTTP/2.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();

    private Http() {
    }

    public static int freePort() throws IOException {
        // Binding port 0 lets the operating system choose an unused port; the socket is closed on
        // return so the server can bind it.
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    public static String get(String url) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(url)).GET());
    }

    public static String post(String url, String json) throws Exception {
        return send(HttpRequest.newBuilder(URI.create(url)).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(json)));
    }

    private static String send(HttpRequest.Builder request) throws Exception {
        HttpResponse<String> response = CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
        if (response.statusCode() != 200) {
            // The message carries the status and body, e.g. "404 Not Found", to show why the call
            // failed.
            throw new AssertionError(response.statusCode() + " " + response.body());
        }
        return response.body();
    }
}
