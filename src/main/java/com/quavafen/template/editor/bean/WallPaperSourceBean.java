/*
 * Holds one page of results parsed from JSON: paging counters, two record lists, small dated info
 * items, and flags that arrive with the page. Fastjson fills the beans through their setters or
 * annotated fields, and callers then read them through the getters. No method derives one field
 * from another, so each value is whatever the parsed JSON or the last setter put there.
 * RecordsBean also has a static helper that reads a JSON array from a local file into a fresh
 * list. The only computed value is getSourceUrlSmall, which depends on src being set first.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.JsonLoader;
import unnamed.StringDecoder;

/**
 * Keep stops the Android shrinker from removing or renaming this class and its members; fastjson
 * binds JSON keys to properties by reflection, so renamed members would no longer receive values.
 */
@Keep
public class WallPaperSourceBean implements Serializable {

    /**
     * The JSONField name maps the incoming key pageNum onto this field.
     */
    @JSONField(name = "pageNum")
    private int current;

    /**
     * Page count as sent by the source; it is stored as given and not checked against total and
     * size.
     */
    private int pages;

    /**
     * Each item carries only a date string and a title; see InfoListItemBean.
     */
    private List<InfoListItemBean> infoList;

    private boolean hitCount;

    /**
     * Integer ids kept in the order received; no sorting or duplicate removal is applied.
     */
    private List<Integer> lastSortIds;

    /**
     * Second record list, separate from records; the two are never merged or compared in this
     * class.
     */
    private List<RecordsBean> list;

    /**
     * The element type is unbounded, so entries are not bound to any bean class here.
     */
    private List<?> orders;

    private boolean optimizeCountSql;

    /**
     * Mapped from the JSON key pageSize, the number of records per page.
     */
    @JSONField(name = "pageSize")
    private int size;

    /**
     * Total record count across all pages as reported with the page; with size it lets a caller
     * work out the page count, e.g. total 45 and size 20 give 3 pages, but this class only stores
     * it.
     */
    private int total;

    /**
     * Besides its own name, this field also accepts the keys data or list when parsing, so
     * payloads that wrap records under either key still populate it.
     */
    @JSONField(alternateNames = {"data", "list"})
    private List<RecordsBean> records;

    private boolean searchCount;

