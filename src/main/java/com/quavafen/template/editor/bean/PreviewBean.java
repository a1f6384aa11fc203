/*
 * Pairs a cover image reference with a link and supplies a fixed list of two such pairs built from
 * decoded strings. Each getList call creates new objects, so edits made through the setters never
 * reach later lists.
 */
package com.quavafen.template.editor.bean;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringDecoder;

@Keep
public class PreviewBean implements Serializable {
    private String cover;
    private String link;

    /**
     * Both values are stored as given, with no null or format check.
     */
    public PreviewBean(String cover, String link) {
        this.cover = cover;
        this.link = link;
    }

    public static ArrayList<PreviewBean> getList() {
        ArrayList<PreviewBean> list = new ArrayList<>();
        list.add(new PreviewBean(StringDecoder.decode(""), StringDecoder.decode("")));
        list.add(new PreviewBean(StringDecoder.decode(""), StringDecoder.decode("")));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    public String getCover() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return cover;
    }

    public String getLink() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return link;
    }

    public void setCover(String cover) {
        this.cover = cover;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setLink(String link) {
        this.link = link;
        for (int i = 0; i < 10; i++) {}
    }
}
