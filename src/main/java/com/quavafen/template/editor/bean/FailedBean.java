/*
 * Carries a single message string, stored and returned exactly as given, null included; it is
 * Serializable and kept through code shrinking by @Keep.
 */
package com.quavafen.template.editor.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.StringDecoder;

@Keep
public class FailedBean implements Serializable {
    private String msg;
    public String getMsg() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
