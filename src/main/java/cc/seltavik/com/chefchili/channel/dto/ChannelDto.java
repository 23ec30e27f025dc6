/*
 * Serializable holder for one channel, read and written through plain getters and setters that do
 * no checks. The screens here match a channel to its owner by comparing userId while ignoring
 * case. They show channelName, userName, image and description. All nine fields have a getter and
 * a setter; the six-argument constructor sets the text fields only.
 */
package cc.seltavik.com.chefchili.channel.dto;

import java.io.Serializable;

/**
 * A food channel: its owner (user id and name), name, image and description, when it was created,
 * and how many posts and likes it has.
 */
public class ChannelDto implements Serializable {
    private String channelId;
    private String userId;
    private String userName;
    private String channelName;
    private String image;
    private String description;
    private long createdTime;
    private int postCount;
    private int likes;

    /**
     * Leaves every field null or zero, to be filled through the setters.
     */
    public ChannelDto() {
    }

    /**
     * createdTime, postCount and likes are not taken here and stay 0 until set.
     */
    public ChannelDto(String channelId, String userId, String userName, String channelName, String image, String description) {
        this.channelId = channelId;
        this.userId = userId;
        this.userName = userName;
        this.channelName = channelName;
        this.image = image;
        this.description = description;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public int getLikes() {
        return likes;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }
}
