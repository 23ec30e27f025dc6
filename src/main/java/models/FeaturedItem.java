/*
 * Holder for one featured link, with every field set by the constructor and only read afterwards;
 * no setters exist, so an instance does not change once built.
 */
package models;

/**
 * A featured link (another app or a highlighted feature) delivered by the cross-app sync.
 */
public class FeaturedItem {
    private int groupId;
    /**
     * Position within its group; nothing in this class sorts by it.
     */
    private int sortOrder;
    private String title;
    private String iconUrl;
    private String link;
    /**
     * moreApp and highlighted are flags carried exactly as given; this class attaches no behaviour
     * to them.
     */
    private boolean moreApp;
    private boolean highlighted;

    public FeaturedItem(int groupId, int sortOrder, String title, String iconUrl, String link, boolean moreApp, boolean highlighted) {
        this.groupId = groupId;
        this.sortOrder = sortOrder;
        this.title = title;
        this.iconUrl = iconUrl;
        this.link = link;
        this.moreApp = moreApp;
        this.highlighted = highlighted;
    }

    public int getGroupId() {
        return groupId;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLink() {
        return link;
    }

    public boolean isMoreApp() {
        return moreApp;
    }

    public boolean isHighlighted() {
        return highlighted;
    }
}
