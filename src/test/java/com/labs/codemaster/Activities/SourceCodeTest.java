/*
 * Drives the page-source screen against a local HTTP server and with an empty address. Because the
 * fetch runs on a background thread, each test polls while running the main looper until the
 * posted result appears.
 */
package com.labs.codemaster.Activities;

import static org.junit.Assert.assertEquals;

import com.labs.codemaster.R;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SourceCodeTest {

    @Test
    public void showsThePageSource() throws Exception {
        String html = "<html><body>Hello</body></html>";
        // Port 0 lets the system pick a free port, which is read back through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The length sent is html.length(). It equals the byte count only because this text is
            // ASCII.
            exchange.sendResponseHeaders(200, html.length());
            exchange.getResponseBody().write(html.getBytes());
            exchange.close();
        });
        server.start();
        try {
            SourceCode screen = Screens.fromHome(R.id.nav2);
            screen.edt(R.id.url).setText("http://127.0.0.1:" + server.getAddress().getPort() + "/");
            screen.findViewById(R.id.fetch).performClick();
            // await gives up after about five seconds, after which the assertion below reports the
            // failure.
            Screens.await(() -> screen.tv(R.id.source).length() > 0);
            assertEquals(html, screen.tv(R.id.source).getText().toString());
        } finally {
            // Stopping in finally frees the port even when the test fails.
            server.stop(0);
        }
    }

    @Test
    public void emptyAddressShowsError() throws Exception {
        SourceCode screen = Screens.fromHome(R.id.nav2);
        // An empty field makes new URL("") throw, so the error toast is expected without any
        // network access.
        screen.findViewById(R.id.fetch).performClick();
        Screens.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Error", ShadowToast.getTextOfLatestToast());
    }
}
