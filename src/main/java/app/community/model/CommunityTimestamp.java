package app.community.model;

import java.io.Serializable;

/**
 * The time from which a community's chat is shown (set when the user clears the chat).
 */
public class CommunityTimestamp implements Serializable {
    private String communityId;
    private String timestamp;

    public CommunityTimestamp() {
    }

    public CommunityTimestamp(String communityId, String timestamp) {
        this.communityId = communityId;
        this.timestamp = timestamp;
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
