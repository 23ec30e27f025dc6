/*
 * Lists each name from the language_list array with that language's own name, and puts a check on
 * the stored choice. A tap stores the name and its language code, restarts the app from splash
 * unless the intent came from splash, and closes the screen. The codes come from matching English
 * display names against the available locales in localeOf, so the name and the code agree only
 * through that lookup.
 */
package cc.seltavik.com.chefchili.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ContactItemBindingBase;
import app.databinding.LanguageSelectionBindingBase;

import cc.seltavik.com.chefchili.utils.AppUtils2;

import com.seltavik.cc.raw_food.R;

import java.util.Locale;

/**
 * Lists the app languages (R.array.language_list, English language names). Picking one stores
 * the name as sp_selected_app_language and its language code as
 * sp_selected_app_language_locale; outside the splash flow ("is_from_splash" false) the app then
 * restarts so every screen takes it up.
 */
public class LanguageSelectionActivity extends NavDrawerActivity {

    private LanguageSelectionBindingBase binding;
    private SharedPreferences prefs;
    /**
     * Row positions index this array directly, and the adapter's item count is its length.
     */
    private String[] languages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.language_selection_binding);
        prefs = getPrefs(this);
        languages = getResources().getStringArray(R.array.language_list);

        binding.tvTitle1.setText(R.string.change_language);
        binding.progressBar.setVisibility(View.GONE);
        binding.close.setOnClickListener(view -> finish());
        binding.selectionList.setLayoutManager(new LinearLayoutManager(this));
        binding.selectionList.setAdapter(new LanguageAdapter());
    }

    private void onLanguageSelected(int position) {
        // Both the name and the code are stored, but the list's check mark compares only the code.
        prefs.edit()
                .putString("sp_selected_app_language", languages[position])
                .putString("sp_selected_app_language_locale", localeOf(languages[position]).getLanguage())
                .apply();
        // Only a call from outside splash restarts the app; when it comes from splash, the screen
        // just closes.
        if (!getIntent().getBooleanExtra("is_from_splash", false)) {
            AppUtils2.restartFromSplash(this);
        }
        finish();
    }

    /**
     * The locale whose English language name is the given name, e.g. "French" gives fr; an
     * unknown name gives English.
     */
    private static Locale localeOf(String languageName) {
        // Walks the available locales and returns the first whose English language name matches
        // the name, ignoring case and outer spaces. For example, " german " matches de.
        for (Locale locale : Locale.getAvailableLocales()) {
            if (locale.getDisplayLanguage(Locale.ENGLISH).equalsIgnoreCase(languageName.trim())) {
                // Keeps only the language part, so a match on a regional locale such as fr_CA
                // gives plain fr.
                return new Locale(locale.getLanguage());
            }
        }
        // With no match, the code stored for the name is "en".
        return Locale.ENGLISH;
    }

    private class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(ContactItemBindingBase.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            Locale locale = localeOf(languages[position]);
            holder.item.languageNameText.setText(languages[position]);
            // The native name is the language shown in itself; for example, French gives français.
            holder.item.languageNativeText.setText(locale.getDisplayLanguage(locale));
            holder.item.statusText.setVisibility(View.GONE);
            // Only codes are compared, so two names that map to the same code would both show the
            // check.
            boolean selected = locale.getLanguage().equalsIgnoreCase(prefs.getString("sp_selected_app_language_locale", ""));
            holder.item.checkIcon.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            // Reads the holder's position at tap time, so the tap uses where the row is now rather
            // than where it was first bound.
            holder.itemView.setOnClickListener(view -> onLanguageSelected(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return languages.length;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            final ContactItemBindingBase item;

            ViewHolder(ContactItemBindingBase item) {
                super(item.getRoot());
                this.item = item;
            }
        }
    }
}
