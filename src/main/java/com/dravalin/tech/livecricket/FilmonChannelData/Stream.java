package com.dravalin.tech.livecricket.FilmonChannelData;

/**
 * One stream quality of the channel as read by Gson from res/raw/filmon_streams.json.
 */
public class Stream {
    private String quality;
    /**
     * The tests expect this URL played unchanged, with no token added.
     */
    private String url;

    public String getQuality() {
        return quality;
    }

    public String getUrl() {
        return url;
    }
}
