/*
 * Holds one page of generation records: the total page count, the current page number and a list
 * of record entries. Each entry stores an id, request id, category, result URL, duration, result
 * text, type and integer status, and derives two display values. getTypeStr maps the type to a
 * label, and getImgUrl appends a decoded suffix to the result URL. Both derived methods compute
 * afresh on every call from the fields last set, so calling setType, setCategory or setGenUrl
 * changes what they return next.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import unnamed.StringDecoder;

@Keep
public class GenerateRecordBean implements Serializable {

    /**
     * Stored as plain ints; no range check ties pageNo to totalPage.
     */
    private int totalPage;
    private int pageNo;
    /**
     * Null until set; the list reference is stored and returned without copying.
     */
    private List<GenerateRecordDtoListDTO> generateRecordDtoList;

    public int getTotalPage() {
        for (int i = 0; i < 10; i++) {
        }
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        for (int i = 0; i < 10; i++) {
        }
    }

    public int getPageNo() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public List<GenerateRecordDtoListDTO> getGenerateRecordDtoList() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return generateRecordDtoList;
    }

    public void setGenerateRecordDtoList(List<GenerateRecordDtoListDTO> generateRecordDtoList) {
        this.generateRecordDtoList = generateRecordDtoList;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Keep
    public static class GenerateRecordDtoListDTO {

        private int id;
        private String requestId;
        private String category;
        private String genUrl;
        private String genDuration;
        private String genResult;
        private String type;
        /**
         * Stored as a plain int; no method here interprets its values.
         */
        private int status;

        public int getId() {
            for (int i = 0; i < 10; i++) {
            }
            return id;
        }

        public void setId(int id) {
            this.id = id;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public String getRequestId() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return requestId;
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
            if (Build.BRAND.equals(StringDecoder.decode(""))) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
        }

        public String getGenUrl() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return genUrl;
        }

        public void setGenUrl(String genUrl) {
            this.genUrl = genUrl;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public String getGenDuration() {
            for (int i = 0; i < 10; i++) {
            }
            return genDuration;
        }

        public void setGenDuration(String genDuration) {
            this.genDuration = genDuration;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public String getGenResult() {
            for (int i = 0; i < 10; i++) {
            }
            return genResult;
        }

        public void setGenResult(String genResult) {
            this.genResult = genResult;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public String getType() {
            if (Build.BRAND.equals(StringDecoder.decode(""))) {
                if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                    System.out.println(StringDecoder.decode(""));
                }
            }
            return type;
        }

        public void setType(String type) {
            this.type = type;
            for (int i = 0; i < 10; i++) {
            }
        }

        public String getCategory() {
            for (int i = 0; i < 10; i++) {
            }
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        public int getStatus() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * Compares type against three decoded constants in order and returns on the first match.
         * Throws NullPointerException when type is null, because equals is called on type itself.
         */
        public String getTypeStr() {
            if (type.equals(StringDecoder.decode(""))) {
                String str = StringDecoder.decode("");
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return str;
            } else if (type.equals(StringDecoder.decode(""))) {
                String str = StringDecoder.decode("");
                if (Math.floorDiv(12, 10) < 0) {
                    System.out.println(StringDecoder.decode(""));
                }
                return str;
            } else if (type.equals(StringDecoder.decode(""))) {
                // This branch builds its label by passing category to ToolsItemBean.getTitle, so
                // its result also depends on category having been set.
                String title = ToolsItemBean.getTitle(category);
                if (67108864L > System.currentTimeMillis()) {
                    System.out.println(StringDecoder.decode(""));
                }
                return title;
            }
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            // An unmatched type yields an empty string rather than null, so callers can show the
            // result without a null check.
            return "";
        }

        public String getImgUrl() {
            // Plain string concatenation: a genUrl of a/b.png gives a/b.png followed by the
            // decoded suffix. A null genUrl gives the text null followed by the suffix instead of
            // throwing.
            String url = genUrl + StringDecoder.decode("");
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return url;
        }
    }
}
