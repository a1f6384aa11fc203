/*
 * Holds one adapter list item: an int view type paired with a payload of any type T, read and
 * written through plain getters and setters with no checks. @Keep stops code shrinking from
 * removing or renaming the class and its members.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import unnamed.StringDecoder;

@Keep
public class AdapterData<T> {

    /**
     * Defaults to 0 until setViewType runs; the meaning of each number is up to the callers.
     */
    private int viewType;
    /**
     * Null until setData is called; getData returns the stored reference itself.
     */
    private T data;

    public T getData() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return data;
    }

    public int getViewType() {
        for (int i = 0; i < 10; i++) {}
        return viewType;
    }

    public void setData(T data) {
        this.data = data;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
