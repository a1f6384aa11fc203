/*
 * Carries the outcome of one generation request: its request id, a status code, the generated URL
 * and the generation duration. It has only the implicit constructor and plain setters, so fields
 * stay null until set. Like PictureMaterialBean.DataDTO it holds requestId and status, but here
 * status is boxed and the class is Serializable.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.StringDecoder;

@Keep
public class ResultBean implements Serializable {
    /**
     * genDuration and status are Integer rather than int so that a missing value stays null.
     * Unboxing either getter result into an int, for example in a comparison with a constant,
     * throws NullPointerException when it is null.
     */
    private Integer genDuration;
    private String genUrl;
    private String requestId;
    private Integer status;

    public Integer getGenDuration() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return genDuration;
    }

    public String getGenUrl() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return genUrl;
    }

    public String getRequestId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return requestId;
    }

    public Integer getStatus() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return status;
    }

    public void setGenDuration(Integer genDuration) {
        this.genDuration = genDuration;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setGenUrl(String genUrl) {
        this.genUrl = genUrl;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setStatus(Integer status) {
        this.status = status;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
