/*
 * Part of the backend stand-in (see BackendStub): it stands in for the app's REST server, which
 * can't be had here. This class reads one request: the scalars from the URL query string, a form
 * body or the plain parts of a multipart/form-data body, and that body's file parts.
 */
package com.brareto.tamqeen.backend;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Request {

    /** A refusal: answered as {"key": 0, "msg": message}. */
    static class Refusal extends RuntimeException {
        Refusal(String message) {
            super(message);
        }
    }

    /** One part of a multipart body. */
    static class Part {
        String name, filename, contentType;
        byte[] bytes;
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename=\"([^\"]*)\"");

    final String path;
    private final Map<String, String> query = new HashMap<>();
    private final Map<String, Part> parts = new HashMap<>();

    Request(String path, String rawQuery, String contentType, InputStream body) throws IOException {
        this.path = path;
        parseQuery(rawQuery);
        byte[] bytes = readAll(body);
        if (contentType != null && contentType.toLowerCase().startsWith("multipart/")) {
            parseMultipart(contentType, bytes);
        } else if (contentType != null && contentType.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            parseQuery(new String(bytes, StandardCharsets.ISO_8859_1));
        }
    }

    /** Reads name=value pairs (a URL query or a form body); the first value of a name is kept. */
    private void parseQuery(String rawQuery) {
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                if (!name.isEmpty() && !query.containsKey(name)) {
                    query.put(name, eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
        }
    }

    /** The value, or null when absent. */
    String opt(String name) {
        return query.get(name);
    }

    /** The value; refused when absent or blank. */
    String req(String name) {
        String value = query.get(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal(name + " is required");
        }
        return value.trim();
    }

    int reqInt(String name) {
        String value = req(name);
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new Refusal(name + " must be a number");
        }
    }

    /** The uploaded file part of that name, or null. */
    Part part(String name) {
        return parts.get(name);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            return s;
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Splits the body at "--boundary" lines; each part is headers, a blank line, then bytes. */
    private void parseMultipart(String contentType, byte[] body) {
        String boundary = null;
        for (String param : contentType.split(";")) {
            param = param.trim();
            if (param.toLowerCase().startsWith("boundary=")) {
                boundary = param.substring(9).replace("\"", "");
            }
        }
        if (boundary == null) {
            return;
        }
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] blankLine = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, first, 0);
        while (pos >= 0) {
            int start = pos + first.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break; // closing delimiter
            }
            int headersEnd = indexOf(body, blankLine, start);
            int end = headersEnd < 0 ? -1 : indexOf(body, next, headersEnd + 4);
            if (end < 0) {
                break;
            }
            Part part = new Part();
            for (String line : new String(body, start, headersEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                String lower = line.toLowerCase();
                if (lower.startsWith("content-disposition:")) {
                    Matcher name = NAME.matcher(line);
                    Matcher filename = FILENAME.matcher(line);
                    part.name = name.find() ? name.group(1) : null;
                    part.filename = filename.find() ? filename.group(1) : null;
                } else if (lower.startsWith("content-type:")) {
                    part.contentType = line.substring(13).trim();
                }
            }
            part.bytes = Arrays.copyOfRange(body, headersEnd + 4, end);
            if (part.name != null && part.filename == null) {
                if (!query.containsKey(part.name)) {
                    query.put(part.name, new String(part.bytes, StandardCharsets.UTF_8));
                }
            } else if (part.name != null) {
                parts.put(part.name, part);
            }
            pos = end + 2;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
