/*
 * Binds each CommunityUserTaggingDto into an item_community_joiner row with a display name, the
 * user name, an admin label and a profile picture. The admin label is chosen by comparing the
 * joiner's user id with the community id given to the constructor. The profile picture is
 * requested through AppUtils2.loadProfileImage with a key built from the user id.
 */
package app.community.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.community.dto.CommunityUserTaggingDto;
import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

/**
 * Rows of a community's participants: picture, display name and user name. The participant whose
 * id is the community id is the admin and is marked so.
 */
public class CommunityJoinersAdapter extends RecyclerView.Adapter<CommunityJoinersAdapter.JoinerHolder> {
    private final Context context;
    /**
     * Raw list; each element must be a CommunityUserTaggingDto, or the cast in onBindViewHolder
     * throws ClassCastException.
     */
    private final ArrayList joiners;
    private final String communityId;

    public CommunityJoinersAdapter(Context context, ArrayList joiners, String communityId) {
        this.context = context;
        this.joiners = joiners;
        this.communityId = communityId;
    }

    @Override
    public JoinerHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_community_joiner, parent, false);
        return new JoinerHolder(view);
    }

    @Override
    public void onBindViewHolder(JoinerHolder holder, int position) {
        CommunityUserTaggingDto joiner = (CommunityUserTaggingDto) joiners.get(position);
        String displayName = joiner.getDisplayName();
        // A blank display name falls back to the user name.
        if (displayName == null || displayName.trim().isEmpty()) {
            displayName = joiner.getUserName();
        }
        holder.nameText.setText(displayName);
        holder.userNameText.setText(joiner.getUserName());
        // The comparison ignores case, so a user id "AbC" matches a community id "abc". A null
        // user id is never admin, and a null communityId also gives false because equalsIgnoreCase
        // returns false for null.
        boolean isAdmin = joiner.getUserId() != null && joiner.getUserId().equalsIgnoreCase(communityId);
        holder.adminText.setVisibility(isAdmin ? View.VISIBLE : View.GONE);
        // The image key is the user id followed by "_Profile_0"; for user id "u1" that is
        // "u1_Profile_0".
        AppUtils2.loadProfileImage(context, joiner.getUserId() + "_Profile_0", holder.profileImage, true, false, null);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return joiners == null ? 0 : joiners.size();
    }

    static class JoinerHolder extends RecyclerView.ViewHolder {
        final ImageView profileImage;
        final TextView nameText;
        final TextView userNameText;
        final TextView adminText;

        JoinerHolder(View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.iv_joiner_profile);
            nameText = itemView.findViewById(R.id.tv_joiner_name);
            userNameText = itemView.findViewById(R.id.tv_joiner_user_name);
            adminText = itemView.findViewById(R.id.tv_joiner_admin);
        }
    }
}
