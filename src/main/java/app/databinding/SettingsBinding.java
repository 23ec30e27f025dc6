/*
 * Binds the settings screen's views to the fields of its base binding class. A static table gives
 * each of 123 view ids a slot from 1 to 123. The public constructor has mapBindings walk the
 * root's view tree into a 124-slot array. The private constructor then casts each slot to the view
 * type the base constructor expects, in that constructor's parameter order rather than slot order.
 * A long of dirty flags, read and written under the instance lock, marks whether a rebind is
 * pending: invalidateAll sets it and requests a rebind, and executeBindings only clears it because
 * no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import com.seltavik.cc.raw_food.R;

/**
 * Holds no bound variables or listeners of its own; beyond the inherited view fields, its only
 * state is the root reference and the dirty-flag word.
 */
@SuppressWarnings("deprecation")
public class SettingsBinding extends SettingsBaseBinding  {

    /**
     * Keyed by view id, with the array slot as value; slot 0 never appears here because the
     * private constructor reads the root from bindings[0]. SparseIntArray.put replaces an existing
     * key, so a repeated id would keep only its last slot.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each number here is the index the private constructor reads back, so R.id.toolbar at 1
        // reaches the base class as (Toolbar) bindings[1]; changing a number means changing the
        // matching cast below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.user_layout, 3);
        sViewsWithIds.put(R.id.ll_user_image, 4);
        sViewsWithIds.put(R.id.iv_user_image, 5);
        sViewsWithIds.put(R.id.iv_user_image_edit, 6);
        sViewsWithIds.put(R.id.user_name_layout, 7);
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.user_email, 9);
        sViewsWithIds.put(R.id.rl4, 10);
        sViewsWithIds.put(R.id.title_4, 11);
        sViewsWithIds.put(R.id.change_language_layout, 12);
        sViewsWithIds.put(R.id.iv_change_language, 13);
        sViewsWithIds.put(R.id.change_language, 14);
        sViewsWithIds.put(R.id.separator_change_language, 15);
        sViewsWithIds.put(R.id.change_food_preferences_layout, 16);
        sViewsWithIds.put(R.id.iv_change_food_preferences, 17);
        sViewsWithIds.put(R.id.change_food_preferences, 18);
        sViewsWithIds.put(R.id.change_food_preferences_arrow, 19);
        sViewsWithIds.put(R.id.preference_below_separator, 20);
        sViewsWithIds.put(R.id.beef_pork_layout, 21);
        sViewsWithIds.put(R.id.beef_layout, 22);
        sViewsWithIds.put(R.id.beefText, 23);
        sViewsWithIds.put(R.id.beef_checkbox, 24);
        sViewsWithIds.put(R.id.separator10, 25);
        sViewsWithIds.put(R.id.pork_layout, 26);
        sViewsWithIds.put(R.id.porkText, 27);
        sViewsWithIds.put(R.id.pork_checkbox, 28);
        sViewsWithIds.put(R.id.separator11, 29);
        sViewsWithIds.put(R.id.rl_keto_phase, 30);
        sViewsWithIds.put(R.id.iv_keto_phase, 31);
        sViewsWithIds.put(R.id.tv_keto_phase, 32);
        sViewsWithIds.put(R.id.keto_phase_separator, 33);
        sViewsWithIds.put(R.id.rl_app_info_in_know_how, 34);
        sViewsWithIds.put(R.id.iv_app_info_in_know_how, 35);
        sViewsWithIds.put(R.id.app_info_in_know_how, 36);
        sViewsWithIds.put(R.id.app_info_separator, 37);
        sViewsWithIds.put(R.id.rl_download_image_packages, 38);
        sViewsWithIds.put(R.id.iv_download_image_packages, 39);
        sViewsWithIds.put(R.id.download_image_packages, 40);
        sViewsWithIds.put(R.id.iv_download_image_packages_checked, 41);
        sViewsWithIds.put(R.id.separator4, 42);
        sViewsWithIds.put(R.id.rl_remove_planned_menu, 43);
        sViewsWithIds.put(R.id.iv_remove_planned_menu, 44);
        sViewsWithIds.put(R.id.remove_planned_menu, 45);
        sViewsWithIds.put(R.id.separator6, 46);
        sViewsWithIds.put(R.id.rl_voice_commands, 47);
        sViewsWithIds.put(R.id.iv_voice_commands, 48);
        sViewsWithIds.put(R.id.voice_commands, 49);
        sViewsWithIds.put(R.id.voice_commands_checkbox, 50);
        sViewsWithIds.put(R.id.separator12, 51);
        sViewsWithIds.put(R.id.notification_group, 52);
        sViewsWithIds.put(R.id.rl_notification_group, 53);
        sViewsWithIds.put(R.id.iv_notification_group, 54);
        sViewsWithIds.put(R.id.notification_group_text, 55);
        sViewsWithIds.put(R.id.notification_recipe_of_day, 56);
        sViewsWithIds.put(R.id.tv_time_notification, 57);
        sViewsWithIds.put(R.id.notifications_checkbox, 58);
        sViewsWithIds.put(R.id.separator8, 59);
        sViewsWithIds.put(R.id.rl_sound, 60);
        sViewsWithIds.put(R.id.iv_sound, 61);
        sViewsWithIds.put(R.id.sound, 62);
        sViewsWithIds.put(R.id.sound_checkbox, 63);
        sViewsWithIds.put(R.id.separator9, 64);
        sViewsWithIds.put(R.id.eea_consent, 65);
        sViewsWithIds.put(R.id.separator_eea, 66);
        sViewsWithIds.put(R.id.radio_layout, 67);
        sViewsWithIds.put(R.id.rl_lps_mks, 68);
        sViewsWithIds.put(R.id.iv_lps_mks, 69);
        sViewsWithIds.put(R.id.lps_mks_title, 70);
        // R.id.lps_mks_group at 71 and R.id.unit_toggle at 74 both become RadioGroup fields, while
        // the buttons at 72, 73, 75 and 76 are passed on as separate RadioButton fields.
        sViewsWithIds.put(R.id.lps_mks_group, 71);
        sViewsWithIds.put(R.id.radio_lps, 72);
        sViewsWithIds.put(R.id.radio_mks, 73);
        sViewsWithIds.put(R.id.unit_toggle, 74);
        sViewsWithIds.put(R.id.search, 75);
        sViewsWithIds.put(R.id.offer, 76);
        sViewsWithIds.put(R.id.separator20, 77);
        sViewsWithIds.put(R.id.storage_permission_layout, 78);
        sViewsWithIds.put(R.id.storage_permission, 79);
        sViewsWithIds.put(R.id.separator_storage, 80);
        sViewsWithIds.put(R.id.premium_block, 81);
        sViewsWithIds.put(R.id.rl_premium_separator, 82);
        sViewsWithIds.put(R.id.premium_heading, 83);
        sViewsWithIds.put(R.id.title_5, 84);
        sViewsWithIds.put(R.id.rl_remove_ads, 85);
        sViewsWithIds.put(R.id.iv_remove_ads, 86);
        sViewsWithIds.put(R.id.remove_ads, 87);
        sViewsWithIds.put(R.id.separator5, 88);
        sViewsWithIds.put(R.id.rl_upgrade_to_premium, 89);
        sViewsWithIds.put(R.id.iv_upgrade_to_premium, 90);
        sViewsWithIds.put(R.id.upgrade_to_premium, 91);
        sViewsWithIds.put(R.id.separator13, 92);
        sViewsWithIds.put(R.id.rl2, 93);
        sViewsWithIds.put(R.id.rl2_separator, 94);
        sViewsWithIds.put(R.id.title_2, 95);
        sViewsWithIds.put(R.id.rl_faq, 96);
        sViewsWithIds.put(R.id.iv_faq, 97);
        sViewsWithIds.put(R.id.faq, 98);
        sViewsWithIds.put(R.id.separator77, 99);
        sViewsWithIds.put(R.id.rl_disclaimer, 100);
        sViewsWithIds.put(R.id.iv_disclaimer, 101);
        sViewsWithIds.put(R.id.disclaimer, 102);
        sViewsWithIds.put(R.id.separator7, 103);
        sViewsWithIds.put(R.id.rl_terms, 104);
        sViewsWithIds.put(R.id.iv_terms, 105);
        sViewsWithIds.put(R.id.terms, 106);
        sViewsWithIds.put(R.id.separator1, 107);
        sViewsWithIds.put(R.id.rl_privacy, 108);
        sViewsWithIds.put(R.id.iv_privacy, 109);
        sViewsWithIds.put(R.id.privacy, 110);
        sViewsWithIds.put(R.id.separator24, 111);
        sViewsWithIds.put(R.id.user_block, 112);
        sViewsWithIds.put(R.id.user_block_separator, 113);
        sViewsWithIds.put(R.id.user_heading, 114);
        sViewsWithIds.put(R.id.title_6, 115);
        sViewsWithIds.put(R.id.rl_user_app_privacy, 116);
        sViewsWithIds.put(R.id.iv_user_app_privacy, 117);
        sViewsWithIds.put(R.id.user_app_privacy, 118);
        sViewsWithIds.put(R.id.ll_logout, 119);
        sViewsWithIds.put(R.id.rl_logout, 120);
        sViewsWithIds.put(R.id.iv_logout, 121);
        sViewsWithIds.put(R.id.txt_logout, 122);
        // The highest slot, 123, fixes the array size of 124 passed to mapBindings; a new id needs
        // the next free slot and a matching increase there.
        sViewsWithIds.put(R.id.adView, 123);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows it to 0x1.
     */
    private long dirtyFlags = -1;
    public SettingsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a fresh 124-element array: slot 0 gets the root, and each view whose
        // id is in sViewsWithIds goes to its mapped slot, while slots whose view is not found stay
        // null. The null argument means no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 124, null, sViewsWithIds));
    }
    private SettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class there are no observable fields to track. The arguments follow
        // the base constructor's order, so the first is bindings[123], the adView slot, cast to
        // LinearLayout. A cast that does not match the inflated view's class throws
        // ClassCastException here, when the binding is built.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[123]
            , (TextView) bindings[36]
            , (RelativeLayout) bindings[37]
            , (CheckBox) bindings[24]
            , (RelativeLayout) bindings[22]
            , (RelativeLayout) bindings[21]
            , (TextView) bindings[23]
            , (TextView) bindings[18]
            , (ImageView) bindings[19]
            , (RelativeLayout) bindings[16]
            , (TextView) bindings[14]
            , (RelativeLayout) bindings[12]
            , (TextView) bindings[102]
            , (TextView) bindings[40]
            , (TextView) bindings[65]
            , (TextView) bindings[98]
            , (ImageView) bindings[35]
            , (ImageView) bindings[17]
            , (ImageView) bindings[13]
            , (ImageView) bindings[101]
            , (ImageView) bindings[39]
            , (ImageView) bindings[41]
            , (ImageView) bindings[97]
            , (ImageView) bindings[31]
            , (ImageView) bindings[121]
            , (ImageView) bindings[69]
            , (ImageView) bindings[54]
            , (ImageView) bindings[109]
            , (ImageView) bindings[86]
            , (ImageView) bindings[44]
            , (ImageView) bindings[61]
            , (ImageView) bindings[105]
            , (ImageView) bindings[90]
            , (ImageView) bindings[117]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[48]
            , (RelativeLayout) bindings[33]
            , (RelativeLayout) bindings[119]
            , (RelativeLayout) bindings[4]
            , (RadioGroup) bindings[71]
            , (TextView) bindings[70]
            , (RelativeLayout) bindings[52]
            , (TextView) bindings[55]
            , (TextView) bindings[56]
            , (SwitchCompat) bindings[58]
            , (RadioButton) bindings[76]
            , (CheckBox) bindings[28]
            , (RelativeLayout) bindings[26]
            , (TextView) bindings[27]
            , (RelativeLayout) bindings[20]
            , (RelativeLayout) bindings[81]
            , (RelativeLayout) bindings[83]
            , (TextView) bindings[110]
            , (RelativeLayout) bindings[67]
            , (RadioButton) bindings[72]
            , (RadioButton) bindings[73]
            , (TextView) bindings[87]
            , (TextView) bindings[45]
            , (RelativeLayout) bindings[93]
            , (RelativeLayout) bindings[94]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[34]
            , (RelativeLayout) bindings[100]
            , (RelativeLayout) bindings[38]
            , (RelativeLayout) bindings[96]
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[120]
            , (RelativeLayout) bindings[68]
            , (RelativeLayout) bindings[53]
            , (RelativeLayout) bindings[82]
            , (RelativeLayout) bindings[108]
            , (RelativeLayout) bindings[85]
            , (RelativeLayout) bindings[43]
            , (RelativeLayout) bindings[60]
            , (RelativeLayout) bindings[104]
            , (RelativeLayout) bindings[89]
            , (RelativeLayout) bindings[116]
            , (RelativeLayout) bindings[47]
            , (RadioButton) bindings[75]
            , (RelativeLayout) bindings[107]
            , (RelativeLayout) bindings[25]
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[51]
            , (RelativeLayout) bindings[92]
            , (RelativeLayout) bindings[77]
            , (RelativeLayout) bindings[111]
            , (RelativeLayout) bindings[42]
            , (RelativeLayout) bindings[88]
            , (RelativeLayout) bindings[46]
            , (RelativeLayout) bindings[103]
            , (RelativeLayout) bindings[99]
            , (RelativeLayout) bindings[59]
            , (RelativeLayout) bindings[64]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[66]
            , (RelativeLayout) bindings[80]
            , (TextView) bindings[62]
            , (SwitchCompat) bindings[63]
            , (TextView) bindings[79]
            , (RelativeLayout) bindings[78]
            , (TextView) bindings[106]
            , (TextView) bindings[2]
            , (TextView) bindings[95]
            , (TextView) bindings[11]
            , (TextView) bindings[84]
            , (TextView) bindings[115]
            , (Toolbar) bindings[1]
            , (TextView) bindings[32]
            , (TextView) bindings[57]
            , (TextView) bindings[122]
            , (RadioGroup) bindings[74]
            , (TextView) bindings[91]
            , (TextView) bindings[118]
            , (RelativeLayout) bindings[112]
            , (RelativeLayout) bindings[113]
            , (TextView) bindings[9]
            , (RelativeLayout) bindings[114]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[8]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[49]
            , (SwitchCompat) bindings[50]
            );
        // The root comes from slot 0, outside the id table, and is cast to RelativeLayout, so the
        // layout's top view has to be one.
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears whatever tag the root carried once mapping is done, leaving the view's plain tag
        // null for other code.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass, which here only
        // resets the flags.
        invalidateAll();
    }
    /**
     * Returns true while any dirty bit is set, that is from construction or invalidateAll until
     * executeBindings runs; the read is locked to match the locked writes in those methods.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Sets the single dirty bit under the lock, then calls requestRebind outside it, so scheduling
     * the rebind never runs while this object's monitor is held.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * There are no variables or expressions to apply, so a rebind only clears the flags, and
     * hasPendingBindings returns false until the next invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
