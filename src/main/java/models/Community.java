/*
 * Mutable community record that can be turned into a document map. The full constructor fills
 * every field and copies communityId into id, while the no-argument constructor leaves all of them
 * unset for setters. toValues builds a fresh HashMap with twelve snake_case keys, one per field
 * except id, so the document id never travels inside the map. Serializable lets an instance be
 * passed between components as a whole.
 */
package models;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * A food community (group). toValues gives the map stored in the community document.
 */
public class Community implements Serializable {
    /**
     * Document id; the full constructor sets it equal to communityId, and setId can later make the
     * two differ.
     */
    private String id;
    private String name;
    private String communityId;
    private String description;
    private String profileImage;
    private String coverImage;
    private String deviceId;
    /**
     * Created and updated times are kept as text and written to the map unchanged.
     */
    private String createdTime;
    private int memberCount;
    private int postCount;
    /**
     * Set only by the full constructor and read only by toValues; no getter or setter touches it.
     */
    private boolean active;
    private String userEmail;
    private String updatedTime;

    /**
     * Leaves every field at its default (null, 0 or false) for a caller that fills it through
     * setters.
     */
    public Community() {
    }

    public Community(String name, String communityId, String description, String profileImage, String coverImage, String deviceId, String createdTime, int memberCount, int postCount, boolean active, String userEmail, String updatedTime) {
        this.name = name;
        this.communityId = communityId;
        this.description = description;
        this.profileImage = profileImage;
        this.coverImage = coverImage;
        this.deviceId = deviceId;
        this.createdTime = createdTime;
        this.memberCount = memberCount;
        this.postCount = postCount;
        this.active = active;
        this.userEmail = userEmail;
        this.updatedTime = updatedTime;
        // id mirrors communityId, so getId returns the community id without a separate setId call.
        this.id = communityId;
    }

    /**
     * Returns a new map on each call, so later changes to the map do not touch this object; null
     * fields go in as null values, which HashMap allows.
     */
    public Map<String, Object> toValues() {
        Map<String, Object> values = new HashMap<>();
        values.put("name", name);
        values.put("community_id", communityId);
        values.put("description", description);
        values.put("profile_image", profileImage);
        values.put("cover_image", coverImage);
        values.put("device_id", deviceId);
        values.put("created_time", createdTime);
        // The int and boolean fields are autoboxed into Integer and Boolean values.
        values.put("member_count", memberCount);
        values.put("post_count", postCount);
        values.put("active", active);
        values.put("user_email", userEmail);
        values.put("updated_time", updatedTime);
        return values;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCommunityId() {
        return communityId;
    }

    public void setCommunityId(String communityId) {
        this.communityId = communityId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getProfileImage() {
        return profileImage;
    }

    public void setProfileImage(String profileImage) {
        this.profileImage = profileImage;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public int getPostCount() {
        return postCount;
    }

    public void setPostCount(int postCount) {
        this.postCount = postCount;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
    }
}
