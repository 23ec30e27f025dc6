/*
 * Bottom sheet with three theme radio buttons: it checks the one matching the stored flags, and on
 * a new pick it saves the two flags, closes and applies the matching night mode through the host
 * or directly.
 */
package fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.app.AppCompatDelegate;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.seltavik.cc.raw_food.R;

/**
 * Bottom sheet to pick the theme: follow the system, light or dark. The choice is saved as
 * "is_theme_system_default" and "is_dark_theme" (what NavDrawerActivity.applyThemeSetting reads
 * at each start) and applied at once through the host.
 */
public class ThemeSheetDialog extends BottomSheetDialogFragment {

    /** Host of the sheet; the default applies the picked night mode. */
    public interface Listener {
        default void onThemeSelected(int nightMode) {
            AppCompatDelegate.setDefaultNightMode(nightMode);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_theme_sheet, container, false);
        RadioGroup group = view.findViewById(R.id.theme_group);
        SharedPreferences prefs = GlobalApplication.getPreferences(requireContext());
        // The system flag wins over the dark flag; a fresh install has no flags, so the default
        // true checks "system".
        if (prefs.getBoolean("is_theme_system_default", true)) {
            group.check(R.id.theme_system);
        } else if (prefs.getBoolean("is_dark_theme", false)) {
            group.check(R.id.theme_dark);
        } else {
            group.check(R.id.theme_light);
        }
        // Attached after the initial check so that setting the stored choice does not save,
        // dismiss or apply anything.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> onThemeChecked(prefs, checkedId));
        return view;
    }

    private void onThemeChecked(SharedPreferences prefs, int checkedId) {
        int nightMode;
        if (checkedId == R.id.theme_dark) {
            nightMode = AppCompatDelegate.MODE_NIGHT_YES;
        } else if (checkedId == R.id.theme_light) {
            nightMode = AppCompatDelegate.MODE_NIGHT_NO;
        } else {
            // Any id other than dark or light falls back to following the system.
            nightMode = AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM;
        }
        // Each mode sets both flags: light saves false and false, dark saves false and true,
        // system saves true and false.
        prefs.edit()
                .putBoolean("is_theme_system_default", nightMode == AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
                .putBoolean("is_dark_theme", nightMode == AppCompatDelegate.MODE_NIGHT_YES)
                .apply();
        dismiss();
        // A host that is not a Listener gets the same night mode applied directly.
        if (getActivity() instanceof Listener) {
            ((Listener) getActivity()).onThemeSelected(nightMode);
        } else {
            AppCompatDelegate.setDefaultNightMode(nightMode);
        }
    }
}
