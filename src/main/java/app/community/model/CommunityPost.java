/*
 * Holds one community post: author name, id and image URL, a caption, lists of image, audio, video
 * and document entries with their display names, vote and report counters, a language, and delete
 * and upload status codes, plus selected and hidden flags. A post is filled through one of three
 * constructors or the setters and read back through getters. toMap flattens most of these fields
 * into a HashMap under snake_case keys. Nothing is copied: the ArrayList references passed in are
 * stored and returned as they are, so a caller's later change to a list shows up in the post.
 */
package app.community.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class CommunityPost {
    String userName;
    String userId;
     /**
      * Raw ArrayList, so no element type is enforced; toMap writes it under the key post_image.
      */
     ArrayList postImages;
    String postCaption;
    /**
     * Both counters go into toMap as boxed Integers, under vote_up and reported.
     */
    int voteUp,reported;
    String timeStamp,userImageUrl;
    /**
     * Like postImages, these lists stay null after the no-argument constructor or when null is
     * passed in, and toMap then stores null values for them.
     */
    ArrayList postAudio, postVideo, postDocument, mediaDisplayName;
    String language, reportReason;
    int deleteStatus;
    /**
     * The initializer gives 1; the 14-argument constructor leaves it at 1, and only the
     * 15-argument constructor or a direct field write changes it, since there is no setter.
     */
    int uploadStatus = 1;
    /**
     * Neither flag is set by any constructor or written by toMap; both start false and change only
     * through setSelected and setHidden.
     */
    boolean selected,hidden;

    public void setPostImages(ArrayList postImages) {
        this.postImages = postImages;
    }



    public void setPostVideo(ArrayList postVideo) {
        this.postVideo = postVideo;
    }

    public void setReported(int reported) {
        this.reported = reported;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserImageUrl(String userImageUrl) {
        this.userImageUrl = userImageUrl;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVoteUp(int voteUp) {
        this.voteUp = voteUp;
    }



    public String getPostCaption() {
        return postCaption;
    }

    public String getReportReason() {
        return reportReason;
    }

    public  int getDeleteStatus() {
        return deleteStatus;
    }

    public ArrayList getPostAudio() {
        return postAudio;
    }

    public ArrayList getPostDocument() {
        return postDocument;
    }

    public ArrayList getMediaDisplayName() {
        return mediaDisplayName;
    }

    public ArrayList getPostImages() {
        return postImages;
    }

    public ArrayList getPostVideo() {
        return postVideo;
    }


    public String getTimeStamp() {
        return timeStamp;
    }

   public int getUploadStatus() {
        return uploadStatus;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserImageUrl() {
        return userImageUrl;
    }

    public String getUserName() {
        return userName;
    }

    public int getVoteUp() {
        return voteUp;
    }

    public boolean isSelected() {
        return selected;
    }

    public boolean isHidden() {
        return hidden;
    }

    /**
     * Builds a new HashMap on each call from the current field values. reportReason, selected and
     * hidden are left out, and app_id is always the constant 674. timeStamp goes through
     * String.valueOf, so a null timeStamp is stored as the four-character string "null", while
     * every other null field is stored as a null value.
     */
    public Map toMap(){

        HashMap result = new HashMap();
        result.put("user_name",userName);
        result.put("user_id",userId);
        result.put("post_caption",postCaption);;
        result.put("post_image",postImages);
        result.put("post_video",postVideo);
        result.put("reported",reported);
        result.put("timeStamp",String.valueOf(timeStamp));
        result.put("vote_up",voteUp);
        result.put("user_image_url",userImageUrl);
        result.put("post_audio",postAudio);
        result.put("post_document",postDocument);
        result.put("media_display_name",mediaDisplayName);
        result.put("language",language);
        result.put("app_id",674);
        result.put("delete_status",deleteStatus);
        result.put("upload_status",uploadStatus);
        return result;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setPostCaption(String postCaption) {
        this.postCaption = postCaption;
    }

    public void setReportReason(String reportReason) {
        this.reportReason = reportReason;
    }

    public void setDeleteStatus(int deleteStatus) {
        this.deleteStatus = deleteStatus;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setPostAudio(ArrayList postAudio) {
        this.postAudio = postAudio;
    }

    public void setPostDocument(ArrayList postDocument) {
        this.postDocument = postDocument;
    }

    public void setMediaDisplayName(ArrayList mediaDisplayName) {
        this.mediaDisplayName = mediaDisplayName;
    }

    /**
     * Takes every stored field, uploadStatus included, and assigns them in parameter order with no
     * checks.
     */
    public CommunityPost(String userName, String userId, ArrayList postImages, String postCaption,
               int voteUp, int reported, String timeStamp, String userImageUrl, ArrayList postAudio, ArrayList postVideo, ArrayList postDocument, ArrayList mediaDisplayName,String language, int deleteStatus, int uploadStatus) {
        this.userName=userName;
        this.userId = userId;;
        this.postImages = postImages;
        this.postCaption = postCaption;
        this.voteUp = voteUp;
        this.reported = reported;
        this.timeStamp = timeStamp;
        this.userImageUrl = userImageUrl;
        this.postAudio=postAudio;
        this.postVideo=postVideo;
        this.postDocument=postDocument;
        this.mediaDisplayName = mediaDisplayName;
        this.language = language;
        this.deleteStatus = deleteStatus;
        this.uploadStatus = uploadStatus;
    }
    /**
     * Same as the full constructor but without uploadStatus, which therefore keeps its initializer
     * value of 1.
     */
    public CommunityPost(String userName, String userId, ArrayList postImages, String postCaption,
               int voteUp, int reported, String timeStamp, String userImageUrl, ArrayList postAudio, ArrayList postVideo, ArrayList postDocument, ArrayList mediaDisplayName,String language, int deleteStatus) {
        this.userName=userName;
        this.userId = userId;;
        this.postImages = postImages;
        this.postCaption = postCaption;
        this.voteUp = voteUp;
        this.reported = reported;
        this.timeStamp = timeStamp;
        this.userImageUrl = userImageUrl;
        this.postAudio=postAudio;
        this.postVideo=postVideo;
        this.postDocument=postDocument;
        this.mediaDisplayName = mediaDisplayName;
        this.language = language;
        this.deleteStatus = deleteStatus;

    }
    /**
     * Sets uploadStatus to 1 and deleteStatus to 0, the values the field declarations already
     * give; every other field stays null, zero or false.
     */
    public CommunityPost() {
        this.uploadStatus = 1;
        this.deleteStatus =0;
    }

}
