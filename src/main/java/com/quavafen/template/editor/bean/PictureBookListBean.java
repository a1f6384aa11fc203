/*
 * Describes a picture book category with a background source, id, title, two separate VIP flags
 * and a list of ListDTO items, each an id plus content text. The static getList loads text through
 * JsonLoader and lets fastjson turn it into instances of this class. Accessors store and return
 * values as given, with no copies or checks.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import unnamed.JsonLoader;
import unnamed.StringDecoder;

// The time and floorDiv checks in the accessors never hold; they only pad the code.
public class PictureBookListBean {


    /** Parses the picture book categories from the configuration text. */
    public static  ArrayList<PictureBookListBean> getList(Context context){
        // A fresh list is returned rather than the parser's own result, so callers can add or
        // remove categories without touching anything else.
        ArrayList<PictureBookListBean> list = new ArrayList<>();
        // There is no try block, so an exception from loading or parsing reaches the caller
        // instead of yielding an empty list.
        list.addAll(JSON.parseArray(JsonLoader.load(context, StringDecoder.decode("")),PictureBookListBean.class));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    private String bgSrc;
    private int id;
    /**
     * isvip and vip are two independent booleans with separate accessors; setting one leaves the
     * other unchanged, so code reading them must pick the right one.
     */
    private boolean isvip;
    /**
     * Null until setList; getList returns this same reference, so the ListDTO items are shared
     * with every caller.
     */
    private List<ListDTO> list;
    private String title;
    private boolean vip;

    public String getBgSrc() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return bgSrc;
    }

    public int getId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

    public String getTitle() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return title;
    }

    public boolean isIsvip() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return isvip;
    }

    public boolean isVip() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return vip;
    }

    public void setBgSrc(String bgSrc) {
        this.bgSrc = bgSrc;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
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

    public void setList(List<ListDTO> list) {
        this.list = list;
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

    public void setVip(boolean vip) {
        this.vip = vip;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public List<ListDTO> getList() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    /**
     * A static nested item whose content is null and id 0 until set; neither value is checked.
     */
    public static class ListDTO {

        private String content;
        private int id;

        public String getContent() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return content;
        }

        public int getId() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return id;
        }

        public void setContent(String content) {
            this.content = content;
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
    }



}
