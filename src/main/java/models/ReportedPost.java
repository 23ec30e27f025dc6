/*
 * Report record for a channel post, built either empty for setters or with all three fields at
 * once.
 */
package models;

/**
 * A channel post this device reported. Status 1 hides the post.
 */
public class ReportedPost {
    private String userId;
    private String postId;
    /**
     * The empty constructor leaves this at 0, so the post stays visible until status is set to 1.
     */
    private int status;

    public ReportedPost() {
    }

    public ReportedPost(String userId, String postId, int status) {
        this.userId = userId;
        this.postId = postId;
        this.status = status;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        this.postId = postId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
