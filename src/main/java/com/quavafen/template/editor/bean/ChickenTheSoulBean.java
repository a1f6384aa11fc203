/*
 * Loads entries, each with an id, a title and a background source, by parsing with fastjson the
 * JSON text that JsonLoader returns. The static getList fills the shared configs field and hands
 * back a fresh ArrayList copy of it. Callers can therefore edit their own list, while each later
 * call replaces configs.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonLoader;
import unnamed.StringDecoder;

public class ChickenTheSoulBean     {

    /**
     * Shared by every caller; each successful getList call overwrites it with a newly parsed list.
     */
    private static List<ChickenTheSoulBean> configs;

    /**
     * fileName must be non-null because equals is called on it, and the parsed list must be
     * non-null or addAll throws a NullPointerException.
     */
    public static ArrayList<ChickenTheSoulBean> getList(Context context, String fileName) {
        ArrayList list = new ArrayList<>();
            if (fileName.equals(StringDecoder.decode(""))) {
                configs = JSON.parseArray(JsonLoader.load(context, StringDecoder.decode("")), ChickenTheSoulBean.class);
            }else {
                configs = JSON.parseArray(JsonLoader.load(context, StringDecoder.decode("")), ChickenTheSoulBean.class);
            }

        // Only references are copied, so the returned list holds the same bean objects as configs.
        list.addAll(configs);
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }

        return list;
    }

    public String getBgSrc() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return bgSrc;
    }

    /**
     * Filled from the JSON keys of the same names; they stay null, or 0 for id, when a key is
     * absent.
     */
    private String title;
    private String bgSrc;
    private int id;

    public int getId() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

    public String getTitle() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return title;
    }

    public void setBgSrc(String bgSrc) {
        this.bgSrc = bgSrc;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setId(int id) {
        this.id = id;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
