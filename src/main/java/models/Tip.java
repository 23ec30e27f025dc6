package models;

/**
 * A cooking tip, with the YouTube id of its video (or null).
 */
public class Tip {
    private final String description;
    private final String videoUrl;

    public Tip(String description, String videoUrl) {
        this.description = description;
        this.videoUrl = videoUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
