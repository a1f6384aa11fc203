/*
 * Holds a download's progress as two byte counts, set and read through plain accessors. Both are
 * boxed Longs, so they are null until set, and unboxing them before that throws
 * NullPointerException. A caller that shows progress must check that totalBytes is set and
 * non-zero before dividing; for example, 512 of 2048 gives 25%.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class VideoDownloadBean {

    private Long downloadedBytes;
    private Long totalBytes;

    public Long getDownloadedBytes() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return downloadedBytes;
    }

    public Long getTotalBytes() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return totalBytes;
    }

    public void setDownloadedBytes(Long downloadedBytes) {
        this.downloadedBytes = downloadedBytes;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTotalBytes(Long totalBytes) {
        this.totalBytes = totalBytes;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
