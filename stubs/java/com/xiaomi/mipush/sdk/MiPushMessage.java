package com.xiaomi.mipush.sdk;

/** Stand-in for the MiPush SDK's message (not served by any registry): its content only. */
public class MiPushMessage {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
