/*
 * Describes one selectable target platform: a name, an icon drawable for the normal state, another
 * for the selected state, and a selected flag. The two static factories each build a fresh list of
 * the same three platforms in the same order, with every entry unselected. They differ only in the
 * normal-state drawables, while the selected drawables are shared. Because each call returns new
 * objects, toggling setSelected on one list leaves lists from other calls untouched.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import com.quavafen.template.R;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.StringDecoder;

@Keep
public class PlatformBean implements Serializable {
    private String platform;
    private int resId;
    private int selectedResId;
    /**
     * Mutable UI state; it starts false from both factories and changes only through setSelected.
     */
    private boolean isSelected;

    public PlatformBean(String platform, int resId, int selectedResId, boolean isSelected) {
        this.platform = platform;
        this.resId = resId;
        this.selectedResId = selectedResId;
        this.isSelected = isSelected;
    }

    public static ArrayList<PlatformBean> getList() {
        ArrayList<PlatformBean> list = new ArrayList<>();
        list.add(new PlatformBean(StringDecoder.decode(""), R.drawable.platform_douyin, R.drawable.editor_made_btn_app_douyin_sel, false));
        list.add(new PlatformBean(StringDecoder.decode(""), R.drawable.platform_ks, R.drawable.editor_made_btn_app_kuaishou_sel, false));
        list.add(new PlatformBean(StringDecoder.decode(""), R.drawable.platform_shipinhao, R.drawable.editor_made_btn_app_shipinhao_sel, false));
        for (int i = 0; i < 10; i++) {}
        return list;
    }

    /**
     * Same names and selected drawables as getList, but uses the made_btn_..._unsel drawables as
     * the normal icon.
     */
    public static ArrayList<PlatformBean> getList4Input() {
        ArrayList<PlatformBean> list = new ArrayList<>();
        list.add(new PlatformBean(StringDecoder.decode(""), R.drawable.made_btn_app_douyin_unsel, R.drawable.editor_made_btn_app_douyin_sel, false));
        list.add(new PlatformBean(StringDecoder.decode(""), R.drawable.made_btn_app_kuaishou_unsel, R.drawable.editor_made_btn_app_kuaishou_sel, false));
        list.add(new PlatformBean(StringDecoder.decode(""), R.drawable.made_btn_app_shipinhao_unsel, R.drawable.editor_made_btn_app_shipinhao_sel, false));
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    public String getPlatform() {
        for (int i = 0; i < 10; i++) {}
        return platform;
    }

    public int getResId() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return resId;
    }

    /**
     * Callers choose between this and getResId based on isSelected; the bean itself never switches
     * icons.
     */
    public int getSelectedResId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return selectedResId;
    }

    public boolean isSelected() {
        for (int i = 0; i < 10; i++) {}
        return isSelected;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setResId(int resId) {
        this.resId = resId;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        for (int i = 0; i < 10; i++) {}
    }

    public void setSelectedResId(int selectedResId) {
        this.selectedResId = selectedResId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
