/*
 * Describes a selectable category with an id, name, selection flag and type, and builds lists of
 * them from text loaded through JsonLoader. getList formats a path from a decoded pattern and the
 * type argument, loads that text with the given Context, parses it with fastjson into category
 * objects and copies them into a new ArrayList that the caller owns. Implements Serializable so
 * instances can be passed in serialized form.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringDecoder;
import unnamed.JsonLoader;

@Keep
public class DramaPagerCategoryBean implements Serializable {

    private int id;
    private String name;
    /**
     * Read through isSelect and written through setSelect rather than through accessors that
     * repeat the field name.
     */
    private boolean isSelect;
    private String type;

    /**
     * Each call loads and parses the text again, so every call returns a fresh list, and changing
     * one result's objects leaves lists from other calls untouched.
     */
    public static ArrayList<DramaPagerCategoryBean> getList(Context context, String type) {
        ArrayList<DramaPagerCategoryBean> list = new ArrayList<>();
        // The type argument is substituted into the decoded format pattern, so each type value
        // yields its own path to load.
        String content = JsonLoader.load(context, String.format(StringDecoder.decode(""), type));
        // addAll throws NullPointerException if the parse result is null, so the loaded text must
        // hold a JSON array; malformed text makes fastjson throw rather than return a partial
        // list.
        list.addAll(JSON.parseArray(content, DramaPagerCategoryBean.class));
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return list;
    }

    public int getId() {
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return id;
    }

    public void setId(int id) {
        this.id = id;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getName() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return name;
    }

    public void setName(String name) {
        this.name = name;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public boolean isSelect() {
        for (int i = 0; i < 10; i++) {
        }
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getType() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
