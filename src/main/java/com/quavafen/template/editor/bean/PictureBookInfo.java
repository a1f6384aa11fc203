/*
 * Wraps a single DataDTO under the field data, whose three strings hold a fiction style, theme and
 * type. It neither implements Serializable nor is marked @Keep, and its accessors store and return
 * values as given.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import unnamed.StringDecoder;

// The time checks in the accessors never hold; they only pad the code.
public class PictureBookInfo {

    /**
     * Null until setData runs, so callers must check getData before reading any of the three
     * strings.
     */
    private DataDTO data;

    public DataDTO getData() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Static nested, so a DataDTO can be built and filled without an outer PictureBookInfo; its
     * fields start null and are stored without checks.
     */
    public static class DataDTO {

        private String fictionStyle;
        private String fictionTheme;
        private String fictionType;

        public String getFictionStyle() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return fictionStyle;
        }

        public String getFictionTheme() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return fictionTheme;
        }

        public String getFictionType() {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return fictionType;
        }

        /**
         * Accepts any string, null included, and keeps it unchanged.
         */
        public void setFictionStyle(String fictionStyle) {
            this.fictionStyle = fictionStyle;
            for (int i = 0; i < 10; i++) {}
        }

        public void setFictionTheme(String fictionTheme) {
            this.fictionTheme = fictionTheme;
            for (int i = 0; i < 10; i++) {}
        }

        public void setFictionType(String fictionType) {
            this.fictionType = fictionType;
            for (int i = 0; i < 10; i++) {}
        }
    }

}
