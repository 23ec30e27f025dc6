/*
 * Holds one row of the yoga lists, either a category or one of its poses. All seven values are
 * fixed at construction, and no setter exists. getSection is the only getter that changes what was
 * stored.
 */
package models;

/**
 * A yoga category (section "Daily" id 1 or "Body Focus" id 2) or one pose/video of a category.
 */
public class YogaItem {
    /**
     * entity is returned exactly as it was given, and this class attaches no meaning to its
     * values.
     */
    private int entity;
    private String title;
    private String section;
    private int sectionId;
    private String description;
    private String mediaUrl;
    private String imageName;

    public YogaItem(int entity, String title, String section, int sectionId, String description, String mediaUrl, String imageName) {
        this.entity = entity;
        this.title = title;
        this.section = section;
        this.sectionId = sectionId;
        this.description = description;
        this.mediaUrl = mediaUrl;
        this.imageName = imageName;
    }

    public int getEntity() {
        return entity;
    }

    public String getTitle() {
        return title;
    }

    public String getSection() {
        // A null section comes back as the empty string, so callers can compare or display it
        // without a null check.
        return section == null ? "" : section;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getDescription() {
        return description;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public String getImageName() {
        return imageName;
    }
}
