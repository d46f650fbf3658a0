/*
 * Each send runs on a shared cached pool. call resolves the host, sends a GET or a form-encoded
 * POST and reads the whole body. parse turns that body into the callback's type argument with
 * Gson. deliver then calls the callback either on the main thread or directly on the worker. A
 * non-2xx status, an I/O failure or a parse failure becomes a BaseNetResponse error instead, and
 * the static pool and Gson are shared by every client that create returns.
 */
package com.didi.sdk.foundation.net;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.business.api.RequestEnvService;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Sends driver API requests over HTTP (HttpURLConnection) to host + API name, parses the body with
 * Gson into the type the callback names and calls it back on the thread the request names.
 */
public class NetManager {

    /**
     * The default client has no host of its own, so requests that name no host go to
     * RequestEnvService's base URL.
     */
    public static final NetManager instance = new NetManager(null);

    /**
     * An unbounded cached pool: each concurrent request gets a thread, and idle threads are
     * reused.
     */
    private static final ExecutorService WORKER = Executors.newCachedThreadPool();
    private static final Gson GSON = new Gson();
    private static final int TIMEOUT_MILLIS = 15000;

    /** Host for requests that name none; null means the driver API base URL of RequestEnvService. */
    private final String host;

    private NetManager(String host) {
        this.host = host;
    }

    public static NetManager getInstance() {
        return instance;
    }

    /** A client whose requests go to host unless they name their own. */
    public static NetManager create(String host) {
        return new NetManager(host);
    }

    /** The base URL with a scheme (https when it has none) and without trailing slashes. */
    public static String buildUrl(String base) {
        String url = base.contains("://") ? base : "https://" + base;
        while (url.endsWith("/")) {
            url = url.substring(0, url.length() - 1);
        }
        return url;
    }

    /**
     * sendRequest and execute both only forward to send, which returns the id before the request
     * has run.
     */
    public <T> String sendRequest(NetRequest request, NetRequestCallback<T> callback) {
        return send(request, callback);
    }

    public <T> String execute(NetRequest request, NetRequestCallback<T> callback) {
        return send(request, callback);
    }

    /** Sends the request off the caller's thread and returns its id at once. */
    public <T> String send(NetRequest request, NetRequestCallback<T> callback) {
        WORKER.execute(() -> {
            T value = null;
            BaseNetResponse error = null;
            try {
                value = parse(call(request), callback);
            } catch (HttpException e) {
                error = new BaseNetResponse(e.code, e.getMessage());
            } catch (IOException | RuntimeException e) {
                error = new BaseNetResponse(-1, String.valueOf(e));
            }
            if (callback != null) {
                deliver(request, callback, value, error);
            }
        });
        return request.getId();
    }

    private <T> void deliver(NetRequest request, NetRequestCallback<T> callback, final T value, final BaseNetResponse error) {
        Runnable answer = () -> {
            if (error != null) {
                callback.onReceiveError(request.getId(), error);
            } else {
                callback.onReceiveResponse(request.getId(), value);
            }
        };
        // MAIN posts the answer to the main looper; any other thread type runs the callback
        // directly on the worker thread.
        if (request.getThreadType() == ThreadType.MAIN) {
            new Handler(Looper.getMainLooper()).post(answer);
        } else {
            answer.run();
        }
    }

    private String call(NetRequest request) throws IOException {
        // Host order: the request's own host, then this client's host, then RequestEnvService's
        // base URL.
        String base = request.getHost() != null ? request.getHost()
                : host != null ? host : RequestEnvService.getInstance().getBaseUrl();
        // Leading slashes are stripped so that "/a" and "a" both join as base + "/a", never with a
        // double slash.
        String api = request.getApi().replaceFirst("^/+", "");
        String url = api.isEmpty() ? buildUrl(base) : buildUrl(base) + "/" + api;
        // The same encoded params serve both verbs: they are appended to the URL for a GET and
        // written as the body for a POST.
        String query = encode(request.getParams());
        if (!request.isPost() && !query.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            connection.setRequestMethod(request.isPost() ? "POST" : "GET");
            if (request.isPost()) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Any status outside 200..299 is thrown as HttpException, so the body of an error
            // reply is never read.
            if (code < 200 || code > 299) {
                throw new HttpException(code, "HTTP " + code + " " + connection.getResponseMessage());
            }
            try (InputStream in = connection.getInputStream()) {
                // The whole body is buffered in memory through 8 KB reads and decoded as UTF-8
                // only at the end, so multi-byte characters split across reads stay intact.
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return body.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Form encoding of the params; null values are left out. */
    private static String encode(Map<String, ?> params) throws UnsupportedEncodingException {
        // Example: {a=1, b=null, c="x y"} gives "a=1&c=x+y". Keys keep the map's iteration order,
        // and an empty map gives "", which adds no query and sends an empty POST body.
        StringBuilder out = new StringBuilder();
        for (Map.Entry<String, ?> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }
            if (out.length() > 0) {
                out.append('&');
            }
            out.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
        }
        return out.toString();
    }

    /** The body as the callback's type argument: the raw text for String or an unknown type. */
    @SuppressWarnings("unchecked")
    private static <T> T parse(String body, NetRequestCallback<T> callback) {
        Type type = callback == null ? String.class : responseType(callback.getClass());
        if (type == String.class) {
            return (T) body;
        }
        // Gson returns null for an empty body, which the next check turns into an error with errno
        // -1.
        T value = GSON.fromJson(body, type);
        if (value == null) {
            throw new IllegalStateException("empty body");
        }
        return value;
    }

    private static Type responseType(Class<?> cls) {
        // Walks the class and its superclasses, looking only at the interfaces each one implements
        // directly; an anonymous new NetRequestCallback<Foo>() {...} yields Foo.
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            for (Type type : c.getGenericInterfaces()) {
                if (type instanceof ParameterizedType
                        && ((ParameterizedType) type).getRawType() == NetRequestCallback.class) {
                    Type argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                    // A type variable or wildcard argument, as in a generic class implementing
                    // NetRequestCallback<T>, falls back to String, so such callbacks get the raw
                    // body.
                    return argument instanceof Class || argument instanceof ParameterizedType ? argument : String.class;
                }
            }
        }
        return String.class;
    }

    private static final class HttpException extends IOException {
        final int code;

        HttpException(int code, String message) {
            super(message);
            this.code = code;
        }
    }
}
