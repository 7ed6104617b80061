/*
 * Holds one child category's display name, thumbnail and three ids; Gson fills the private fields
 * by reflection, so the getters are the only way callers read them.
 */
package com.dravalin.tech.livecricket.ChildCategoryData;

/**
 * One child category as read by Gson from res/raw/child_categories.json.
 */
public class Childcategory {
    private String childCatName;
    private String thumbnail;
    /**
     * catid, subcatid and maincatid together identify the category, and IndividualLinkActivity
     * needs all three to match a link.
     */
    private String catid;
    private String subcatid;
    private String maincatid;

    public String getChildCatName() {
        return childCatName;
    }

    public String getThumbnail() {
        return thumbnail;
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
