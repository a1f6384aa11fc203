/*
 * Describes a theme as an id and a name, both strings. The static getList chooses which JSON asset
 * to load from its key argument, then parses the text into a new list of themes. fastjson fills
 * each theme through its setters.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.JsonLoader;
import unnamed.StringDecoder;

@Keep
public class ToolsThemeBean implements Serializable {
    private String id;
    private String name;

    public String getId() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

    public String getName() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return name;
    }

    public void setId(String id) {
        this.id = id;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setName(String name) {
        this.name = name;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }


    public static ArrayList<ToolsThemeBean> getList(Context context, String key) {
        ArrayList<ToolsThemeBean> list = new ArrayList<>();
        // The decoded string is a String.format pattern and key is its one argument. Different
        // keys therefore load different JSON assets, so each key gets its own theme list.
        String json = JsonLoader.load(context, String.format(StringDecoder.decode(""), key));
        // Results are added to a fresh list, so repeated calls never share state. Load and parse
        // exceptions are not caught and go straight to the caller.
        list.addAll(JSON.parseArray(json, ToolsThemeBean.class));
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }
}
