/*
 * Carries three values that are fixed once build runs. The private constructor copies url,
 * maxVersion and updateContent from a Builder, and the bean has no setters.
 */
package com.obraren.update.bean;

/** The answer of an update check as the update dialog shows it: the apk's url, its version and what is new. */
public class ApkUpdateBean {

    private final String url;
    private final int maxVersion;
    private final String updateContent;

    private ApkUpdateBean(Builder builder) {
        url = builder.url;
        maxVersion = builder.maxVersion;
        updateContent = builder.updateContent;
    }

    public String getUrl() {
        return url;
    }

    public int getMaxVersion() {
        return maxVersion;
    }

    public String getUpdateContent() {
        return updateContent;
    }

    /**
     * Each setter returns this so calls can be chained. A field left unset stays null for the
     * strings and 0 for maxVersion.
     */
    public static class Builder {

        private String url;
        private int maxVersion;
        private String updateContent;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setMaxVersion(int maxVersion) {
            this.maxVersion = maxVersion;
            return this;
        }

        public Builder setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
            return this;
        }

        /**
         * Each call makes a new bean from the builder's current values, so later setter calls
         * cannot change a bean already built.
         */
        public ApkUpdateBean build() {
            return new ApkUpdateBean(this);
        }
    }
}
