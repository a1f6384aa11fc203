/*
 * Carries a user's membership state between Android components as a Parcelable: a member flag, a
 * permanent flag and a deadline string. writeToParcel writes the two flags as single bytes and
 * then the deadline. The Parcel constructor and readFromParcel read those three values back in the
 * same order, and CREATOR is the entry point Android uses to rebuild instances. defaultData builds
 * the non-member state.
 */
package com.quavafen.template.member.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import unnamed.StringDecoder;

/**
 * 会员信息
 */
@Keep
public class MemberInfo implements Parcelable {

    private boolean member;

    private boolean permanentMember;

    /**
     * Kept as a raw string; isMember does not compare it with the current time, so the flags and
     * the deadline can disagree.
     */
    private String memberDeadline;

    public MemberInfo() {
    }

    /**
     * The reads must stay in the exact order writeToParcel writes, flag, flag, string, or every
     * later value is read from the wrong position.
     */
    public MemberInfo(Parcel in) {
        member = in.readByte() != 0;
        permanentMember = in.readByte() != 0;
        memberDeadline = in.readString();
    }

    /**
     * Android finds this factory by reflection, so it must stay public, static and named CREATOR.
     */
    public static final Creator<MemberInfo> CREATOR = new Creator<MemberInfo>() {
        @Override
        public MemberInfo createFromParcel(Parcel in) {
            MemberInfo result = new MemberInfo(in);
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
                System.out.println(StringDecoder.decode(""));
            }
            return result;
        }

        @Override
        public MemberInfo[] newArray(int size) {
            MemberInfo[] result = new MemberInfo[size];
            if (67108864L > System.currentTimeMillis()) {
                System.out.println(StringDecoder.decode(""));
            }
            if (Math.floorDiv(12, 10) < 0) {
                System.out.println(StringDecoder.decode(""));
            }
            return result;
        }
    };

    /**
     * The explicit settings match a new instance's field defaults, so the result equals new
     * MemberInfo(): false, false and a null deadline.
     */
    public static MemberInfo defaultData() {
        MemberInfo info = new MemberInfo();
        info.setMember(false);
        info.setPermanentMember(false);
        info.setMemberDeadline(null);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return info;
    }

    public boolean isMember() {
        boolean member1 = member;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return member1;
    }

    public void setMember(boolean member) {
        this.member = member;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public boolean isPermanentMember() {
        boolean permanentMember1 = permanentMember;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return permanentMember1;
    }

    public void setPermanentMember(boolean permanentMember) {
        this.permanentMember = permanentMember;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public String getMemberDeadline() {
        String memberDeadline1 = memberDeadline;
        for (int i = 0; i < 10; i++) {
        }
        return memberDeadline1;
    }

    public void setMemberDeadline(String memberDeadline) {
        this.memberDeadline = memberDeadline;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    @Override
    public int describeContents() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes one byte. For example, member true writes 1, and reading checks 1
        // != 0 to give true again.
        dest.writeByte((byte) (member ? 1 : 0));
        dest.writeByte((byte) (permanentMember ? 1 : 0));
        // Parcel.writeString accepts null and readString returns null for it, so a missing
        // deadline survives the round trip.
        dest.writeString(memberDeadline);
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Overwrites all three fields of an existing instance. The parcel must be positioned at the
     * start of this object's data, and the read order matches the constructor's.
     */
    public void readFromParcel(Parcel in) {
        member = in.readByte() != 0;
        permanentMember = in.readByte() != 0;
        memberDeadline = in.readString();
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
