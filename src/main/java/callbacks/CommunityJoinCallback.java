package callbacks;

import app.community.model.JoinRequestInfo;

/**
 * Answers the lookup of a pending join request for one user and community.
 */
public interface CommunityJoinCallback {
    void onRequestFound(JoinRequestInfo requestInfo);

    void onNoRequest();
}
