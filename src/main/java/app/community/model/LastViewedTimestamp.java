/*
 * Pairs a community id with a timestamp string, both changed through setters. The only constructor
 * takes no arguments, so both fields stay null until set.
 */
package app.community.model;

import java.io.Serializable;

/**
 * When the user last looked at a community's messages.
 */
public class LastViewedTimestamp implements Serializable {
    private String communityId;
    private String timestamp;

    public LastViewedTimestamp() {
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
