/*
 * Describes one entry read from a JSON list. Each entry has a name, style, type and url, plus a
 * float array of positions and an int array of colors. The static getList loads the JSON text
 * through JsonLoader and has fastjson parse it into a new list of these beans. The accessors are
 * plain properties that fastjson fills during parsing. The array getters and setters share one
 * array reference rather than copying it.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import androidx.annotation.Keep;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;

import unnamed.JsonLoader;
import unnamed.StringDecoder;

@Keep
public class ToolsItemBigImageBean implements Serializable {
    private int id;
    private String name;
    private String style;
    private String type;
    /**
     * Holds whatever array fastjson or setPositions supplied. It is null when the JSON entry has
     * no positions.
     */
    private float[] positions;
    private int[] colors;
    private String url;

    /**
     * Returns the stored array itself, so writing into it changes this bean's colors as well.
     */
    public int[] getColors() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return colors;
    }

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

    /**
     * Returns the stored array itself, so a caller that changes an element changes this bean's
     * positions.
     */
    public float[] getPositions() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return positions;
    }

    public String getStyle() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return style;
    }

    public String getType() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return type;
    }

    public String getUrl() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return url;
    }

    /**
     * Keeps the caller's array by reference, so later edits to that array show up through
     * getColors.
     */
    public void setColors(int[] colors) {
        this.colors = colors;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setId(int id) {
        this.id = id;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setName(String name) {
        this.name = name;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Keeps the caller's array by reference, the same as setColors.
     */
    public void setPositions(float[] positions) {
        this.positions = positions;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setStyle(String style) {
        this.style = style;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setType(String type) {
        this.type = type;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setUrl(String url) {
        this.url = url;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns a new list on each call. Load or parse failures are not caught and go straight to
     * the caller.
     */
    public static ArrayList<ToolsItemBigImageBean> getList(Context context, String key) {
        ArrayList<ToolsItemBigImageBean> list = new ArrayList<>();
        String json = JsonLoader.load(context, StringDecoder.decode(""));
        // Each JSON array element becomes one bean, in array order.
        list.addAll(JSON.parseArray(json, ToolsItemBigImageBean.class));
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return list;
    }
}
