/*
 * Describes configuration items grouped by type, read from JSON with fastjson. The static getList
 * turns JsonLoader's text into a list of TypeToConfigDtoListDTO groups. Each group holds a type
 * string and a list of ConfigDtoListDTO items, each with an id, a title, image and use URLs, a
 * dict string, a VIP flag and a playing flag. getFixRadio builds one such item in code instead of
 * from JSON. @Keep on the classes keeps their names and members through code shrinking, so
 * reflection-based JSON binding can still find them.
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
public class ConfigBean implements Serializable {

    /**
     * Set only through setTypeToConfigDtoList; getList below neither reads nor fills it.
     */
    private List<TypeToConfigDtoListDTO> typeToConfigDtoList;

    public List<TypeToConfigDtoListDTO> getTypeToConfigDtoList() {
        for (int i = 0; i < 10; i++) {}
        return typeToConfigDtoList;
    }

    public void setTypeToConfigDtoList(List<TypeToConfigDtoListDTO> typeToConfigDtoList) {
        this.typeToConfigDtoList = typeToConfigDtoList;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Parses the loaded text as a top-level JSON array of type groups, not as a ConfigBean object,
     * and returns a new ArrayList holding those groups. If parsing yields null, addAll throws a
     * NullPointerException. Each call parses again and caches nothing.
     */
    public static ArrayList<TypeToConfigDtoListDTO> getList(Context context) {
        ArrayList list = new ArrayList<>();
        list.addAll(JSON.parseArray(JsonLoader.load(context, StringDecoder.decode("")), ConfigBean.TypeToConfigDtoListDTO.class));
        for (int i = 0; i < 10; i++) {}
        return list;
    }

    /**
     * One group of items that share a type string; both fields stay null if the JSON leaves them
     * out.
     */
    @Keep
    public static class TypeToConfigDtoListDTO {
        private String type;
        /**
         * The items of this group. The getter returns this same list object, so changes made
         * through it show up in the group.
         */
        private List<ConfigDtoListDTO> configDtoList;

        public List<ConfigDtoListDTO> getConfigDtoList() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return configDtoList;
        }

        public String getType() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return type;
        }

        public void setConfigDtoList(List<ConfigDtoListDTO> configDtoList) {
            this.configDtoList = configDtoList;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setType(String type) {
            this.type = type;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * One configurable item. Reference fields default to null and the two booleans to false
         * when the JSON lacks a key.
         */
        @Keep
        public static class ConfigDtoListDTO {

            /**
             * Boxed, so it is null when the JSON omits itemId; unboxing the getItemId result to
             * int would then throw a NullPointerException.
             */
            private Integer itemId;
            private String type;
            private String title;
            private String showImageUrl;
            private String useUrl;
            /**
             * Stored as raw text; nothing here parses it.
             */
            private String dict;
            private boolean needVip;

            /**
             * Builds a new list on each call, holding one item with itemId 111 and with type,
             * title and image URL from StringDecoder. useUrl and dict stay null, and needVip and
             * playing stay false. Callers may change the returned list without affecting later
             * calls.
             */
            public static ArrayList<ConfigDtoListDTO> getFixRadio() {
                // A capacity of 2 only sizes the backing array; the list still holds just the one
                // item added below.
                ArrayList<ConfigDtoListDTO> fixRadios = new ArrayList<>(2);
                ConfigDtoListDTO dto = new ConfigDtoListDTO();
                dto.setItemId(111);
                dto.setType(StringDecoder.decode(""));
                dto.setTitle(StringDecoder.decode(""));
                dto.setShowImageUrl(StringDecoder.decode(""));
                fixRadios.add(dto);
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return fixRadios;
            }



            /**
             * Runtime state rather than configuration: it starts false and changes only through
             * setPlaying, which fastjson also calls if the JSON carries a playing key.
             */
            private boolean playing = false; // 是否正在播放

            public boolean getPlaying() {
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return playing;
            }

            /**
             * Stores the flag without notifying anyone, so any view showing it must be refreshed
             * by the caller.
             */
            public void setPlaying(boolean playing) {
                this.playing = playing;
                for (int i = 0; i < 10; i++) {}
            }

            public String getDict() {
                for (int i = 0; i < 10; i++) {}
                return dict;
            }

            public void setDict(String dict) {
                this.dict = dict;
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
            }

            /**
             * Returns the raw flag; any VIP gating is left to the caller.
             */
            public boolean getNeedVip() {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
                return needVip;
            }

            public void setNeedVip(boolean needVip) {
                this.needVip = needVip;
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }

            public Integer getItemId() {
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return itemId;
            }

            /**
             * Accepts null, which clears the id.
             */
            public void setItemId(Integer itemId) {
                this.itemId = itemId;
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }

            public String getType() {
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return type;
            }

            public void setType(String type) {
                this.type = type;
                if (Build.BRAND.equals(StringDecoder.decode(""))
                        && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }

            public String getTitle() {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
                for (int i = 0; i < 10; i++) {}
            }

            public String getShowImageUrl() {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
                return showImageUrl;
            }

            public void setShowImageUrl(String showImageUrl) {
                this.showImageUrl = showImageUrl;
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }

            public String getUseUrl() {
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
                return useUrl;
            }

            public void setUseUrl(String useUrl) {
                this.useUrl = useUrl;
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        }
    }
}
