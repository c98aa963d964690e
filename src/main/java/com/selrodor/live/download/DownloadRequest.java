/*
 * Immutable pair of a source URL and the local file name that the config loader fetches from and
 * writes to.
 */
package com.selrodor.live.download;

import android.support.annotation.NonNull;

public class DownloadRequest {

    @NonNull
    private final String url;

    @NonNull
    private final String fileName;

    public DownloadRequest(@NonNull String url, @NonNull String fileName) {
        this.url = url;
        this.fileName = fileName;
    }

    @NonNull
    public String getUrl() {
        return url;
    }

    @NonNull
    public String getFileName() {
        return fileName;
    }
}
