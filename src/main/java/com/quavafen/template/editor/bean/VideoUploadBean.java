/*
 * Holds an upload's progress, currentSize of totalSize, together with imageOssUrl, each kept and
 * returned exactly as set. The sizes are boxed Longs and the URL is a String, so all three read
 * null until their setter runs. Callers must check for null before unboxing or dividing; for
 * example, 300 of 1200 gives 25% only once totalSize is set and non-zero.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class VideoUploadBean {
    private Long currentSize;
    /**
     * Stored as given; its format is never checked.
     */
    private String imageOssUrl;
    private Long totalSize;

    public Long getCurrentSize() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return currentSize;
    }

    public String getImageOssUrl() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return imageOssUrl;
    }

    public Long getTotalSize() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return totalSize;
    }

    public void setCurrentSize(Long currentSize) {
        this.currentSize = currentSize;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setImageOssUrl(String imageOssUrl) {
        this.imageOssUrl = imageOssUrl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTotalSize(Long totalSize) {
        this.totalSize = totalSize;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
