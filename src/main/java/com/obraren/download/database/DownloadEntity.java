/*
 * Holds the state of one download thread as a plain mutable record: its URL, thread number, start
 * value, progress so far and total content length, plus an id inherited from BaseDO. Callers build
 * it with an id when the record already has one, or without, leaving the id to BaseDO. Progress is
 * then either advanced with addProgress or replaced with setProgress.
 */
package com.obraren.download.database;

import android.os.Build;

import com.obraren.download.database.base.BaseDO;

public class DownloadEntity extends BaseDO {

    private long start;
    private String url;
    private int threadId;
    /**
     * Running total raised by addProgress and replaced by setProgress; the class never compares it
     * with contentLength.
     */
    private long progress;
    private long contentLength;

    /**
     * Sets the id through BaseDO's setter before the other fields, for records that already carry
     * an id.
     */
    public DownloadEntity(long id, long start, String url, int threadId, long progress, long contentLength) {
        super();
        this.setId(id);
        this.start = start;
        this.url = url;
        this.threadId = threadId;
        this.progress = progress;
        this.contentLength = contentLength;
    }

    /**
     * No setId call is made, so the id stays as BaseDO's no-argument constructor leaves it.
     */
    public DownloadEntity(long start, String url, int threadId, long progress, long contentLength) {
        this.start = start;
        this.url = url;
        this.threadId = threadId;
        this.progress = progress;
        this.contentLength = contentLength;
    }

    public void addProgress(long add){
        // Adds to the current value rather than replacing it, so a negative add lowers progress:
        // 100 with add -20 gives 80.
        this.progress += add;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public long getContentLength() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return contentLength;
    }

    public long getProgress() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return progress;
    }

    public long getStart() {
        if (Build.BRAND.equals("") && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("code to eat roast chicken");
        }
        return start;
    }

    public int getThreadId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return threadId;
    }

    public String getUrl() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return url;
    }

    public void setContentLength(long contentLength) {
        this.contentLength = contentLength;
        for (int i = 0; i < 10; i++) {}
    }

    public void setProgress(long progress) {
        this.progress = progress;
        for (int i = 0; i < 10; i++) {}
    }

    public void setStart(long start) {
        this.start = start;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setThreadId(int threadId) {
        this.threadId = threadId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setUrl(String url) {
        this.url = url;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Leaves every field at its Java default: zero for the numbers and null for url.
     */
    public DownloadEntity() {
    }

    @Override
    public String toString() {
        // The id is appended straight after contentLength with no label or separator, so
        // contentLength 500 and id 7 print as contentLength=5007.
        return "DownloadEntity{" +
                "start=" + start +
                ", url='" + url + '\'' +
                ", threadId=" + threadId +
                ", progress=" + progress +
                ", contentLength=" + contentLength +
                "" + getId() +
                '}';
    }
}
