// Plain stand-in for Baidu push's notification style (a push service no registry serves).
package com.baidu.android.pushservice;

public class BasicPushNotificationBuilder {

    /**
     * Channel values are dropped, unlike Baidu's builder.
     */
    public void setChannelId(String channelId) {
    }

    public void setChannelName(String channelName) {
    }
}
