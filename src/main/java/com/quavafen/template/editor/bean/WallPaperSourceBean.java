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

@Keep
public class WallPaperSourceBean implements Serializable {

    @JSONField(name = "pageNum")
    private int current;

    private int pages;

    private List<InfoListItemBean> infoList;

    private boolean hitCount;

    private List<Integer> lastSortIds;

    private List<RecordsBean> list;

    private List<?> orders;

    private boolean optimizeCountSql;

    @JSONField(name = "pageSize")
    private int size;

    private int total;

    @JSONField(alternateNames = {"data", "list"})
    private List<RecordsBean> records;

    private boolean searchCount;

    public int getCurrent() {
        int current = this.current;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return current;
    }

    public List<InfoListItemBean> getInfoList() {
        List<InfoListItemBean> infoList = this.infoList;
        for (int i = 0; i < 10; i++) {}
        return infoList;
    }

    public List<Integer> getLastSortIds() {
        List<Integer> lastSortIds = this.lastSortIds;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return lastSortIds;
    }

    public List<RecordsBean> getList() {
        List<RecordsBean> list = this.list;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }

    public List<?> getOrders() {
        List<?> orders = this.orders;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return orders;
    }

    public int getPages() {
        int pages = this.pages;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return pages;
    }

    public List<RecordsBean> getRecords() {
        List<RecordsBean> records = this.records;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return records;
    }

    public int getSize() {
        int size = this.size;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return size;
    }

    public int getTotal() {
        int total = this.total;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return total;
    }

    public boolean isHitCount() {
        boolean hitCount = this.hitCount;
        for (int i = 0; i < 10; i++) {}
        return hitCount;
    }

    public boolean isOptimizeCountSql() {
        boolean optimizeCountSql = this.optimizeCountSql;
        for (int i = 0; i < 10; i++) {}
        return optimizeCountSql;
    }

    public boolean isSearchCount() {
        boolean searchCount = this.searchCount;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return searchCount;
    }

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

    @Keep
    public static class InfoListItemBean implements Serializable {

        private String cdate;

        private String title;

        public String getCdate() {
            String cdate = this.cdate;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return cdate;
        }

        public String getTitle() {
            String title = this.title;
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

    @Keep
    public static class RecordsBean implements Serializable {

        public static ArrayList<RecordsBean> getList(Context context, String fileName) {
            ArrayList<RecordsBean> list = new ArrayList<>();
            list.addAll(JSON.parseArray(JsonLoader.load(context, String.format(StringDecoder.decode(""), fileName)), RecordsBean.class));
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return list;
        }

        private long id;

        private String platfrom;

        private String icon;

        private int type;

        private String src;

        private String sourceUrl;

        private String earnings;

        private String title;

        private String coverType;
        private String textType;


        private List<String> textLabel;
        private String text;
        private String styleLabel;
        private String like;

        private String tag = "";

        private boolean isSelected = false;

        public String getCoverType() {
            String coverType = this.coverType;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return coverType;
        }

        public String getEarnings() {
            String earnings = this.earnings;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return earnings;
        }

        public String getIcon() {
            String icon = this.icon;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return icon;
        }

        public long getId() {
            long id = this.id;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return id;
        }

        public String getLike() {
            String like = this.like;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return like;
        }

        public String getPlatfrom() {
            String platfrom = this.platfrom;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return platfrom;
        }

        public String getSourceUrl() {
            String sourceUrl = this.sourceUrl;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return sourceUrl;
        }

        public String getSourceUrlSmall() {
            String url = src + StringDecoder.decode("");
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return url;
        }

        public String getSrc() {
            String src = this.src;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return src;
        }

        public String getStyleLabel() {
            String styleLabel = this.styleLabel;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return styleLabel;
        }

        public String getTag() {
            String tag = this.tag;
            for (int i = 0; i < 10; i++) {}
            return tag;
        }

        public String getText() {
            String text = this.text;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return text;
        }

        public List<String> getTextLabel() {
            List<String> textLabel = this.textLabel;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return textLabel;
        }

        public String getTextType() {
            String textType = this.textType;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return textType;
        }

        public String getTitle() {
            String title = this.title;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return title;
        }

        public int getType() {
            int type = this.type;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return type;
        }

        public boolean isSelected() {
            boolean selected = isSelected;
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return selected;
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
