/*
 * Tests MyBxHttp against a local HttpServer, which records the last request in seen and answers
 * 200 "hi" only for /ok/service.do and 500 "no" otherwise. The System property bx.server takes the
 * scheme, host and port of each request, while the path and query come from the URL passed to
 * post. The post helper turns either callback into one "code text" string and waits for it.
 * Failures are checked at the callback with the HTTP code or -1 when nothing listens, and then on
 * the login screen.
 */
package com.example.jjt.jingjvtangboss;

import android.widget.TextView;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;
import com.bx.frame.utils.MyBxHttp;
import com.example.jjt.jingjvtangboss.activity.LoginActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** MyBxHttp's bx.server setting and its failure path. */
@RunWith(RobolectricTestRunner.class)
public class MyBxHttpTest extends AppHarness {
    private HttpServer http;
    /**
     * Holds the request URI in slot 0 and the first line of the body in slot 1; the server handler
     * writes them and the tests read them after post returns.
     */
    private final String[] seen = new String[2];

    /** A tiny server: /ok answers 200 with the request's path, query and body; anything else 500. */
    @Before
    public void startTinyServer() throws Exception {
        // Port 0 lets the system pick a free port, and the tests read it back through
        // getAddress().
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        http.createContext("/", ex -> {
            seen[0] = ex.getRequestURI().toString();
            // Only the first line is read, which is enough for a single-line form body.
            seen[1] = new BufferedReader(new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)).readLine();
            boolean ok = ex.getRequestURI().getPath().equals("/ok/service.do");
            // The declared length of 2 matches the two-byte bodies "hi" and "no".
            ex.sendResponseHeaders(ok ? 200 : 500, 2);
            ex.getResponseBody().write(ok ? "hi".getBytes() : "no".getBytes());
            ex.close();
        });
        http.start();
    }

    @After
    public void stopTinyServer() {
        http.stop(0);
    }

    /** The request goes to the configured origin with the URL's path and query. */
    @Test
    public void configuredOriginGetsUrlPath() throws Exception {
        System.setProperty("bx.server", "http://127.0.0.1:" + http.getAddress().getPort() + "/");
        HttpParams params = new HttpParams();
        params.put("bxjson", "{\"a\":\"王\"}");
        // The host in the URL is not where the request lands, because the tiny server receives it.
        assertEquals("200 hi", post("http://203.0.113.10:8080/ok/service.do?x=1", params));
        assertEquals("/ok/service.do?x=1", seen[0]);
        // The form body is URL-encoded as UTF-8, so 王 becomes its three percent-encoded bytes.
        assertEquals("bxjson=%7B%22a%22%3A%22%E7%8E%8B%22%7D", seen[1]);
    }

    /** HTTP 500 and no server give onFailure with the code or -1, and the login screen shows the message. */
    @Test
    public void failuresReachCallbackAndScreen() throws Exception {
        // This origin has no trailing slash, unlike the one above, so both forms are exercised.
        System.setProperty("bx.server", "http://127.0.0.1:" + http.getAddress().getPort());
        assertEquals("500 服务器错误：500 Internal Server Error", post("http://203.0.113.10:8080/bossAction/service.do", null));
        // Opening and then closing a socket leaves a port with no listener, so the connection
        // fails and the code is -1.
        ServerSocket closed = new ServerSocket(0, 0, InetAddress.getByName("127.0.0.1"));
        closed.close();
        System.setProperty("bx.server", "http://127.0.0.1:" + closed.getLocalPort());
        assertTrue(post("http://203.0.113.10:8080/bossAction/service.do", null).startsWith("-1 网络连接失败："));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.etv_user_login)).setText("boss");
        ((TextView) login.findViewById(R.id.etv_pass_login)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        assertTrue(toast().startsWith("网络连接失败："));
        // After the failure the login button is enabled again, so the user can retry.
        assertTrue(login.findViewById(R.id.btn_login).isEnabled());
    }

    /** Posts and waits; returns "code text" (200 for onSuccess). */
    private static String post(String url, HttpParams params) throws Exception {
        // An anonymous class can only capture final locals, so the result goes through a
        // one-element array.
        final String[] result = new String[1];
        MyBxHttp.getBXhttp().post(url, params, new HttpCallBack() {
            @Override
            public void onSuccess(String t) {
                result[0] = "200 " + t;
            }

            @Override
            public void onFailure(int errorNo, String strMsg) {
                result[0] = errorNo + " " + strMsg;
            }
        });
        waitUntil(() -> result[0] != null);
        return result[0];
    }
}
