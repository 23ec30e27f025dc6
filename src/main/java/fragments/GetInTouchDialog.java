package fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import com.seltavik.cc.raw_food.R;

/**
 * "Get in touch" from the drawer: offers to write to support. The host (a Listener, as
 * NavDrawerActivity is) opens the mail app.
 */
public class GetInTouchDialog extends DialogFragment {

    /** Host of the dialog; the default opens a mail to support with the app name as subject. */
    public interface Listener {
        default void onWriteToSupport(Activity activity) {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[] {"support@app.example"});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
            if (emailIntent.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivity(Intent.createChooser(emailIntent, activity.getString(R.string.get_in_touch)));
            }
        }
    }

    public static GetInTouchDialog newInstance() {
        return new GetInTouchDialog();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireActivity())
                .setTitle(R.string.get_in_touch)
                .setMessage(R.string.get_in_touch_msg)
                .setPositiveButton(R.string.get_in_touch_email, (dialog, which) -> onEmailClick())
                .setNegativeButton(R.string.close, (dialog, which) -> dialog.dismiss())
                .create();
    }

    private void onEmailClick() {
        Activity activity = getActivity();
        if (activity instanceof Listener) {
            ((Listener) activity).onWriteToSupport(activity);
        }
    }
}
