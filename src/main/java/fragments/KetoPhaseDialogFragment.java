/*
 * Single-choice dialog that maps the stored keto phase to a list row and reports the tapped row
 * back to the host as a phase.
 */
package fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.seltavik.cc.raw_food.R;

import callbacks.KetoPhaseRadioButtonCallback;

/**
 * Lets the user pick the keto phase (1, 2, 3 or 4 = all), with the stored phase checked. The
 * host activity, a KetoPhaseRadioButtonCallback, is told the pick.
 */
public class KetoPhaseDialogFragment extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Activity activity = getActivity();
        int phase = GlobalApplication.getKetoPhase(GlobalApplication.getPreferences(activity));
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.keto_phase_dialog_title)
                .setSingleChoiceItems(R.array.keto_phase_names, phase - 1, (dialog, which) -> onPhasePicked(which + 1))
                .create();
    }

    private void onPhasePicked(int phase) {
        // The host is taken before dismissing, then told the pick only if it implements the
        // callback.
        Activity activity = getActivity();
        dismiss();
        if (activity instanceof KetoPhaseRadioButtonCallback) {
            ((KetoPhaseRadioButtonCallback) activity).onKetoPhaseSelected(phase);
        }
    }
}
