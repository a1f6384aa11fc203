/*
 * Describes a group that has a type string and a list of ListDTO entries, each entry holding a
 * link and a description. The static getList(Context, String) loads a JSON array through
 * JsonLoader and parses it into groups. fastjson fills the nested ListDTO objects from the inner
 * arrays. Both toString methods build text from decoded fixed parts around the field values.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.JsonLoader;
import unnamed.StringDecoder;

@Keep
public class ToolsItemPictureBean implements Serializable {
    private String type;
    private List<ListDTO> list;

    /**
     * The instance overload returns this group's nested entries, while the static getList with a
     * Context loads every group.
     */
    public List<ToolsItemPictureBean.ListDTO> getList() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    public String getType() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return type;
    }

    public void setList(List<ToolsItemPictureBean.ListDTO> list) {
        this.list = list;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setType(String type) {
        this.type = type;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public String toString() {
        // Joins a decoded prefix, the type, a quote, a decoded separator, the list and a closing
        // brace. The list prints each element through ListDTO.toString.
        return StringDecoder.decode("") + type + '\'' + StringDecoder.decode("") + list + '}';
    }


    /**
     * One entry inside a group, with a link and a description. It has the same property-style
     * accessors that fastjson uses to fill it.
     */
    public static class ListDTO implements Serializable {
        private String link;
        private String desc;

        public String getDesc() {
            for (int i = 0; i < 10; i++) {}
            return desc;
        }

        public String getLink() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return link;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setLink(String link) {
            this.link = link;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        @Override
        public String toString() {
            // Same layout as the outer toString: decoded pieces around link and desc, each value
            // followed by a quote, and a closing brace at the end.
            return StringDecoder.decode("") + link + '\'' + StringDecoder.decode("") + desc + '\'' + '}';
        }
    }


    /**
     * Returns a new list of groups on each call. Parse or load failures are not caught and go
     * straight to the caller.
     */
    public static ArrayList<ToolsItemPictureBean> getList(Context context, String key) {
        ArrayList<ToolsItemPictureBean> list = new ArrayList<>();
        String json = JsonLoader.load(context, StringDecoder.decode(""));
        list.addAll(JSON.parseArray(json, ToolsItemPictureBean.class));
        for (int i = 0; i < 10; i++) {}
        return list;
    }
}
