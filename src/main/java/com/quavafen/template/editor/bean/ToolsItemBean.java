/*
 * Describes one tool entry read from a bundled JSON list, and looks entries up by key. The static
 * getList loads the JSON text through JsonLoader, has fastjson turn it into ToolsItemBean objects,
 * and returns them in a new list. The static getTitle(String) calls getList again on each use,
 * with the application context from AppContextHolder, then scans the result for a matching key.
 * The instance getters and setters are the properties that fastjson fills while parsing.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppContextHolder;
import unnamed.JsonLoader;
import unnamed.StringDecoder;

@Keep
public class ToolsItemBean implements Serializable {
    private int id;
    private String title;
    private String content;
    private boolean isNeedVip;
    /**
     * May stay null when the JSON entry has no tag; getTag hides that from callers.
     */
    private String tag;
    private String key;
    private String bgSrc;
    private boolean isNeedTheme;

    public String getBgSrc() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return bgSrc;
    }

    public String getContent() {
        if (Math.floorDiv(12, 10) < 0) {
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

    public boolean getIsNeedTheme() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return isNeedTheme;
    }

    public boolean getIsNeedVip() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return isNeedVip;
    }

    public String getKey() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return key;
    }

    /**
     * Never returns null: a missing tag reads as "", so callers can compare or display it without
     * a null check.
     */
    public String getTag() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        if (tag == null) {
            return "";
        }
        return tag;
    }

    public String getTitle() {
        if (67108864L > System.currentTimeMillis()) {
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

    public void setContent(String content) {
        this.content = content;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setId(int id) {
        this.id = id;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setIsNeedTheme(boolean isNeedTheme) {
        this.isNeedTheme = isNeedTheme;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setIsNeedVip(boolean isNeedVip) {
        this.isNeedVip = isNeedVip;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setKey(String key) {
        this.key = key;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTag(String tag) {
        this.tag = tag;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTitle(String title) {
        this.title = title;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }


    /**
     * Builds a fresh list on each call, so callers may change it freely. No exception is caught
     * here, so a failed load or parse goes straight to the caller.
     */
    public static ArrayList<ToolsItemBean> getList(Context context, String key) {
        ArrayList<ToolsItemBean> list = new ArrayList<>();
        String json = JsonLoader.load(context, StringDecoder.decode(""));
        // Each element of the JSON array becomes one bean, in array order, and that order is what
        // getTitle scans.
        list.addAll(JSON.parseArray(json, ToolsItemBean.class));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    /**
     * Returns the title of the first entry whose key equals the argument. With keys "a", "b", "a"
     * and an argument of "a", the first entry's title comes back and the third entry is never
     * read.
     */
    public static String getTitle(String key) {
        // Reads and parses the JSON again on each lookup. There is no cache, so n lookups cost n
        // full parses.
        List<ToolsItemBean> list = ToolsItemBean.getList(AppContextHolder.getInstance().getContext(), "");
        for (int i = 0; i < list.size(); i++) {
            ToolsItemBean bean = list.get(i);
            // Calls equals on the entry's key rather than on the argument, so every entry scanned
            // before a match must have a non-null key.
            if (bean.key.equals(key)) {
                String title = bean.getTitle();
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return title;
            }
        }
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        // When no key matches, the result is an empty string rather than null.
        return "";
    }
}
