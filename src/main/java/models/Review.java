/*
 * Mutable review row with no explicit constructor, so every field starts null or zero except
 * status, which starts at 1. Alongside userType it keeps both userId and anonymousId, and it
 * carries the writer's display name and photo with the review itself.
 */
package models;

/**
 * A recipe review as kept in the local review table. userType: 0 signed-in user, 1 guest,
 * 2 admin.
 */
public class Review {
    private String id;
    private int recipeId;
    private String userId;
    /**
     * Separate from userId; this class does not enforce which of the two is set for a given
     * userType.
     */
    private String anonymousId;
    private String userName;
    private String userPhoto;
    /**
     * Defaults to 0, the signed-in user code, when setUserType is never called.
     */
    private int userType;
    /**
     * A float rating, so half values such as 3.5 fit.
     */
    private float rating;
    private String comment;
    /**
     * Creation and update times are longs starting at 0; nothing here keeps updatedTime at or
     * after createdTime.
     */
    private long createdTime;
    private long updatedTime;
    /**
     * Starts at 1; this class defines no meaning for any other value.
     */
    private int status = 1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRecipeId() {
        return recipeId;
    }

    public void setRecipeId(int recipeId) {
        this.recipeId = recipeId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public void setAnonymousId(String anonymousId) {
        this.anonymousId = anonymousId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public float getRating() {
        return rating;
    }

    public void setRating(float rating) {
        this.rating = rating;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
