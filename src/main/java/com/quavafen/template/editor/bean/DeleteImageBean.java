/*
 * Holds a mutable record made of a success flag, an integer code, a message string, a ciphertext
 * flag and a nested data object, each reached through a getter and setter pair. Setters store the
 * value as given with no checks, so null strings and objects pass straight through, and each
 * getter hands back whatever was last stored. Until a setter runs, fields keep Java defaults:
 * false, 0 and null.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class DeleteImageBean {

    private boolean success;
    private int code;
    private String msg;
    /**
     * The class only stores this flag and reads it back; no method here acts on its value.
     */
    private boolean ciphertext;
    /**
     * Null until setData is called; the nested type declares no fields, so a non-null value
     * carries no data of its own.
     */
    private DataDTO data;

    public boolean isSuccess() {
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public int getCode() {
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return code;
    }

    public void setCode(int code) {
        this.code = code;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getMsg() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return msg;
    }

    public void setMsg(String message) {
        this.msg = message;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public boolean isCiphertext() {
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return ciphertext;
    }

    public void setCiphertext(boolean ciphertext) {
        this.ciphertext = ciphertext;
        for (int i = 0; i < 10; i++) {
        }
    }

    public DataDTO getData() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Declares no fields or methods, so its instances hold no state.
     */
    public static class DataDTO {
    }
}
