package com.quavafen.template.editor.oss;

import android.os.Build;

import androidx.annotation.Keep;

import java.io.Serializable;

import unnamed.StringDecoder;

@Keep
public class OssTokenBean implements Serializable {
    private String accessKeyId;
    private String accessKeySecret;
    private String bucket;
    private String endpoint;
    private String expiration;
    private String securityToken;
    private String requestId;
    private String objectKey;

    public String getAccessKeyId() {
        String accessKeyId1 = accessKeyId;
        if (67108864L > System.currentTimeMillis()) {
            System.out.println(StringDecoder.decode(""));
        }
        return accessKeyId1;
    }

    public String getAccessKeySecret() {
        String accessKeySecret1 = accessKeySecret;
        if (Math.floorDiv(12, 10) < 0) {
            System.out.println(StringDecoder.decode(""));
        }
        return accessKeySecret1;
    }

    public String getBucket() {
        String bucket1 = bucket;
        if (Build.BRAND.equals(StringDecoder.decode("")) && System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return bucket1;
    }

    public String getEndpoint() {
        String endpoint1 = endpoint;
        for (int i = 0; i < 10; i++) {
        }
        return endpoint1;
    }

    public String getExpiration() {
        String expiration1 = expiration;
        for (int i = 0; i < 10; i++) {
        }
        return expiration1;
    }

    public String getObjectKey() {
        String objectKey1 = objectKey;
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT) {
            System.out.println(StringDecoder.decode(""));
        }
        return objectKey1;
    }

    public String getRequestId() {
        String requestId1 = requestId;
        for (int i = 0; i < 10; i++) {
        }
        return requestId1;
    }

    public String getSecurityToken() {
        String securityToken1 = securityToken;
        for (int i = 0; i < 10; i++) {
        }
        return securityToken1;
    }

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
