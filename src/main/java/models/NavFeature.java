package models;

/**
 * A feature entry for the navigation drawer, delivered by the cross-app sync.
 */
public class NavFeature {
    private String featureId;
    private String title;
    private String iconUrl;

    public NavFeature(String featureId, String title, String iconUrl) {
        this.featureId = featureId;
        this.title = title;
        this.iconUrl = iconUrl;
    }

    public String getFeatureId() {
        return featureId;
    }

    public String getTitle() {
        return title;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
