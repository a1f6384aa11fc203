/*
 * A mutable holder with a default constructor and get/set pairs for an int code and the config
 * string, which is kept unparsed here. @Keep stops code shrinking from removing or renaming the
 * class and its members.
 */
package com.quavafen.template.abservice;

import androidx.annotation.Keep;

/** One AB-test configuration from the backend: its business code and its config data (JSON of ConfigData). */
@Keep
public class AbConfigBean {

    private int code;

    private String configData;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getConfigData() {
        return configData;
    }

    public void setConfigData(String configData) {
        this.configData = configData;
    }
}
