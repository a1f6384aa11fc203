/*
 * Wraps a list of category objects in one holder that can be read and replaced either through the
 * getter and setter or through the public field, both reaching the same reference.
 */
package com.quavafen.template.editor.bean;

import androidx.annotation.Keep;

import java.util.List;

import unnamed.StringDecoder;

@Keep
public class DramaPagerCategoryBeanWrapper {

    /**
     * The setter assigns the reference without copying, so changes made through the field or the
     * returned list are seen by everyone holding that list.
     */
    public List<DramaPagerCategoryBean> categoryList;

    public List<DramaPagerCategoryBean> getCategoryList() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return categoryList;
    }

    public void setCategoryList(List<DramaPagerCategoryBean> categoryList) {
        this.categoryList = categoryList;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
