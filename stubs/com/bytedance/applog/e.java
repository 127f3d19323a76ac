/*
 * Stand-in for the Rangers analytics SDK's config, which no registry serves: it keeps what
 * RangersHelper sets on it, for the setup line that a_2 logs.
 */
package com.bytedance.applog;

public class e {
    private final String appId;
    private final String channel;
    private int number;
    private boolean option;

    public e(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public void a(int value) {
        number = value;
    }

    public void a(boolean value) {
        option = value;
    }

    @Override
    public String toString() {
        return "app id " + appId + ", channel " + channel + ", " + number + ", " + option;
    }
}
