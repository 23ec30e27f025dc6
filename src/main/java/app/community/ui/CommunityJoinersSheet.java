/*
 * Shows community joiners in a bottom sheet: the parcelable user list and community id from the
 * arguments go to a CommunityJoinersAdapter inside a single-column RecyclerView.
 */
package app.community.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.community.adapter.CommunityJoinersAdapter;

import java.util.ArrayList;

public class CommunityJoinersSheet extends BottomSheetDialogFragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bottom_sheet_community_joiners, container, false);

        // These defaults cover a sheet opened without arguments or without these keys: an empty
        // list and an empty community id, so the adapter never receives a null list.
        ArrayList users = null;
        String communityId = "";
        Bundle bundle = getArguments();
        if(bundle != null) {
            users = bundle.getParcelableArrayList("bk_joiners_list");
            communityId = bundle.getString("community_id", "");
        }
        if(users == null) users = new ArrayList<>();

        RecyclerView recyclerView = v.findViewById(R.id.rv_list);
        System.out.println("Joiners:"+users.size());
        // A span count of 1 makes the grid lay items out as a plain vertical list.
        GridLayoutManager mLayoutManager = new GridLayoutManager(getContext(), 1);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(new CommunityJoinersAdapter(getContext(), users, communityId));

        return v;
    }
}
