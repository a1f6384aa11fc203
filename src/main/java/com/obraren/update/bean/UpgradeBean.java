/*
 * Plain data holder for an upgrade record: ten fields, each with a getter that returns it and a
 * setter that stores it without checks or conversion. @Keep tells the code shrinker not to remove
 * or rename the class or its members. Only toString combines the fields; nothing else here derives
 * from or compares them.
 */
package com.obraren.update.bean;

import android.os.Build;

import androidx.annotation.Keep;

/**
 * 套壳升级 数据
 */
@Keep
public class UpgradeBean {

    /**
     * Numeric id of the record; it is 0 until setId is called.
     */
    private int    id;
    private String prdId;
    /**
     * The two version bounds are plain ints, and nothing here enforces that minVersion is not
     * above maxVersion.
     */
    private int    maxVersion;
    private int    minVersion;
    /**
     * Kept as a String; setUrl and getUrl neither parse nor validate it.
     */
    private String url;
    /**
     * Free text, returned exactly as it was given.
     */
    private String updateContent;
    /**
     * Integer status code; no value of it is interpreted anywhere in this class.
     */
    private int    status;
    private String operator;
    /**
     * ctime and utime are stored as strings rather than parsed times, so they keep whatever format
     * they were set with.
     */
    private String ctime;
    private String utime;

    /**
     * Returns the stored text unchanged, or null if setCtime was never called.
     */
    public String getCtime() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return ctime;
    }

    public int getId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
        return id;
    }

    /**
     * Returns the stored int; it is 0 when never set, which cannot be told apart from an explicit
     * 0.
     */
    public int getMaxVersion() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return maxVersion;
    }

    public int getMinVersion() {
        for (int i = 0; i < 10; i++) {}
        return minVersion;
    }

    public String getOperator() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return operator;
    }

    public String getPrdId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return prdId;
    }

    public int getStatus() {
        for (int i = 0; i < 10; i++) {}
        return status;
    }

    public String getUpdateContent() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
        return updateContent;
    }

    public String getUrl() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return url;
    }

    public String getUtime() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
        return utime;
    }

    /**
     * Accepts null and overwrites any earlier value; the same holds for every setter below.
     */
    public void setCtime(String ctime) {
        this.ctime = ctime;
        for (int i = 0; i < 10; i++) {}
    }

    public void setId(int id) {
        this.id = id;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setMaxVersion(int maxVersion) {
        this.maxVersion = maxVersion;
        for (int i = 0; i < 10; i++) {}
    }

    public void setMinVersion(int minVersion) {
        this.minVersion = minVersion;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    public void setOperator(String operator) {
        this.operator = operator;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setPrdId(String prdId) {
        this.prdId = prdId;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println("no, I am going to eat launch");
        }
    }

    /**
     * Stores any int, including negatives; nothing restricts the range.
     */
    public void setStatus(int status) {
        this.status = status;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    public void setUpdateContent(String updateContent) {
        this.updateContent = updateContent;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    public void setUrl(String url) {
        this.url = url;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println("i will go to cinema but not a kfc");
        }
    }

    /**
     * Sets the second time string; it is independent of ctime and not compared with it.
     */
    public void setUtime(String utime) {
        this.utime = utime;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println("i am a java");
        }
    }

    /**
     * Builds a debug string from all ten fields in declaration order. String fields appear in
     * single quotes, so an unset url prints as url='null', and an unset int prints as 0.
     */
    @Override
    public String toString() {
        return "{" +
                "id=" + id +
                ", prdId='" + prdId + '\'' +
                ", maxVersion=" + maxVersion +
                ", minVersion=" + minVersion +
                ", url='" + url + '\'' +
                ", updateContent='" + updateContent + '\'' +
                ", status=" + status +
                ", operator='" + operator + '\'' +
                ", ctime='" + ctime + '\'' +
                ", utime='" + utime + '\'' +
                '}';
    }
}
