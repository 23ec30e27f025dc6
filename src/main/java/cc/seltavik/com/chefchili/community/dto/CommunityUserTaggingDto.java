/*
 * Holds one taggable user's id, user name and display name as an immutable value that can move
 * between Android components as a Parcelable; the Parcel constructor reads the three strings back
 * in the order writeToParcel writes them.
 */
package cc.seltavik.com.chefchili.community.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A community member (or joiner) who can be tagged in messages.
 */
public class CommunityUserTaggingDto implements Parcelable {
    private final String userId;
    private final String userName;
    private final String displayName;

    public CommunityUserTaggingDto(String userId, String userName, String displayName) {
        this.userId = userId;
        this.userName = userName;
        this.displayName = displayName;
    }

    /**
     * Reads userId, userName and displayName in that order, the same order writeToParcel writes
     * them; since all three are strings, reordering either side would swap the fields without any
     * error.
     */
    protected CommunityUserTaggingDto(Parcel in) {
        userId = in.readString();
        userName = in.readString();
        displayName = in.readString();
    }

    public static final Creator<CommunityUserTaggingDto> CREATOR = new Creator<CommunityUserTaggingDto>() {
        @Override
        public CommunityUserTaggingDto createFromParcel(Parcel in) {
            return new CommunityUserTaggingDto(in);
        }

        @Override
        public CommunityUserTaggingDto[] newArray(int size) {
            return new CommunityUserTaggingDto[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(displayName);
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDisplayName() {
        return displayName;
    }
}
