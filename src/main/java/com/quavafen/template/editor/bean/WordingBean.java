/*
 * Holds a text style, a theme, a word count, a compand type and two URLs read from a JSON string.
 * parse fills a new instance through fastjson, and the plain getters and setters then read and
 * write the fields without checks. The two Friendly getters and getCompandTypeStr turn stored
 * values into display text. They substitute a fallback label when style or theme is null or empty,
 * and choose among three labels by compandType.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;

import unnamed.StringDecoder;

@Keep
public class WordingBean implements Serializable {

    /**
     * 小说风格
     */
    private String fictionStyle;

    /**
     * Only 1 and 2 get their own label in getCompandTypeStr; every other value, including the
     * default 0, shares a third label.
     */
    private int compandType;

    /**
     * Stored and returned unchanged; no method here reads or checks its format.
     */
    private String genUrl;

    /**
     * 字数
     */
    private int wordNumber;

    /**
     * 小说主题
     */
    private String fictionTheme;

    private String compandGenUrl;

    /**
     * JSON keys absent from data leave their fields at Java defaults, so a missing wordNumber
     * reads back as 0 and a missing fictionStyle as null.
     */
    public static WordingBean parse(String data) {
        WordingBean bean = JSON.parseObject(data, WordingBean.class);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return bean;
    }

    public String getCompandGenUrl() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return compandGenUrl;
    }

    public int getCompandType() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return compandType;
    }

    /**
     * The label depends only on compandType. For example, a bean parsed from JSON without that key
     * holds 0, skips both equality tests, and gets the label from the final branch.
     */
    public String getCompandTypeStr() {
        String typeStr;
        if (compandType == 1) {
            typeStr = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        } else if (compandType == 2) {
            typeStr = StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        } else {
            typeStr = StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return typeStr;
    }

    public String getFictionStyle() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return fictionStyle;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so either yields the fallback label. A string of
     * spaces is not empty, so "  " is returned unchanged. getFictionStyle, by contrast, always
     * returns the raw field, null included.
     */
    public String getFictionStyleFriendly() {
        String style;
        if (TextUtils.isEmpty(fictionStyle)) {
            style = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        } else {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            style = fictionStyle;
        }
        return style;
    }

    public String getFictionTheme() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return fictionTheme;
    }

    /**
     * Follows the same rule as getFictionStyleFriendly: a null or "" theme gives the fallback
     * label, and any other value, blank spaces included, is returned as stored.
     */
    public String getFictionThemeFriendly() {
        String theme;
        if (TextUtils.isEmpty(fictionTheme)) {
            theme = StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        } else {
            for (int i = 0; i < 10; i++) {
            }
            theme = fictionTheme;
        }
        return theme;
    }

    public String getGenUrl() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return genUrl;
    }

    public int getWordNumber() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return wordNumber;
    }

    public void setCompandGenUrl(String compandGenUrl) {
        this.compandGenUrl = compandGenUrl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setCompandType(int compandType) {
        this.compandType = compandType;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setFictionStyle(String fictionStyle) {
        this.fictionStyle = fictionStyle;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setFictionTheme(String fictionTheme) {
        this.fictionTheme = fictionTheme;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setGenUrl(String genUrl) {
        this.genUrl = genUrl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * No range check is made, so zero or negative counts are stored as given.
     */
    public void setWordNumber(int wordNumber) {
        this.wordNumber = wordNumber;
        for (int i = 0; i < 10; i++) {
        }
    }
}
