/*
 * Bottom sheet of actions for one community message. Its arguments give the message position, a
 * type code and whether the message is liked. The type picks which buttons show, and each click
 * sends a numeric action code and the position to the MessageActionListener given through
 * setListener, then dismisses the sheet.
 */
package app.community.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.seltavik.cc.raw_food.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.community.listener.MessageActionListener;

public class MessageOptionsSheet extends BottomSheetDialogFragment {

    private MessageActionListener listener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.bottom_sheet_community_message_options, container, false);

        // Defaults used without arguments: position -1 blocks every callback, and type 0 matches
        // neither branch below, so all three buttons keep their layout visibility.
        int position = -1;
        int type = 0;
        boolean liked = false;
        Bundle bundle = getArguments();
        if(bundle != null) {
            position = bundle.getInt("bk_message_position", -1);
            type = bundle.getInt("bk_message_type", 0);
            liked = bundle.getBoolean("bk_message_liked", false);
        }

        RelativeLayout deleteBtn =  v.findViewById(R.id.rl_delete);
        RelativeLayout likeBtn =  v.findViewById(R.id.rl_like);
        RelativeLayout reportBtn =  v.findViewById(R.id.rl_report);
        TextView labelLike = v.findViewById(R.id.tv_like);

        // The label toggles, so an already liked message is offered dislike.
        labelLike.setText(liked ? R.string.text_dislike : R.string.text_like);

        // 10: own message, 11: message of another user
        if(type == 10) {
            deleteBtn.setVisibility(View.VISIBLE);
            likeBtn.setVisibility(View.GONE);
            reportBtn.setVisibility(View.GONE);

        } else if(type == 11) {
            deleteBtn.setVisibility(View.GONE);
            likeBtn.setVisibility(View.VISIBLE);
            reportBtn.setVisibility(View.VISIBLE);
        }

        // The lambdas need an effectively final local, and position is reassigned above, so it is
        // copied here.
        int finalPosition = position;
        deleteBtn.setOnClickListener(view -> onDeleteClicked(finalPosition, view));
        likeBtn.setOnClickListener(view -> onLikeClicked(finalPosition, view));
        reportBtn.setOnClickListener(view -> onReportClicked(finalPosition, view));

        return v;
    }

    /**
     * The listener must be set before a click; with none, a click only dismisses the sheet.
     */
    public void setListener(MessageActionListener listener) {
        this.listener = listener;
    }

    /**
     * Action codes sent to the listener are 3 for delete, 2 for report and 1 for like, each only
     * when the position is 0 or more; the sheet is dismissed either way.
     */
    private void onDeleteClicked(int position, View v) {
        if(listener != null && position >= 0) listener.onMessageAction(position, 3);
        dismiss();
    }
    private void onReportClicked(int position, View v) {
        if(listener != null && position >= 0) listener.onMessageAction(position, 2);
        dismiss();
    }
    private void onLikeClicked(int position, View v) {
        if(listener != null && position >= 0) listener.onMessageAction(position, 1);
        dismiss();
    }
}
