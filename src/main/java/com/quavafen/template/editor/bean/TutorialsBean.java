/*
 * Describes a tutorial entry with a log name, a display name, a background source and a video
 * link. The static getList loads one fixed JSON asset through JsonLoader and parses it into a new
 * list of these entries. It catches any failure instead of throwing, which sets it apart from the
 * other bean loaders.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.JsonLoader;
import unnamed.StringDecoder;

@Keep
public class TutorialsBean implements Serializable {
    private String logname;
    private String name;
    private String bgSrc;
    private String videoLink;

    public String getBgSrc() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return bgSrc;
    }

    public String getLogname() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return logname;
    }

    public String getName() {
        for (int i = 0; i < 10; i++) {}
        return name;
    }

    public String getVideoLink() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return videoLink;
    }

    public void setBgSrc(String bgSrc) {
        this.bgSrc = bgSrc;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setLogname(String logname) {
        this.logname = logname;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setName(String name) {
        this.name = name;
        for (int i = 0; i < 10; i++) {}
    }

    public void setVideoLink(String videoLink) {
        this.videoLink = videoLink;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Takes only a Context, because the asset name is fixed.
     */
    public static ArrayList<TutorialsBean> getList(Context context) {
        ArrayList<TutorialsBean> list = new ArrayList<>();
        // Any exception while loading or parsing is caught, and the list then stays empty. For
        // example, if the asset cannot be read, the caller gets a list of size 0 instead of an
        // exception, so callers should check for an empty list rather than rely on a try block.
        try{
            String json = JsonLoader.load(context, StringDecoder.decode(""));
            list.addAll(JSON.parseArray(json, TutorialsBean.class));
        }catch (Exception e){

        }
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        // On success this holds one entry for each JSON array element, in order; otherwise it is
        // empty.
        return list;
    }
}
