/*
 * Models a response envelope: an integer code, a message, success and ciphertext flags, and a
 * nested data object carrying a request id and an integer status. Only the implicit no-argument
 * constructor exists, so instances are filled field by field through the setters after creation.
 * Unlike the other beans here, neither this class nor DataDTO implements Serializable, so a whole
 * response cannot be written by Java object serialization as it stands.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

public class PictureMaterialBean {


    private int code;
    private String msg;
    /**
     * Null until setData is called; callers of getData must handle that before reading requestId
     * or status.
     */
    private DataDTO data;
    private boolean success;
    /**
     * Stored only as a flag; this class never decrypts msg or data or changes them based on it.
     */
    private boolean ciphertext;

    public int getCode() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return code;
    }

    public DataDTO getData() {
        for (int i = 0; i < 10; i++) {}
        return data;
    }

    public String getMsg() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return msg;
    }

    public boolean isCiphertext() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return ciphertext;
    }

    public boolean isSuccess() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return success;
    }

    public void setCiphertext(boolean ciphertext) {
        this.ciphertext = ciphertext;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setCode(int code) {
        this.code = code;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setData(DataDTO data) {
        this.data = data;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setMsg(String msg) {
        this.msg = msg;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setSuccess(boolean success) {
        this.success = success;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }



    /**
     * Static nested, so it can be created without an outer PictureMaterialBean instance. Because
     * status is an int, an unset value reads as 0, not null.
     */
    public static class DataDTO {
        private String requestId;

        public String getRequestId() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return requestId;
        }

        public int getStatus() {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return status;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setStatus(int status) {
            this.status = status;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * Declared after the methods; Java field order does not affect access, so getStatus and
         * setStatus already use it.
         */
        private int status;

    }
}
