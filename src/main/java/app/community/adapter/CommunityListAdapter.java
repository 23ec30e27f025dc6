/*
 * Binds each Community into an item_community row and loads its profile picture from storage under
 * the community media upload folder. idOf and isJoined are static, so other code can reuse the
 * same id and joined rules. Each download is checked against a view tag on arrival, so a late
 * result for a recycled row is dropped, and nothing is loaded into a destroyed activity.
 */
package app.community.adapter;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.community.activity.ActivityCommunityCreate;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.bumptech.glide.Glide;
import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

import models.Community;

/**
 * Rows of communities: profile picture, name, description, member count and a "Joined" mark for
 * those in joinedIds (or the user's own). A tap goes to the listener.
 */
public class CommunityListAdapter extends RecyclerView.Adapter<CommunityListAdapter.CommunityHolder> {
    public interface CommunityClickListener {
        void onCommunityClick(Community community);
    }

    private final Activity activity;
    private final ArrayList communities;
    private final ArrayList<String> joinedIds;
    private final CommunityClickListener listener;

    public CommunityListAdapter(Activity activity, ArrayList communities, ArrayList<String> joinedIds,
            CommunityClickListener listener) {
        this.activity = activity;
        this.communities = communities;
        this.joinedIds = joinedIds;
        this.listener = listener;
    }

    /**
     * Uses communityId when it is set and falls back to id only when communityId is null; an empty
     * communityId is still used as it is.
     */
    public static String idOf(Community community) {
        return community.getCommunityId() != null ? community.getCommunityId() : community.getId();
    }

    /**
     * True when AppUtils2.containsId finds the id in joinedIds, or when the id equals the current
     * user's id, ignoring case.
     */
    public static boolean isJoined(String communityId, ArrayList<String> joinedIds) {
        return AppUtils2.containsId(communityId, joinedIds)
                || (communityId != null && communityId.equalsIgnoreCase(AppUtils.getUserId()));
    }

    @Override
    public CommunityHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommunityHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_community, parent, false));
    }

    @Override
    public void onBindViewHolder(CommunityHolder holder, int position) {
        Community community = (Community) communities.get(position);
        // A count of 0 or 1 takes text_participant, and 2 or more takes text_participants; the
        // number goes through AppUtils2.formatCount first.
        int members = community.getMemberCount();
        holder.nameText.setText(community.getName());
        holder.descriptionText.setText(community.getDescription());
        holder.membersText.setText(AppUtils2.formatCount(members) + " "
                + activity.getString(members > 1 ? R.string.text_participants : R.string.text_participant));
        holder.joinedText.setVisibility(isJoined(idOf(community), joinedIds) ? View.VISIBLE : View.GONE);
        loadProfileImage(community.getProfileImage(), holder.profileImage);
        // Passes the Community captured at bind time. listener is called without a null check, so
        // it must not be null.
        holder.itemView.setOnClickListener(view -> listener.onCommunityClick(community));
    }

    @Override
    public int getItemCount() {
        // communities must not be null, since it is read here without a check.
        return communities.size();
    }

    /**
     * The tag under iv_community_list_profile stores the most recent name asked of this view, so a
     * download for an earlier name that arrives after a rebind is ignored. The drawable is cleared
     * first, so a null or empty name shows an empty image, not the previous community's.
     */
    private void loadProfileImage(String imageName, ImageView imageView) {
        imageView.setImageDrawable(null);
        imageView.setTag(R.id.iv_community_list_profile, imageName);
        if (imageName == null || imageName.isEmpty()) {
            return;
        }
        // The storage path is the upload folder followed by the image name; a failed lookup is
        // only printed and leaves the image empty.
        GlobalApplication.getStorage().getReference()
                .child(ActivityCommunityCreate.getMediaUploadFolder() + imageName).getDownloadUrl()
                .addOnSuccessListener(uri -> {
                    if (imageName.equals(imageView.getTag(R.id.iv_community_list_profile))) {
                        showImage(uri, imageView);
                    }
                })
                .addOnFailureListener(e -> System.out.println("Communities : Profile Image file download fail : " + e));
    }

    private void showImage(Uri uri, ImageView imageView) {
        // Glide.with throws IllegalArgumentException for a destroyed activity, and the download
        // callback can arrive after the screen has closed.
        if (!activity.isDestroyed()) {
            Glide.with(activity).load(uri).circleCrop().into(imageView);
        }
    }

    static class CommunityHolder extends RecyclerView.ViewHolder {
        final ImageView profileImage;
        final TextView nameText;
        final TextView descriptionText;
        final TextView membersText;
        final TextView joinedText;

        CommunityHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.iv_community_list_profile);
            nameText = itemView.findViewById(R.id.tv_community_list_name);
            descriptionText = itemView.findViewById(R.id.tv_community_list_description);
            membersText = itemView.findViewById(R.id.tv_community_list_members);
            joinedText = itemView.findViewById(R.id.tv_community_list_joined);
        }
    }
}
