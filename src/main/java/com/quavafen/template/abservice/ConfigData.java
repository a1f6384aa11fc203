/*
 * Holds a single string, abValue, which is null until set. @Keep keeps the class and its members
 * intact through code shrinking.
 */
package com.quavafen.template.abservice;

import androidx.annotation.Keep;

/** The config data of an AbConfigBean: the value of the test group the user is in. */
@Keep
public class ConfigData {

    private String abValue;

    public String getAbValue() {
        return abValue;
    }

    public void setAbValue(String abValue) {
        this.abValue = abValue;
    }
}
