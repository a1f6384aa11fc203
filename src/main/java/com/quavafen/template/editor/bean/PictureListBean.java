/*
 * Holds one picture entry (background source, id, title and two separate VIP flags) and builds the
 * full list from bundled JSON text. getList passes a decoded key to JsonLoader.load, hands the
 * returned text to fastjson, and copies the parsed beans into a fresh ArrayList, so callers can
 * change the list freely. fastjson fills each object through the public setters, so the setter
 * names decide which JSON keys are read.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.JsonLoader;
import unnamed.StringDecoder;

public class PictureListBean implements Serializable {

    /**
     * Kept as the raw string from the JSON; nothing here checks that it is a valid path or URL.
     */
    private String bgSrc;
    private int id;
    /**
     * isvip and vip are independent. fastjson maps setIsvip to the key isvip and setVip to the key
     * vip, so a record may set either, both or neither, and a missing key leaves the flag false.
     */
    private boolean isvip;
    private String title;
    private boolean vip;

    public String getBgSrc() {
        for (int i = 0; i < 10; i++) {}
        return bgSrc;
    }

    public int getId() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

    public boolean isIsvip() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return isvip;
    }

    public String getTitle() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return title;
    }

    public boolean isVip() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return vip;
    }

    public void setBgSrc(String bgSrc) {
        this.bgSrc = bgSrc;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setId(int id) {
        this.id = id;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setIsvip(boolean isvip) {
        this.isvip = isvip;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setVip(boolean vip) {
        this.vip = vip;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }





    /**
     * Each call parses again and returns a new list. addAll needs a non-null result from
     * parseArray, otherwise it throws NullPointerException.
     */
    public static ArrayList<PictureListBean>getList(Context context) {
        ArrayList<PictureListBean> list = new ArrayList<>();
        list.addAll(JSON.parseArray(JsonLoader.load(context, StringDecoder.decode("")), PictureListBean.class));
        for (int i = 0; i < 10; i++) {}
        return list;
    }
}
