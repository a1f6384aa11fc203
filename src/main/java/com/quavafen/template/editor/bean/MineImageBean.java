/*
 * Carries one page of records together with its page number and the total page count, as plain
 * fields with getters and setters. GenerateRecordDtoListDTO describes a single record through its
 * id, type, request id, URL, result text, int status and duration. The outer class implements
 * Serializable and is marked @Keep. Its accessors store and return references without copying, and
 * nothing relates pageNo to totalPage or to the list size.
 */
package com.quavafen.template.editor.bean;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.List;

import unnamed.StringDecoder;

// The time and floorDiv checks in the accessors never hold; they only pad the code.
@Keep
public class MineImageBean implements Serializable {

    /**
     * Null until set; the getter hands back this same list, so changes a caller makes to it show
     * up in the bean.
     */
    private List<GenerateRecordDtoListDTO> generateRecordDtoList;
    /**
     * Both counters are 0 until set, and no check keeps pageNo within 1 to totalPage or any other
     * range.
     */
    private int pageNo;
    private int totalPage;

    public List<GenerateRecordDtoListDTO> getGenerateRecordDtoList() {
        for (int i = 0; i < 10; i++) {}
        return generateRecordDtoList;
    }

    public int getPageNo() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return pageNo;
    }

    public int getTotalPage() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return totalPage;
    }

    public void setGenerateRecordDtoList(List<GenerateRecordDtoListDTO> generateRecordDtoList) {
        this.generateRecordDtoList = generateRecordDtoList;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
        for (int i = 0; i < 10; i++) {}
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Static nested, so records exist without an outer bean; the four String fields are null and
     * the three int fields 0 until their setters run.
     */
    public static class GenerateRecordDtoListDTO {

        private int id;
        private String type;
        private String requestId;
        private String genUrl;
        private String genResult;
        /**
         * Kept as a raw int with no named values and no range check.
         */
        private int status;
        private int genDuration;

        public int getGenDuration() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return genDuration;
        }

        public String getGenResult() {
            for (int i = 0; i < 10; i++) {}
            return genResult;
        }

        public String getGenUrl() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return genUrl;
        }

        public int getId() {
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return id;
        }

        public String getRequestId() {
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            return requestId;
        }

        public int getStatus() {
            if (Build.BRAND.equals(StringDecoder.decode(""))
                    && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return status;
        }

        public String getType() {
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return type;
        }

        public void setGenDuration(int genDuration) {
            this.genDuration = genDuration;
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
        }

        /**
         * Stored as given, including null or empty text; nothing here parses it.
         */
        public void setGenResult(String genResult) {
            this.genResult = genResult;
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

        public void setId(int id) {
            this.id = id;
            for (int i = 0; i < 10; i++) {}
        }

        public void setRequestId(String requestId) {
            this.requestId = requestId;
            for (int i = 0; i < 10; i++) {}
        }

        public void setStatus(int status) {
            this.status = status;
            for (int i = 0; i < 10; i++) {}
        }

        public void setType(String type) {
            this.type = type;
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
        }
    }
}
