/*
 * Holds one playable link as Gson reads it from JSON: a title and thumbnail for its grid cell, a
 * source and url for what it opens, and the ids of its child category.
 */
package com.dravalin.tech.livecricket.IndividualLinkData;

/**
 * One link of a child category as read by Gson from res/raw/individual_links.json.
 */
public class Individuallink {
    private String title;
    private String thumbnail;
    private String source;
    private String url;
    /**
     * A link belongs to a category only when catid, subcatid and maincatid all equal that
     * category's ids.
     */
    private String catid;
    private String subcatid;
    private String maincatid;

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }

    public String getCatid() {
        return catid;
    }

    public String getSubcatid() {
        return subcatid;
    }

    public String getMaincatid() {
        return maincatid;
    }
}
