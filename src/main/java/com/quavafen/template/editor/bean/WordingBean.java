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

    private int compandType;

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

    public static WordingBean parse(String data) {
        WordingBean bean = JSON.parseObject(data, WordingBean.class);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return bean;
    }

    public String getCompandGenUrl() {
        String compandGenUrl1 = compandGenUrl;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return compandGenUrl1;
    }

    public int getCompandType() {
        int compandType1 = compandType;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return compandType1;
    }

    public String getCompandTypeStr() {
        String decode;
        if (compandType == 1) {
            decode = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        } else if (compandType == 2) {
            decode = StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        } else {
            decode = StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return decode;
    }

    public String getFictionStyle() {
        String fictionStyle1 = fictionStyle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return fictionStyle1;
    }

    public String getFictionStyleFriendly() {
        String decode;
        if (TextUtils.isEmpty(fictionStyle)) {
            decode = StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        } else {
            String fictionStyle1 = fictionStyle;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            decode = fictionStyle1;
        }
        return decode;
    }

    public String getFictionTheme() {
        String fictionTheme1 = fictionTheme;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return fictionTheme1;
    }

    public String getFictionThemeFriendly() {
        String decode;
        if (TextUtils.isEmpty(fictionTheme)) {
            decode = StringDecoder.decode("");
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        } else {
            String fictionTheme1 = fictionTheme;
            for (int i = 0; i < 10; i++) {
            }
            decode = fictionTheme1;
        }
        return decode;
    }

    public String getGenUrl() {
        String genUrl1 = genUrl;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return genUrl1;
    }

    public int getWordNumber() {
        int wordNumber1 = wordNumber;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return wordNumber1;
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

    public void setWordNumber(int wordNumber) {
        this.wordNumber = wordNumber;
        for (int i = 0; i < 10; i++) {
        }
    }
}
