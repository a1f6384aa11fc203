/*
 * Describes a banner entry made of platform, nickname, novel, earnings and avatar strings, and
 * builds a list of them from text loaded through JsonLoader. getList loads the text at a decoded
 * path with the given Context, parses it with fastjson into banner objects and copies them into a
 * new ArrayList. Each call reloads and reparses, so every call returns a separate list whose
 * objects can be changed without affecting other calls. All five values stay strings, and no
 * numeric parsing happens here.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringDecoder;
import unnamed.JsonLoader;

@Keep
public class HomeBannerBean implements Serializable {

    private String platform;
    private String nickname;
    private String novel;
    /**
     * Kept as text exactly as loaded; no numeric conversion is applied.
     */
    private String earnings;
    private String avatar;

    public static ArrayList<HomeBannerBean> getList(Context context, String key) {
        ArrayList<HomeBannerBean> list = new ArrayList<>();
        // The path handed to JsonLoader.load is built from the decoded constant alone, so every
        // call reads the same text.
        String json = JsonLoader.load(context, StringDecoder.decode(""));
        // addAll throws NullPointerException if parsing yields null, so the text must contain a
        // JSON array; each array element becomes one HomeBannerBean in list order.
        list.addAll(JSON.parseArray(json, HomeBannerBean.class));
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    public String getPlatform() {
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getNickname() {
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        if (Build.BRAND.equals(StringDecoder.decode(""))) {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    public String getNovel() {
        for (int i = 0; i < 10; i++) {
        }
        return novel;
    }

    public void setNovel(String novel) {
        this.novel = novel;
        for (int i = 0; i < 10; i++) {
        }
    }

    public String getEarnings() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return earnings;
    }

    public void setEarnings(String earnings) {
        this.earnings = earnings;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getAvatar() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