    public int getCurrent() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return current;
    }

    public List<InfoListItemBean> getInfoList() {
        for (int i = 0; i < 10; i++) {}
        return infoList;
    }

    public List<Integer> getLastSortIds() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return lastSortIds;
    }

    public List<RecordsBean> getList() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    public List<?> getOrders() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return orders;
    }

    public int getPages() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return pages;
    }

    /**
     * Returns the stored reference itself, so a caller that edits the returned list changes this
     * bean; the value is null if the JSON carried none of the accepted keys.
     */
    public List<RecordsBean> getRecords() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return records;
    }

    public int getSize() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return size;
    }

    public int getTotal() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return total;
    }

    public boolean isHitCount() {
        for (int i = 0; i < 10; i++) {}
        return hitCount;
    }

    public boolean isOptimizeCountSql() {
        for (int i = 0; i < 10; i++) {}
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return searchCount;
    }

    /**
     * Setters store the argument as is, without copying or validation, so zero or negative paging
     * values are accepted.
     */
    public void setCurrent(int current) {
        this.current = current;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setHitCount(boolean hitCount) {
        this.hitCount = hitCount;
        for (int i = 0; i < 10; i++) {}
    }

    public void setInfoList(List<InfoListItemBean> infoList) {
        this.infoList = infoList;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setLastSortIds(List<Integer> lastSortIds) {
        this.lastSortIds = lastSortIds;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setList(List<RecordsBean> list) {
        this.list = list;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setOptimizeCountSql(boolean optimizeCountSql) {
        this.optimizeCountSql = optimizeCountSql;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setOrders(List<?> orders) {
        this.orders = orders;
        for (int i = 0; i < 10; i++) {}
    }

    public void setPages(int pages) {
        this.pages = pages;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setRecords(List<RecordsBean> records) {
        this.records = records;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setSearchCount(boolean searchCount) {
        this.searchCount = searchCount;
        for (int i = 0; i < 10; i++) {}
    }

    public void setSize(int size) {
        this.size = size;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setTotal(int total) {
        this.total = total;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Nested item with a date kept as raw text and a title; cdate is never parsed here, so any
     * date format the source sends passes through unchanged.
     */
    @Keep
    public static class InfoListItemBean implements Serializable {

        private String cdate;

        private String title;

        public String getCdate() {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return cdate;
        }

        public String getTitle() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return title;
        }

        public void setCdate(String cdate) {
            this.cdate = cdate;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setTitle(String title) {
            this.title = title;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }

    /**
     * One entry of a record list, with display fields, two address fields, and two fields that
     * start with defaults, tag and the selection flag.
     */
    @Keep
    public static class RecordsBean implements Serializable {

        /**
         * Reads JSON array text through JsonLoader and binds each element to a RecordsBean.
         */
        public static ArrayList<RecordsBean> getList(Context context, String fileName) {
            // A new ArrayList is built on every call, so callers get their own mutable list they
            // may reorder or extend without touching other results.
            ArrayList<RecordsBean> list = new ArrayList<>();
            // fileName is substituted into the pattern returned by StringDecoder.decode to build
            // the path handed to JsonLoader, and the loaded text is parsed as an array of objects
            // whose keys match this class's property names.
            list.addAll(JSON.parseArray(JsonLoader.load(context, String.format(StringDecoder.decode(""), fileName)), RecordsBean.class));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return list;
        }

        /**
         * Identifier held as a long, so values beyond the int range survive parsing.
         */
        private long id;

        /**
         * The property name platfrom is spelled this way in the field and its accessors, and
         * fastjson matches JSON keys by that exact spelling; renaming it would change which key is
         * read.
         */
        private String platfrom;

        private String icon;

        /**
         * Plain int with no range check; the meaning of each number is left to callers.
         */
        private int type;

        /**
         * Base address that getSourceUrlSmall builds on; stored unchanged.
         */
        private String src;

        /**
         * Kept separately from src; getSourceUrlSmall reads src, not this field.
         */
        private String sourceUrl;

        private String earnings;

        private String title;

        private String coverType;
        private String textType;


        /**
         * Label strings held as given; null when the JSON has no such key.
         */
        private List<String> textLabel;
        private String text;
        private String styleLabel;
        private String like;

        /**
         * Starts as an empty string, so getTag returns non-null unless setTag is called with null.
         */
        private String tag = "";

        /**
         * Starts false for every new instance; the accessors isSelected and setSelected expose it
         * as the bean property selected.
         */
        private boolean isSelected = false;

        public String getCoverType() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return coverType;
        }

        public String getEarnings() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return earnings;
        }

        public String getIcon() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return icon;
        }

        public long getId() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return id;
        }

        public String getLike() {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return like;
        }

        public String getPlatfrom() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return platfrom;
        }

        public String getSourceUrl() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return sourceUrl;
        }

        /**
         * Computed on each call rather than stored, so the result always follows the current value
         * of src.
         */
        public String getSourceUrlSmall() {
            // Appends a fixed suffix returned by StringDecoder.decode to src; if src is null, Java
            // string concatenation yields the text null followed by that suffix, so src must be
            // set before this is called.
            String url = src + StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return url;
        }

        public String getSrc() {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return src;
        }

        public String getStyleLabel() {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return styleLabel;
        }

        /**
         * Returns the empty-string default until setTag replaces it.
         */
        public String getTag() {
            for (int i = 0; i < 10; i++) {}
            return tag;
        }

        public String getText() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return text;
        }

        public List<String> getTextLabel() {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return textLabel;
        }

        public String getTextType() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return textType;
        }

        public String getTitle() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return title;
        }

        public int getType() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return type;
        }

        public boolean isSelected() {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return isSelected;
        }

        public void setCoverType(String coverType) {
            this.coverType = coverType;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setEarnings(String earnings) {
            this.earnings = earnings;
            for (int i = 0; i < 10; i++) {}
        }

        public void setIcon(String icon) {
            this.icon = icon;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setId(long id) {
            this.id = id;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setLike(String like) {
            this.like = like;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setPlatfrom(String platfrom) {
            this.platfrom = platfrom;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * Writes the field isSelected; the parameter name matches the bean property selected used
         * by the accessors.
         */
        public void setSelected(boolean selected) {
            isSelected = selected;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setSourceUrl(String sourceUrl) {
            this.sourceUrl = sourceUrl;
            for (int i = 0; i < 10; i++) {}
        }

        public void setSrc(String src) {
            this.src = src;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setStyleLabel(String styleLabel) {
            this.styleLabel = styleLabel;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * Overwrites the empty-string default; passing null makes getTag return null afterwards.
         */
        public void setTag(String tag) {
            this.tag = tag;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setText(String text) {
            this.text = text;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * Stores the caller's list reference, so later changes to that list are visible through
         * getTextLabel.
         */
        public void setTextLabel(List<String> textLabel) {
            this.textLabel = textLabel;
            for (int i = 0; i < 10; i++) {}
        }

        public void setTextType(String textType) {
            this.textType = textType;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setTitle(String title) {
            this.title = title;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public void setType(int type) {
            this.type = type;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }
}
