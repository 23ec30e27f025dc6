/*
 * Holds one channel post as a serializable bean that is filled through its setters. postId starts
 * as "" and its setter turns null into "", so postId is never null. equals and hashCode depend on
 * that: they match posts by id without regard to case, and fall back to user and timestamp only
 * when both posts lack an id.
 */
package cc.seltavik.com.chefchili.channel.dto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Objects;

/**
 * A post of a food channel: caption, photos and videos, votes, comments and the channel it
 * belongs to.
 */
public class ChannelPostsDto implements Serializable {
    /**
     * Starts empty rather than null, so equals and hashCode can call length() on it without a null
     * check.
     */
    private String postId = "";
    private String userId;
    private String caption;
    /**
     * These are raw lists, so the class fixes no element type for photos, videos, food types or
     * languages.
     */
    private ArrayList photoList;
    private ArrayList videoList;
    private int privacyType;
    private int reported;
    private int status;
    private String timeStamp;
    private int voteUp;
    private int commentsCount;
    private boolean liked;
    private ArrayList foodTypes;
    private ArrayList languages;
    private String channelId;
    private String channelName;
    private String channelUserName;
    private String channelImage;
    private String channelDescription;

    public ChannelPostsDto() {
    }

    public String getPostId() {
        return postId;
    }

    public void setPostId(String postId) {
        // A null id is stored as "", which keeps the never-null rule that equals and hashCode rely
        // on.
        this.postId = postId == null ? "" : postId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public ArrayList getPhotoList() {
        return photoList;
    }

    public void setPhotoList(ArrayList photoList) {
        this.photoList = photoList;
    }

    public ArrayList getVideoList() {
        return videoList;
    }

    public void setVideoList(ArrayList videoList) {
        this.videoList = videoList;
    }

    public int getPrivacyType() {
        return privacyType;
    }

    public void setPrivacyType(int privacyType) {
        this.privacyType = privacyType;
    }

    public int getReported() {
        return reported;
    }

    public void setReported(int reported) {
        this.reported = reported;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public int getVoteUp() {
        return voteUp;
    }

    public void setVoteUp(int voteUp) {
        this.voteUp = voteUp;
    }

    public int getCommentsCount() {
        return commentsCount;
    }

    public void setCommentsCount(int commentsCount) {
        this.commentsCount = commentsCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public ArrayList getFoodTypes() {
        return foodTypes;
    }

    public void setFoodTypes(ArrayList foodTypes) {
        this.foodTypes = foodTypes;
    }

    public ArrayList getLanguages() {
        return languages;
    }

    public void setLanguages(ArrayList languages) {
        this.languages = languages;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelUserName() {
        return channelUserName;
    }

    public void setChannelUserName(String channelUserName) {
        this.channelUserName = channelUserName;
    }

    public String getChannelImage() {
        return channelImage;
    }

    public void setChannelImage(String channelImage) {
        this.channelImage = channelImage;
    }

    public String getChannelDescription() {
        return channelDescription;
    }

    public void setChannelDescription(String channelDescription) {
        this.channelDescription = channelDescription;
    }

    /**
     * Two posts are the same post when their post ids match, or, without post ids, when the same
     * user posted them at the same time.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ChannelPostsDto)) {
            return false;
        }
        ChannelPostsDto other = (ChannelPostsDto) o;
        // Once either post has an id, the ids alone decide. For example, "AB1" and "ab1" are
        // equal. "AB1" and "" are not equal, even with the same user and timestamp.
        if (postId.length() > 0 || other.postId.length() > 0) {
            return postId.equalsIgnoreCase(other.postId);
        }
        // Only two posts without ids reach this line. Two posts whose userId and timeStamp are
        // both null count as equal.
        return Objects.equals(userId, other.userId) && Objects.equals(timeStamp, other.timeStamp);
    }

    @Override
    public int hashCode() {
        // The id is lowercased before hashing, so ids that differ only in case, which equals
        // treats as the same, get the same hash. Posts without an id hash the same pair of fields
        // that equals compares.
        return postId.length() > 0 ? postId.toLowerCase().hashCode() : Objects.hash(userId, timeStamp);
    }

    /**
     * Same as getPostId.
     */
    public String getId() {
        // Returns the same field as getPostId, so it is "" when no id was set.
        return postId;
    }
}
