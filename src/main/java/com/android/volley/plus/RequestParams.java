/*
 * Collects a request's text fields and files in insertion order and turns them into a request
 * body. getContentType and getBody both branch on whether any file was added, so the header always
 * matches the body: form-encoded text when there is no file, and a multipart body otherwise.
 * toQuery supplies both the form body and the query string of a GET.
 */
package com.android.volley.plus;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The fields of one request. With no file they go out form-encoded; with a file the whole request
 * is a multipart upload.
 */
public class RequestParams {
    private static final String BOUNDARY = "----VolleyPlusBoundary7MA4YWxk";
    private final Map<String, String> params = new LinkedHashMap<>();
    private final Map<String, File> files = new LinkedHashMap<>();

    /**
     * A null value is dropped. A repeated key replaces the earlier value but keeps its first
     * position.
     */
    public void put(String key, String value) {
        if (value != null) params.put(key, value);
    }

    public void put(String key, File file) {
        if (file != null) files.put(key, file);
    }

    public String toQuery() {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (query.length() > 0) query.append('&');
                // URLEncoder turns a space into '+', so the fields a="x y" and b="1" give
                // a=x+y&b=1.
                query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch is not expected to run.
            throw new IllegalStateException(e);
        }
        return query.toString();
    }

    public String getContentType() {
        return files.isEmpty() ? "application/x-www-form-urlencoded; charset=UTF-8"
                : "multipart/form-data; boundary=" + BOUNDARY;
    }

    public byte[] getBody() throws IOException {
        if (files.isEmpty()) return toQuery().getBytes("UTF-8");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Text fields come first, each as its own part, and the file parts follow them.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                    + "\"\r\n\r\n" + entry.getValue() + "\r\n").getBytes("UTF-8"));
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + entry.getKey()
                    + "\"; filename=\"" + entry.getValue().getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            // Each file is read wholly into memory. A failed read ends the whole body with an
            // IOException.
            out.write(Files.readAllBytes(entry.getValue().toPath()));
            out.write("\r\n".getBytes("UTF-8"));
        }
        // The boundary followed by two dashes closes the body.
        out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        return out.toByteArray();
    }
}
