/*
 * Sends form fields as an HTTP POST on a new daemon thread and hands the result to a callback on
 * the main thread. post resolves the address through target, and write sends the fields either
 * URL-encoded or as multipart/form-data. It then reads the status code, and on 200 read collects
 * the body. A status other than 200 becomes a text reason, and any IOException becomes code -1
 * with the exception's message. The single instance holds no state between calls, so each post
 * gets its own thread, connection and Handler.
 */
package com.bx.frame.utils;

import android.os.Handler;
import android.os.Looper;

import com.bx.frame.http.HttpCallBack;
import com.bx.frame.http.HttpParams;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Map;
import java.util.UUID;

/**
 * HTTP POST of form params on a background thread; the callback runs on the main thread.
 * When the system property "bx.server" is set (for example "http://127.0.0.1:18080"), requests go
 * to that origin with the URL's path and query instead of the URL's own origin.
 */
public class MyBxHttp {

    /**
     * The one shared instance. It keeps no fields, so posts running at the same time do not touch
     * each other.
     */
    private static final MyBxHttp SINGLETON = new MyBxHttp();

    /**
     * Used to encode the fields, write the multipart headers and decode the reply body.
     */
    private static final String CHARSET = "UTF-8";

    private MyBxHttp() {
    }

    public static MyBxHttp getBXhttp() {
        return SINGLETON;
    }

    /**
     * @param url      the service URL
     * @param params   the form fields (null sends none); multipart when a file is among them
     * @param callBack gets the body on HTTP 200, otherwise the code (-1 without a reply) and reason
     */
    public void post(final String url, final HttpParams params, final HttpCallBack callBack) {
        // The Handler is bound to the main looper, not to the calling thread, so post can be
        // called from any thread and the callback still runs on the main thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // Stays -1 when anything before getResponseCode throws, such as a bad URL, a
                // refused connection or an unreadable upload file.
                int code = -1;
                String result;
                try {
                    // A malformed url or bx.server value raises MalformedURLException, which is an
                    // IOException, so it is reported as code -1 rather than escaping the thread.
                    HttpURLConnection conn = (HttpURLConnection) new URL(target(url)).openConnection();
                    try {
                        // Waits 15 s to connect and 30 s for each read. A timeout throws
                        // SocketTimeoutException, which the catch below reports as -1.
                        conn.setConnectTimeout(15000);
                        conn.setReadTimeout(30000);
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        // Null params are sent as an empty HttpParams, which gives an empty
                        // URL-encoded body, so write never sees null.
                        write(conn, params == null ? new HttpParams() : params);
                        code = conn.getResponseCode();
                        // Only 200 counts as success. Any other code, including other 2xx codes,
                        // goes to onFailure, and the body of that reply is not read.
                        if (code == HttpURLConnection.HTTP_OK) {
                            result = read(conn.getInputStream());
                        } else {
                            String reason = conn.getResponseMessage();
                            // A 404 with the reason "Not Found" becomes "服务器错误：404 Not Found".
                            // Without a reason phrase, only the code follows the prefix.
                            result = "服务器错误：" + code + (reason == null ? "" : " " + reason);
                        }
                    } finally {
                        // Runs on success and on failure, after the body has been read.
                        conn.disconnect();
                    }
                } catch (IOException e) {
                    code = -1;
                    // Some exceptions have a null message, so the fallback uses toString, which
                    // still names the exception class.
                    result = "网络连接失败：" + (e.getMessage() == null ? e.toString() : e.getMessage());
                }
                // Copies into final locals so the anonymous Runnable can read them.
                final int finalCode = code;
                final String finalResult = result;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The same 200 test is made again on the main thread. callBack is used
                        // without a null check, so callers must pass one.
                        if (finalCode == HttpURLConnection.HTTP_OK) {
                            callBack.onSuccess(finalResult);
                        } else {
                            callBack.onFailure(finalCode, finalResult);
                        }
                    }
                });
            }
        }, "MyBxHttp");
        // As a daemon, a request still in flight does not keep the JVM from exiting.
        thread.setDaemon(true);
        thread.start();
    }

    /**
     * The URL as written, or the "bx.server" origin with the URL's path and query.
     */
    private static String target(String url) throws IOException {
        String server = System.getProperty("bx.server");
        if (server == null || server.length() == 0) {
            return url;
        }
        while (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        return server + new URL(url).getFile();
    }

    private static void write(HttpURLConnection conn, HttpParams params) throws IOException {
        // Files decide the format. With none, the texts are joined as key=value pairs separated by
        // "&".
        if (params.getFiles().isEmpty()) {
            StringBuilder body = new StringBuilder();
            for (Map.Entry<String, String> e : params.getTexts().entrySet()) {
                if (body.length() > 0) {
                    body.append('&');
                }
                // The key "name" with the value "a b&c" becomes "name=a+b%26c". A null value is
                // sent as an empty value.
                body.append(URLEncoder.encode(e.getKey(), CHARSET)).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), CHARSET));
            }
            // HttpURLConnection fixes its request headers once the output stream is opened, so
            // Content-Type has to be set before getOutputStream.
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=" + CHARSET);
            OutputStream out = conn.getOutputStream();
            try {
                out.write(body.toString().getBytes(CHARSET));
            } finally {
                out.close();
            }
            return;
        }

        // Each request gets a new boundary made from the fixed prefix and a random UUID with its
        // dashes removed.
        String boundary = "----BxBoundary" + UUID.randomUUID().toString().replace("-", "");
        conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
        OutputStream out = conn.getOutputStream();
        try {
            // Text parts come first and file parts after them, each group in insertion order
            // because HttpParams uses LinkedHashMaps. Each part is a delimiter line, its headers,
            // a blank line, the content and a CRLF.
            for (Map.Entry<String, String> e : params.getTexts().entrySet()) {
                out.write(("--" + boundary + "\r\n"
                        + "Content-Disposition: form-data; name=\"" + e.getKey() + "\"\r\n"
                        + "Content-Type: text/plain; charset=" + CHARSET + "\r\n\r\n"
                        + (e.getValue() == null ? "" : e.getValue()) + "\r\n").getBytes(CHARSET));
            }
            for (Map.Entry<String, File> e : params.getFiles().entrySet()) {
                File file = e.getValue();
                // Guesses the type from the file name's extension. An unknown extension is sent as
                // application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                out.write(("--" + boundary + "\r\n"
                        + "Content-Disposition: form-data; name=\"" + e.getKey() + "\"; filename=\""
                        + file.getName() + "\"\r\n"
                        + "Content-Type: " + (type == null ? "application/octet-stream" : type)
                        + "\r\n\r\n").getBytes(CHARSET));
                // A missing or unreadable file throws here. The caller reports it as -1, and the
                // finally blocks still close both streams.
                InputStream in = new FileInputStream(file);
                try {
                    copy(in, out);
                } finally {
                    in.close();
                }
                out.write("\r\n".getBytes(CHARSET));
            }
            // A delimiter followed by "--" marks the end of the multipart body.
            out.write(("--" + boundary + "--\r\n").getBytes(CHARSET));
        } finally {
            out.close();
        }
    }

    /**
     * Holds the whole body in memory and decodes it as UTF-8, whatever charset the server
     * declares.
     */
    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try {
            copy(in, bytes);
        } finally {
            in.close();
        }
        return bytes.toString(CHARSET);
    }

    /**
     * Copies in 8 KiB chunks until read returns -1. It closes neither stream, because its callers
     * do that.
     */
    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
