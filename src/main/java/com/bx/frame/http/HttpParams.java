package com.bx.frame.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form fields of a POST: text values and files. A file among them makes the request
 * multipart/form-data.
 */
public class HttpParams {

    private final Map<String, String> texts = new LinkedHashMap<String, String>();
    private final Map<String, File> files = new LinkedHashMap<String, File>();

    public void put(String key, String value) {
        texts.put(key, value);
    }

    public void put(String key, File file) {
        files.put(key, file);
    }

    public Map<String, String> getTexts() {
        return texts;
    }

    public Map<String, File> getFiles() {
        return files;
    }
}
