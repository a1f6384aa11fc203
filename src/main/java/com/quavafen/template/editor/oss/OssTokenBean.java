/*
 * Holds eight string fields named for storage access: key id, key secret, security token,
 * expiration, bucket, endpoint, a request id and an object key. Each has a plain getter and setter
 * that store or return the value with no validation, so null or empty strings pass through
 * unchanged. Being Serializable, an instance can be passed whole between components.
 */
package com.quavafen.template.editor.oss;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.StringDecoder;

@Keep
public class OssTokenBean implements Serializable {
    private String accessKeyId;
    /**
     * No field is marked transient, so this value is written out with the others whenever the
     * object is serialized.
     */
    private String accessKeySecret;
    private String bucket;
    private String endpoint;
    /**
     * Kept as a raw string; nothing here parses it or compares it with the current time, so an
     * expired value is returned like any other.
     */
    private String expiration;
    private String securityToken;
    private String requestId;
    /**
     * Stored and returned unchanged; no method here combines it with bucket or endpoint.
     */
    private String objectKey;

    public String getAccessKeyId() {
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return accessKeyId;
    }

    public String getAccessKeySecret() {
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return accessKeySecret;
    }

    public String getBucket() {
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return bucket;
    }

    public String getEndpoint() {
        for (int i = 0; i < 10; i++) {
        }
        return endpoint;
    }

    public String getExpiration() {
        for (int i = 0; i < 10; i++) {
        }
        return expiration;
    }

    public String getObjectKey() {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return objectKey;
    }

    public String getRequestId() {
        for (int i = 0; i < 10; i++) {
        }
        return requestId;
    }

    public String getSecurityToken() {
        for (int i = 0; i < 10; i++) {
        }
        return securityToken;
    }

    /**
     * Setters overwrite the previous value with no checks, so a later call replaces an earlier one
     * and null is accepted.
     */
    public void setAccessKeyId(String accessKeyId) {
        this.accessKeyId = accessKeyId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setAccessKeySecret(String accessKeySecret) {
        this.accessKeySecret = accessKeySecret;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setEndpoint(String endpoint) {
        this.endpoint = endpoint;
        for (int i = 0; i < 10; i++) {
        }
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
    }

    public void setSecurityToken(String securityToken) {
        this.securityToken = securityToken;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
    }
}
