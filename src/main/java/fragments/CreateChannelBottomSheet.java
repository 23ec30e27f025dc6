/*
 * Bottom sheet with one button that opens ChannelProfileEditActivity and then closes the sheet.
 */
package fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cc.seltavik.com.chefchili.channel.activity.ChannelProfileEditActivity;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.seltavik.cc.raw_food.R;

/**
 * Invites the user to start a food channel; the button opens the channel form.
 */
public class CreateChannelBottomSheet extends BottomSheetDialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_create_channel, container, false);
        view.findViewById(R.id.btn_create_channel).setOnClickListener(this::onCreateClicked);
        return view;
    }

    private void onCreateClicked(View view) {
        // The activity starts before dismiss, while the fragment is still attached and
        // requireContext does not throw.
        startActivity(new Intent(requireContext(), ChannelProfileEditActivity.class));
        dismiss();
    }
}
