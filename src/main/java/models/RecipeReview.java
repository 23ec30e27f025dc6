/*
 * Mutable review record with no explicit constructor, so the default one leaves every field null
 * or 0 except status, which starts at 1 (shown). syncStatus starts at 0, so a new review counts as
 * pending until setSyncStatus(1) is called. termId and termName identify the recipe the review
 * belongs to.
 */
package models;

/**
 * One of the signed-in user's own reviews, with the recipe (term) it belongs to.
 * status 1 = shown, 0 = deleted; syncStatus 1 = sent to the server, 0 = pending.
 */
public class RecipeReview {
    private String reviewId;
    private int termId;
    private String termName;
    private String imageName;
    private String userId;
    /**
     * A float rating, so half values such as 3.5 fit.
     */
    private float rating;
    private String reviewText;
    /**
     * Created and modified times are longs with no unit fixed here; both start at 0.
     */
    private long createdTime;
    private long modifiedTime;
    /**
     * Initialised to 1, so a review built without setStatus is shown; marking it deleted means
     * setStatus(0).
     */
    private int status = 1;
    private int syncStatus;

    public String getReviewId() {
        return reviewId;
    }

    public void setReviewId(String reviewId) {
        this.reviewId = reviewId;
    }

    public int getTermId() {
        return termId;
    }

    public void setTermId(int termId) {
        this.termId = termId;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }

    public String getImageName() {
        return imageName;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getReviewText() {
        return reviewText;
    }

    public void setReviewText(String reviewText) {
        this.reviewText = reviewText;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getModifiedTime() {
        return modifiedTime;
    }

    public void setModifiedTime(long modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getSyncStatus() {
        return syncStatus;
    }

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
