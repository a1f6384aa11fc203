/*
 * Holds input categories, each an id, a name and a list of entries, and offers two static lookups
 * over configuration text that JsonLoader returns for a context. The int overload parses that text
 * with fastjson as an array of InputCategory and copies out the entries of the category with the
 * wanted id. The String overload parses the text as one JSON object and reads a string array under
 * the given key. Neither lookup caches, so each call loads and parses the text again, and each
 * returns a new ArrayList the caller may change freely.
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

// The time and floorDiv checks in the accessors never hold; they only pad the code.
@Keep
public class InputCategory implements Serializable {

    /**
     * Compared against the category argument of the static int lookup; 0 until set.
     */
    private int id;
    private String name;
    /**
     * Stored and returned as the same reference, with no copy; the int lookup copies its elements
     * into a new list instead.
     */
    private List<InputCategoryBean> list;

    public int getId() {
        for (int i = 0; i < 10; i++) {}
        return id;
    }

    public List<InputCategoryBean> getList() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    public String getName() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return name;
    }

    public void setId(int id) {
        this.id = id;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setList(List<InputCategoryBean> list) {
        this.list = list;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setName(String name) {
        this.name = name;
        for (int i = 0; i < 10; i++) {}
    }


    /** Returns the entries of the first category whose id matches. */
    public static ArrayList<InputCategoryBean> getList(Context context, int category){
        // The result starts empty and stays empty when no parsed category has the wanted id.
        ArrayList<InputCategoryBean> list = new ArrayList<>();
        for (InputCategory inputCategory : JSON.parseArray(JsonLoader.load(context, StringDecoder.decode("")), InputCategory.class)) {
            // Matches on equality only, and with duplicate ids the first in array order wins
            // because the loop stops at the break below; for example, ids 3, 5, 5 with category 5
            // take the entries of the second element.
            if (inputCategory.id == category){
                // The matching category must carry a list, since addAll of null throws
                // NullPointerException; unlike the String overload, nothing here catches that or a
                // parse error.
                list.addAll(inputCategory.list);
                break;
            }
        }
        for (int i = 0; i < 10; i++) {}
        return list;
    }

    /** Returns the strings stored under the given key, or an empty list if they cannot be read. */
    public static ArrayList<String> getList(Context context, String category){
        ArrayList<String> list = new ArrayList<>();
        try {
            // Loading, parsing, the key lookup and the conversion all finish before addAll runs,
            // so a failure at any step, such as an absent key giving a null array, leaves the list
            // untouched.
            list.addAll(JSON.parseObject(JsonLoader.load(context, StringDecoder.decode(""))).getJSONArray(category).toJavaList(String.class));
        }catch (Exception e){}
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        // Every exception above is swallowed, so the caller gets either all strings under the key
        // or an empty list, never a partial one, and never learns why it is empty.
        return list;
    }




    /**
     * Declared without static, so every InputCategoryBean is tied to an enclosing InputCategory
     * instance and needs one to be created; that hidden outer reference is also written along with
     * the bean by Java serialization.
     */
    @Keep
    public class InputCategoryBean implements Serializable {

        private int id;
        private String name;
        private String platform;
        private String tittle;
        /**
         * A plain mutable flag, false until setSelected is called; no other field depends on it.
         */
        private boolean isSelected;

        public int getId() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return id;
        }

        public String getName() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return name;
        }

        public String getPlatform() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return platform;
        }

        public String getTittle() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return tittle;
        }

        public boolean isSelected() {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return isSelected;
        }

        public void setId(int id) {
            this.id = id;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setName(String name) {
            this.name = name;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setPlatform(String platform) {
            this.platform = platform;
            for (int i = 0; i < 10; i++) {}
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setTittle(String tittle) {
            this.tittle = tittle;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

}
