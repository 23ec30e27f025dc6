/*
 * Holds one join request as three strings fixed at construction. With no setters the values cannot
 * change afterwards, and being Serializable lets Java serialization write all three fields.
 */
package app.community.model;

import java.io.Serializable;

/**
 * A pending request to join a community.
 */
public class JoinRequestInfo implements Serializable {
    private final String communityId;
    private final String requesterId;
    private final String requesterName;

    public JoinRequestInfo(String communityId, String requesterId, String requesterName) {
        this.communityId = communityId;
        this.requesterId = requesterId;
        this.requesterName = requesterName;
    }

    public String getCommunityId() {
        return communityId;
    }

    public String getRequesterId() {
        return requesterId;
    }

    public String getRequesterName() {
        return requesterName;
    }
}
