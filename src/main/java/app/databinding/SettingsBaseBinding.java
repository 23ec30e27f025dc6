/*
 * Holds final public references to the views of a settings layout, together with a Toolbar. The
 * views include toggles typed as CheckBox and SwitchCompat, two RadioGroups, four RadioButtons,
 * many ImageView icons and TextView labels, and a large set of RelativeLayout rows, headings and
 * separators. A subclass supplies the views to the protected constructor in declaration order. The
 * constructor hands the binding component, root view and local field count to ViewDataBinding
 * first and then assigns each field once. Nothing here reads preferences, sets listeners or
 * changes visibility; that is left to the code holding the binding.
 */
package app.databinding;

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
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.settings_layout: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class SettingsBaseBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final TextView appInfoText;

    @NonNull
    public final RelativeLayout appInfoDivider;

    /**
     * A CheckBox despite its name; it and porkPrefSwitch are the only CheckBox fields, while the
     * three other toggles are SwitchCompat. Both types extend CompoundButton, so code written
     * against CompoundButton, using isChecked, setChecked or setOnCheckedChangeListener, handles
     * either.
     */
    @NonNull
    public final CheckBox beefPrefSwitch;

    /**
     * beefPrefLayout and foodPreferenceLayout are consecutive RelativeLayout parameters; the
     * subclass call must keep this order or each receives the other's view.
     */
    @NonNull
    public final RelativeLayout beefPrefLayout;

    @NonNull
    public final RelativeLayout foodPreferenceLayout;

    @NonNull
    public final TextView beefText;

    @NonNull
    public final TextView changePreferenceText;

    /**
     * An ImageView declared among text and layout fields rather than in the iv-prefixed run below;
     * its slot in the parameter list follows this declaration, not its name.
     */
    @NonNull
    public final ImageView changeFoodPreferencesArrow;

    @NonNull
    public final RelativeLayout changePreferenceLayout;

    @NonNull
    public final TextView changeLanguageText;

    @NonNull
    public final RelativeLayout changeLanguageLayout;

    @NonNull
    public final TextView disclaimerText;

    @NonNull
    public final TextView imagePackageText;

    /**
     * A plain TextView; this class attaches no click handling or state to it.
     */
    @NonNull
    public final TextView eeaConsent;

    @NonNull
    public final TextView faqText;

    /**
     * Starts an unbroken run of ImageView fields that ends at ivVoiceCommands, with
     * imagePackageDoneIcon, userImage and userExtraIcon inside it despite lacking the iv prefix;
     * with one type across the run, only position tells the arguments apart.
     */
    @NonNull
    public final ImageView ivAppInfoInKnowHow;

    @NonNull
    public final ImageView ivChangeFoodPreferences;

    @NonNull
    public final ImageView ivChangeLanguage;

    @NonNull
    public final ImageView ivDisclaimer;

    @NonNull
    public final ImageView ivDownloadImagePackages;

    @NonNull
    public final ImageView imagePackageDoneIcon;

    @NonNull
    public final ImageView ivFaq;

    @NonNull
    public final ImageView ivKetoPhase;

    @NonNull
    public final ImageView ivLogout;

    @NonNull
    public final ImageView ivLpsMks;

    @NonNull
    public final ImageView ivNotificationGroup;

    @NonNull
    public final ImageView ivPrivacy;

    @NonNull
    public final ImageView ivRemoveAds;

    @NonNull
    public final ImageView ivRemovePlannedMenu;

    @NonNull
    public final ImageView ivSound;

    @NonNull
    public final ImageView ivTerms;

    @NonNull
    public final ImageView ivUpgradeToPremium;

    @NonNull
    public final ImageView ivUserAppPrivacy;

    @NonNull
    public final ImageView userImage;

    @NonNull
    public final ImageView userExtraIcon;

    @NonNull
    public final ImageView ivVoiceCommands;

    @NonNull
    public final RelativeLayout ketoPhaseDivider;

    @NonNull
    public final RelativeLayout firebaseLoginLayout;

    @NonNull
    public final RelativeLayout guestSignInView;

    /**
     * One of the two RadioGroup fields, the other being unitToggle near the end; which
     * RadioButtons sit in each group is decided by the layout, not by this class.
     */
    @NonNull
    public final RadioGroup unitSystemRadioGroup;

    @NonNull
    public final TextView lpsMksTitle;

    @NonNull
    public final RelativeLayout notificationGroup;

    @NonNull
    public final TextView notificationGroupText;

    @NonNull
    public final TextView notificationRecipeOfDay;

    /**
     * SwitchCompat, so its checked state is read and set through the CompoundButton API it shares
     * with the CheckBox fields.
     */
    @NonNull
    public final SwitchCompat recipeNotificationSwitch;

    /**
     * A RadioButton, like search, lpsRadioButton and mksRadioButton; the fields do not record
     * which RadioGroup owns each button.
     */
    @NonNull
    public final RadioButton offer;

    @NonNull
    public final CheckBox porkPrefSwitch;

    @NonNull
    public final RelativeLayout porkPrefLayout;

    @NonNull
    public final TextView porkText;

    @NonNull
    public final RelativeLayout foodPreferenceDivider;

    @NonNull
    public final RelativeLayout premiumLayout;

    @NonNull
    public final RelativeLayout premiumHeading;

    @NonNull
    public final TextView privacyPolicyText;

    /**
     * A RelativeLayout, whereas SearchBaseBinding's field of the same name is a RadioGroup;
     * RadioGroup methods such as check or getCheckedRadioButtonId are not available on this one.
     */
    @NonNull
    public final RelativeLayout radioLayout;

    /**
     * lpsRadioButton and mksRadioButton are adjacent RadioButton parameters; swapping them in the
     * subclass call compiles and exchanges the two.
     */
    @NonNull
    public final RadioButton lpsRadioButton;

    @NonNull
    public final RadioButton mksRadioButton;

    @NonNull
    public final TextView removeAdsText;

    @NonNull
    public final TextView mealPlannerText;

    @NonNull
    public final RelativeLayout rl2;

    @NonNull
    public final RelativeLayout rl2Separator;

    @NonNull
    public final RelativeLayout rl4;

    /**
     * Declared among the rl-prefixed RelativeLayout fields, between rl4 and rlDisclaimer, as are
     * ketoPhaseLayout, signOutLayout, recipeNotificationLayout and removeAdsLayout; each keeps
     * that slot in the parameter list regardless of its name.
     */
    @NonNull
    public final RelativeLayout appInfoLayout;

    @NonNull
    public final RelativeLayout rlDisclaimer;

    @NonNull
    public final RelativeLayout rlDownloadImagePackages;

    @NonNull
    public final RelativeLayout rlFaq;

    @NonNull
    public final RelativeLayout ketoPhaseLayout;

    @NonNull
    public final RelativeLayout signOutLayout;

    @NonNull
    public final RelativeLayout rlLpsMks;

    @NonNull
    public final RelativeLayout recipeNotificationLayout;

    @NonNull
    public final RelativeLayout rlPremiumSeparator;

    @NonNull
    public final RelativeLayout rlPrivacy;

    @NonNull
    public final RelativeLayout removeAdsLayout;

    @NonNull
    public final RelativeLayout rlRemovePlannedMenu;

    @NonNull
    public final RelativeLayout rlSound;

    @NonNull
    public final RelativeLayout rlTerms;

    @NonNull
    public final RelativeLayout rlUpgradeToPremium;

    @NonNull
    public final RelativeLayout rlUserAppPrivacy;

    @NonNull
    public final RelativeLayout voiceCommandLayout;

    /**
     * A RadioButton placed between two RelativeLayout runs, so passing a layout here, or a
     * RadioButton to its neighbors, fails to compile.
     */
    @NonNull
    public final RadioButton search;

    /**
     * Starts a run of RelativeLayout separators ending at separatorStorage, with removeAdsDivider
     * and changeLanguageDivider inside it. The numbers are neither contiguous nor in numeric
     * order; separator4 follows separator24 and separator77 follows separator7. Match arguments by
     * position, not by number.
     */
    @NonNull
    public final RelativeLayout separator1;

    @NonNull
    public final RelativeLayout separator10;

    @NonNull
    public final RelativeLayout separator11;

    @NonNull
    public final RelativeLayout separator12;

    @NonNull
    public final RelativeLayout separator13;

    @NonNull
    public final RelativeLayout separator20;

    @NonNull
    public final RelativeLayout separator24;

    @NonNull
    public final RelativeLayout separator4;

    @NonNull
    public final RelativeLayout removeAdsDivider;

    @NonNull
    public final RelativeLayout separator6;

    @NonNull
    public final RelativeLayout separator7;

    @NonNull
    public final RelativeLayout separator77;

    @NonNull
    public final RelativeLayout separator8;

    @NonNull
    public final RelativeLayout separator9;

    @NonNull
    public final RelativeLayout changeLanguageDivider;

    @NonNull
    public final RelativeLayout separatorEea;

    @NonNull
    public final RelativeLayout separatorStorage;

    @NonNull
    public final TextView sound;

    /**
     * Typed SwitchCompat, not CheckBox; a cast to CheckBox does not compile, because neither class
     * extends the other.
     */
    @NonNull
    public final SwitchCompat soundCheckbox;

    @NonNull
    public final TextView storagePermission;

    @NonNull
    public final RelativeLayout storagePermissionLayout;

    @NonNull
    public final TextView termsText;

    /**
     * title, title2, title4, title5 and title6 are consecutive TextView parameters, so position
     * alone decides which receives which view.
     */
    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title2;

    @NonNull
    public final TextView title4;

    @NonNull
    public final TextView title5;

    @NonNull
    public final TextView title6;

    /**
     * The androidx.appcompat Toolbar, as in the report and reviews bindings, not
     * android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView ketoPhaseText;

    @NonNull
    public final TextView notificationTimeText;

    @NonNull
    public final TextView signOutText;

    /**
     * The second RadioGroup field; like unitSystemRadioGroup, it exposes getCheckedRadioButtonId
     * for reading the selection.
     */
    @NonNull
    public final RadioGroup unitToggle;

    @NonNull
    public final TextView premiumText;

    @NonNull
    public final TextView manageAccountText;

    /**
     * Where neighbors differ in type, as the TextView and RelativeLayout fields of this block do,
     * a misordered subclass call fails to compile; adjacent same-typed pairs such as userHeading
     * and topSectionLayout get no such protection.
     */
    @NonNull
    public final RelativeLayout memberOptionsLayout;

    @NonNull
    public final RelativeLayout userBlockSeparator;

    @NonNull
    public final TextView userEmailText;

    @NonNull
    public final RelativeLayout userHeading;

    @NonNull
    public final RelativeLayout topSectionLayout;

    @NonNull
    public final TextView userNameText;

    @NonNull
    public final RelativeLayout userInfoLayout;

    @NonNull
    public final TextView voiceCommands;

    @NonNull
    public final SwitchCompat voiceCommandSwitch;

    protected SettingsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, TextView appInfoText, RelativeLayout appInfoDivider,
            CheckBox beefPrefSwitch, RelativeLayout beefPrefLayout,
            RelativeLayout foodPreferenceLayout, TextView beefText, TextView changePreferenceText,
            ImageView changeFoodPreferencesArrow, RelativeLayout changePreferenceLayout,
            TextView changeLanguageText, RelativeLayout changeLanguageLayout,
            TextView disclaimerText, TextView imagePackageText, TextView eeaConsent,
            TextView faqText, ImageView ivAppInfoInKnowHow, ImageView ivChangeFoodPreferences,
            ImageView ivChangeLanguage, ImageView ivDisclaimer, ImageView ivDownloadImagePackages,
            ImageView imagePackageDoneIcon, ImageView ivFaq, ImageView ivKetoPhase,
            ImageView ivLogout, ImageView ivLpsMks, ImageView ivNotificationGroup,
            ImageView ivPrivacy, ImageView ivRemoveAds, ImageView ivRemovePlannedMenu,
            ImageView ivSound, ImageView ivTerms, ImageView ivUpgradeToPremium,
            ImageView ivUserAppPrivacy, ImageView userImage, ImageView userExtraIcon,
            ImageView ivVoiceCommands, RelativeLayout ketoPhaseDivider,
            RelativeLayout firebaseLoginLayout, RelativeLayout guestSignInView,
            RadioGroup unitSystemRadioGroup, TextView lpsMksTitle, RelativeLayout notificationGroup,
            TextView notificationGroupText, TextView notificationRecipeOfDay,
            SwitchCompat recipeNotificationSwitch, RadioButton offer, CheckBox porkPrefSwitch,
            RelativeLayout porkPrefLayout, TextView porkText, RelativeLayout foodPreferenceDivider,
            RelativeLayout premiumLayout, RelativeLayout premiumHeading, TextView privacyPolicyText,
            RelativeLayout radioLayout, RadioButton lpsRadioButton, RadioButton mksRadioButton,
            TextView removeAdsText, TextView mealPlannerText, RelativeLayout rl2,
            RelativeLayout rl2Separator, RelativeLayout rl4, RelativeLayout appInfoLayout,
            RelativeLayout rlDisclaimer, RelativeLayout rlDownloadImagePackages,
            RelativeLayout rlFaq, RelativeLayout ketoPhaseLayout, RelativeLayout signOutLayout,
            RelativeLayout rlLpsMks, RelativeLayout recipeNotificationLayout,
            RelativeLayout rlPremiumSeparator, RelativeLayout rlPrivacy,
            RelativeLayout removeAdsLayout, RelativeLayout rlRemovePlannedMenu,
            RelativeLayout rlSound, RelativeLayout rlTerms, RelativeLayout rlUpgradeToPremium,
            RelativeLayout rlUserAppPrivacy, RelativeLayout voiceCommandLayout, RadioButton search,
            RelativeLayout separator1, RelativeLayout separator10, RelativeLayout separator11,
            RelativeLayout separator12, RelativeLayout separator13, RelativeLayout separator20,
            RelativeLayout separator24, RelativeLayout separator4, RelativeLayout removeAdsDivider,
            RelativeLayout separator6, RelativeLayout separator7, RelativeLayout separator77,
            RelativeLayout separator8, RelativeLayout separator9,
            RelativeLayout changeLanguageDivider, RelativeLayout separatorEea,
            RelativeLayout separatorStorage, TextView sound, SwitchCompat soundCheckbox,
            TextView storagePermission, RelativeLayout storagePermissionLayout, TextView termsText,
            TextView title, TextView title2, TextView title4, TextView title5, TextView title6,
            Toolbar toolbar, TextView ketoPhaseText, TextView notificationTimeText,
            TextView signOutText, RadioGroup unitToggle, TextView premiumText,
            TextView manageAccountText, RelativeLayout memberOptionsLayout,
            RelativeLayout userBlockSeparator, TextView userEmailText, RelativeLayout userHeading,
            RelativeLayout topSectionLayout, TextView userNameText, RelativeLayout userInfoLayout,
            TextView voiceCommands, SwitchCompat voiceCommandSwitch) {
        // Java requires this first, so ViewDataBinding records the root view returned later by
        // getRoot and sizes its observer slots from _localFieldCount before any field below is
        // set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each final field gets its single assignment in this block; omitting one stops
        // compilation, which keeps fields, parameters and assignments in step when a view is
        // added.
        this.adView = adView;
        this.appInfoText = appInfoText;
        this.appInfoDivider = appInfoDivider;
        this.beefPrefSwitch = beefPrefSwitch;
        this.beefPrefLayout = beefPrefLayout;
        this.foodPreferenceLayout = foodPreferenceLayout;
        this.beefText = beefText;
        this.changePreferenceText = changePreferenceText;
        this.changeFoodPreferencesArrow = changeFoodPreferencesArrow;
        this.changePreferenceLayout = changePreferenceLayout;
        this.changeLanguageText = changeLanguageText;
        this.changeLanguageLayout = changeLanguageLayout;
        this.disclaimerText = disclaimerText;
        this.imagePackageText = imagePackageText;
        this.eeaConsent = eeaConsent;
        this.faqText = faqText;
        this.ivAppInfoInKnowHow = ivAppInfoInKnowHow;
        this.ivChangeFoodPreferences = ivChangeFoodPreferences;
        this.ivChangeLanguage = ivChangeLanguage;
        this.ivDisclaimer = ivDisclaimer;
        this.ivDownloadImagePackages = ivDownloadImagePackages;
        this.imagePackageDoneIcon = imagePackageDoneIcon;
        this.ivFaq = ivFaq;
        this.ivKetoPhase = ivKetoPhase;
        this.ivLogout = ivLogout;
        this.ivLpsMks = ivLpsMks;
        this.ivNotificationGroup = ivNotificationGroup;
        this.ivPrivacy = ivPrivacy;
        this.ivRemoveAds = ivRemoveAds;
        this.ivRemovePlannedMenu = ivRemovePlannedMenu;
        this.ivSound = ivSound;
        this.ivTerms = ivTerms;
        this.ivUpgradeToPremium = ivUpgradeToPremium;
        this.ivUserAppPrivacy = ivUserAppPrivacy;
        this.userImage = userImage;
        this.userExtraIcon = userExtraIcon;
        this.ivVoiceCommands = ivVoiceCommands;
        this.ketoPhaseDivider = ketoPhaseDivider;
        this.firebaseLoginLayout = firebaseLoginLayout;
        this.guestSignInView = guestSignInView;
        this.unitSystemRadioGroup = unitSystemRadioGroup;
        this.lpsMksTitle = lpsMksTitle;
        this.notificationGroup = notificationGroup;
        this.notificationGroupText = notificationGroupText;
        this.notificationRecipeOfDay = notificationRecipeOfDay;
        this.recipeNotificationSwitch = recipeNotificationSwitch;
        this.offer = offer;
        this.porkPrefSwitch = porkPrefSwitch;
        this.porkPrefLayout = porkPrefLayout;
        this.porkText = porkText;
        this.foodPreferenceDivider = foodPreferenceDivider;
        this.premiumLayout = premiumLayout;
        this.premiumHeading = premiumHeading;
        this.privacyPolicyText = privacyPolicyText;
        this.radioLayout = radioLayout;
        this.lpsRadioButton = lpsRadioButton;
        this.mksRadioButton = mksRadioButton;
        this.removeAdsText = removeAdsText;
        this.mealPlannerText = mealPlannerText;
        this.rl2 = rl2;
        this.rl2Separator = rl2Separator;
        this.rl4 = rl4;
        this.appInfoLayout = appInfoLayout;
        this.rlDisclaimer = rlDisclaimer;
        this.rlDownloadImagePackages = rlDownloadImagePackages;
        this.rlFaq = rlFaq;
        this.ketoPhaseLayout = ketoPhaseLayout;
        this.signOutLayout = signOutLayout;
        this.rlLpsMks = rlLpsMks;
        this.recipeNotificationLayout = recipeNotificationLayout;
        this.rlPremiumSeparator = rlPremiumSeparator;
        this.rlPrivacy = rlPrivacy;
        this.removeAdsLayout = removeAdsLayout;
        this.rlRemovePlannedMenu = rlRemovePlannedMenu;
        this.rlSound = rlSound;
        this.rlTerms = rlTerms;
        this.rlUpgradeToPremium = rlUpgradeToPremium;
        this.rlUserAppPrivacy = rlUserAppPrivacy;
        this.voiceCommandLayout = voiceCommandLayout;
        this.search = search;
        this.separator1 = separator1;
        this.separator10 = separator10;
        this.separator11 = separator11;
        this.separator12 = separator12;
        this.separator13 = separator13;
        this.separator20 = separator20;
        this.separator24 = separator24;
        this.separator4 = separator4;
        this.removeAdsDivider = removeAdsDivider;
        this.separator6 = separator6;
        this.separator7 = separator7;
        this.separator77 = separator77;
        this.separator8 = separator8;
        this.separator9 = separator9;
        this.changeLanguageDivider = changeLanguageDivider;
        this.separatorEea = separatorEea;
        this.separatorStorage = separatorStorage;
        this.sound = sound;
        this.soundCheckbox = soundCheckbox;
        this.storagePermission = storagePermission;
        this.storagePermissionLayout = storagePermissionLayout;
        this.termsText = termsText;
        this.title = title;
        this.title2 = title2;
        this.title4 = title4;
        this.title5 = title5;
        this.title6 = title6;
        this.toolbar = toolbar;
        this.ketoPhaseText = ketoPhaseText;
        this.notificationTimeText = notificationTimeText;
        this.signOutText = signOutText;
        this.unitToggle = unitToggle;
        this.premiumText = premiumText;
        this.manageAccountText = manageAccountText;
        this.memberOptionsLayout = memberOptionsLayout;
        this.userBlockSeparator = userBlockSeparator;
        this.userEmailText = userEmailText;
        this.userHeading = userHeading;
        this.topSectionLayout = topSectionLayout;
        this.userNameText = userNameText;
        this.userInfoLayout = userInfoLayout;
        this.voiceCommands = voiceCommands;
        // The last assignment; after it the binding exposes every view and never changes which
        // view a field refers to.
        this.voiceCommandSwitch = voiceCommandSwitch;
    }
}
