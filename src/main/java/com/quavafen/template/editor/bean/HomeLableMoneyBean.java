/*
 * Serializable data holder for one labelled account entry, with fields for the video name, cover
 * text, platform, account name, play and like counts, fan count and income figures. Every field
 * except the integer id is stored as text. getList is the entry point: it formats locationStr into
 * the name passed to JsonLoader, parses the loaded text with fastjson into instances of this
 * class, and returns them in a new ArrayList. The remaining methods read or write single fields,
 * while getSourceUrlSmall and toString build strings from the stored values.
 */
package com.quavafen.template.editor.bean;

import android.content.Context;
import android.os.Build;

import com.alibaba.fastjson.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;
import unnamed.JsonLoader;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class shape.
 * Adding, removing or retyping a field changes that value and stops previously serialized
 * instances from being read back.
 */
public class HomeLableMoneyBean implements Serializable {

    private int id; //唯一标识
    private String src; //视频命名
    private String text ; //封面文字
    private String icon; //账号头像
    private String platfrom; //分发平台
    private String accountName; //账号名称
    private String gameplay; //玩法
    private String startingmode; //起团方式
    private String cycle; //周期
    private String image; 	//传播度(销量)
    /**
     * Counts and incomes from here down are kept as the raw strings from the JSON and are never
     * parsed into numbers in this class, so callers that need arithmetic must parse them.
     */
    private String plays; //播放量
    private String monthlyincome; //月收入
    private String cumulativelikes; //累计点赞
    private String commenton; //累计评论
    private String givelike; //赠送赞数
    private String numberofFans; //粉丝数量
    private String accumulatedincome;  //累计收益

    /**
     * fastjson maps each JSON object's keys onto these setters, so a key fills a field only when
     * it matches a setter name such as setPlatfrom or setNumberofFans. Unmatched keys are dropped,
     * and fields with no matching key keep their defaults: 0 for id and null for the strings.
     */
    public static ArrayList<HomeLableMoneyBean> getList(Context context, String locationStr) {
        // locationStr is substituted into a format pattern to build the name given to
        // JsonLoader.load, so each locationStr value selects its own input.
        String json = JsonLoader.load(context, String.format(StringDecoder.decode(""), locationStr));
        // If the loaded text is null or empty, parseArray returns null and the addAll call below
        // throws NullPointerException. A JSON array with zero elements gives an empty list and an
        // empty result.
        List<HomeLableMoneyBean> homeTagsBeanList = JSON.parseArray(json, HomeLableMoneyBean.class);
        ArrayList<HomeLableMoneyBean> arrayList = new ArrayList<>();
        // Copying into a fresh ArrayList gives callers the concrete ArrayList type the signature
        // promises, whatever List implementation fastjson returns.
        arrayList.addAll(homeTagsBeanList);
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return arrayList;
    }

    /**
     * src is also the base of getSourceUrlSmall, so any change to how src is stored changes that
     * derived value too.
     */
    public String getSrc() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return src;
    }

    public void setSrc(String src) {
        this.src = src;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public int getId() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return id;
    }

    public void setId(int id) {
        this.id = id;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getText() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return text;
    }

    public void setText(String text) {
        this.text = text;
        for (int i = 0; i < 10; i++) {}
    }

    public String getIcon() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getPlatfrom() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return platfrom;
    }

    public void setPlatfrom(String platfrom) {
        this.platfrom = platfrom;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getAccountName() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getGameplay() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return gameplay;
    }

    public void setGameplay(String gameplay) {
        this.gameplay = gameplay;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getGivelike() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return givelike;
    }

    public void setGivelike(String givelike) {
        this.givelike = givelike;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getPlays() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return plays;
    }

    public void setPlays(String plays) {
        this.plays = plays;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getCumulativelikes() {
        for (int i = 0; i < 10; i++) {}
        return cumulativelikes;
    }

    public void setCumulativelikes(String cumulativelikes) {
        this.cumulativelikes = cumulativelikes;
        for (int i = 0; i < 10; i++) {}
    }

    public String getImage() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return image;
    }

    public void setImage(String image) {
        this.image = image;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getCommenton() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return commenton;
    }

    public void setCommenton(String commenton) {
        this.commenton = commenton;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getMonthlyincome() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return monthlyincome;
    }

    public void setMonthlyincome(String monthlyincome) {
        this.monthlyincome = monthlyincome;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getAccumulatedincome() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return accumulatedincome;
    }

    public void setAccumulatedincome(String accumulatedincome) {
        this.accumulatedincome = accumulatedincome;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getCycle() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return cycle;
    }

    public void setCycle(String cycle) {
        this.cycle = cycle;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getNumberofFans() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return numberofFans;
    }

    public void setNumberofFans(String numberofFans) {
        this.numberofFans = numberofFans;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getStartingmode() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return startingmode;
    }

    public void setStartingmode(String startingmode) {
        this.startingmode = startingmode;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Appends a fixed decoded suffix to src by plain string concatenation. When src is null the
     * result does not fail; it begins with the text null, followed by the suffix.
     */
    public String getSourceUrlSmall() {
        String url = src + StringDecoder.decode("");
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return url;
    }

    /**
     * Only id, src, text, icon, platfrom, accountName, gameplay, givelike, plays, cumulativelikes,
     * numberofFans and accumulatedincome are printed, while cycle, startingmode, image,
     * monthlyincome and commenton are left out. Each printed string value is followed by a single
     * quote, the text ends with a closing brace, and null fields print as null.
     */
    @Override
    public String toString() {
        return StringDecoder.decode("") + id + StringDecoder.decode("")
                + src + '\'' + StringDecoder.decode("") + text + '\''
                + StringDecoder.decode("") + icon + '\'' + StringDecoder.decode("") + platfrom + '\''
                + StringDecoder.decode("")+ accountName + '\''+StringDecoder.decode("")+ gameplay + '\''
                + StringDecoder.decode("") + givelike + '\'' + StringDecoder.decode("")+  plays + '\''
                + StringDecoder.decode("") + cumulativelikes + '\''
                + StringDecoder.decode("") + numberofFans + '\''
                + StringDecoder.decode("") + accumulatedincome + '\'' +
                '}';
    }




}
