/*
 * Builds typed view references for a large screen layout that holds no bound variables. The public
 * constructor calls mapBindings to walk the inflated tree once and fill a 146-slot array, using
 * viewIdIndices to place each view found by id. The private constructor casts the slots into the
 * HomeFragmentBindingBase constructor and keeps slot 0 itself as rootLayout. It then clears
 * binding tags, registers the binding on the root and marks it dirty. From then on, a single
 * dirtyFlags word guarded by the object lock tracks whether a rebind is pending: markDirty sets it
 * and requests a rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.utils.widget.CustomVideoView;
import cc.seltavik.com.chefchili.utils.widget.NestedScrollViewEV;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;

public class HomeFragmentBinding extends HomeFragmentBindingBase {

    // Maps each view id to its index in the bindings array
    private static final SparseIntArray viewIdIndices = new SparseIntArray();

    static {
        // Entries start at slot 2. Slot 0 receives the tagged root, and slot 1 has no id entry, so
        // only a binding tag on its view can place a view there. Every id in this table maps to
        // its own slot, rising by one per entry from 2 to 145.
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.promo_banner1, 2);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.drawer_layout, 3);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.toolbar, 4);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.title, 5);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.user_setting, 6);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.nested_scroll_view, 7);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.user_layout, 8);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.user_name, 9);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.user_detail, 10);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.user_sign_in, 11);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.search_recipe_text, 12);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.recipe_video_separator, 13);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.recipe_video_layout, 14);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.cat_title_list, 15);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.cat_detail_ll, 16);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.cat_detail, 17);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.cat_detail_view_all_recipe, 18);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.cat_item_list, 19);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_recipe_layout, 20);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_recipe, 21);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_arrow, 22);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_separator, 23);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.channel_separator, 24);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.ll_food_channel, 25);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.food_channel_text, 26);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_food_channel, 27);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.food_chanel_switch, 28);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.food_channel_popularity, 29);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.food_channel_newest, 30);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.main_food_channel_user, 31);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.ll_food_channel_user, 32);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.iv_food_channel_user, 33);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.ll_food_channel_start, 34);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.food_channel_start_inner, 35);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.iv_food_channel_start, 36);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.iv_food_channel_start_plus, 37);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.tv_food_channel_start, 38);
        // Any id added to this table needs a slot below the array size passed to mapBindings. With
        // the current size of 146, the highest usable slot is 145, and adView at the end of the
        // table already holds it.
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.food_channel_list, 39);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.channel_progress, 40);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_food_channel_ll, 41);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_food_channel1, 42);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_food_channel_arrow, 43);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.community_separator, 44);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.ll_food_community, 45);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.food_community_text, 46);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_food_community, 47);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.food_community_list, 48);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.community_progress, 49);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_food_community_ll, 50);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_food_community2, 51);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_food_community_arrow, 52);
        // Slots 55 to 60 are passed on as six consecutive ImageView arguments in the private
        // constructor, so their order there must match the base constructor's parameters.
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.tips_separator, 53);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.tips_layout, 54);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.home_tips_icon2, 55);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.home_tips_icon3, 56);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.home_tips_icon4, 57);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.home_tips_icon5, 58);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.home_tips_icon6, 59);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.home_tips_icon7, 60);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.tips_title, 61);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.tips_title2, 62);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.article_layout, 63);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.article_txt_ll, 64);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.article_txt, 65);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.article_view_all, 66);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.article_list, 67);
        // If an id listed here is absent from the inflated layout, its slot stays null. That null
        // reaches the base constructor unchanged, because casting null succeeds, so the base field
        // is null rather than causing an error at construction.
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.health_metrics_separator, 68);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.health_metrics_txt, 69);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.health_metrics_frag, 70);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.health_metrics_list, 71);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.yoga_separator, 72);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.health_yoga_bg, 73);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.explore_yoga, 74);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.health_wellness_txt, 75);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_yoga_ll, 76);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_yoga, 77);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.health_wellness_list, 78);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.cook_with_separator_top, 79);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.cook_with_ll, 80);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.cook_with_txt, 81);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.cook_with_desc, 82);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.cook_with_icon, 83);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.festival_separator, 84);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.festival_txt, 85);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.festival_list, 86);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.success_story_separator, 87);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.ll_user_success_story, 88);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.success_story_text, 89);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_success_story_top, 90);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.ll_success_story_inside_main, 91);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.iv_success_story_thumbnail, 92);
        // The private constructor casts slot 93 to CustomVideoView and slot 7 to
        // NestedScrollViewEV. If the layout puts another view type behind these ids, those casts
        // throw ClassCastException while the binding is being built.
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.vv_success_story, 93);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.pb_success_story_video, 94);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.iv_user_profile_image_success_story, 95);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.tv_success_story_user_name, 96);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.tv_joined_by, 97);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.tv_joined_date_success_story, 98);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.iv_play_video, 99);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.success_story_progress, 100);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_success_stories_ll, 101);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_success_story, 102);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.view_all_success_story_arrow, 103);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.card_success_story_banner, 104);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.rl_success_story_banner, 105);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.tv_story_banner_message, 106);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.rl_share_your_story, 107);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.success_story_progress2, 108);
        // Raising this table past slot 145 needs two changes: the new entry, and a larger size in
        // the public constructor. For example, a new id at slot 146 needs the size raised to 147.
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.trending_separator, 109);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.trending_recipe_txt_ll, 110);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.trending_recipe_txt, 111);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.trending_recipe_list, 112);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.healthy_diet_separator, 113);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.healthy_diet_pref_txt, 114);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.healthy_diet_pref_list, 115);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.popular_separator, 116);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.popular_recipe_txt_ll, 117);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.popular_recipes_txt, 118);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.popular_recipes_list, 119);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.recommended_separator, 120);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.recommended_recipe_txt, 121);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.recommended_recipe_list, 122);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.app_connect_separator, 123);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.app_connect_promo, 124);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.app_connect_text, 125);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.facebook_icon, 126);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.youtube_icon, 127);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.instagram_icon, 128);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.tiktok_icon, 129);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.progress_bar, 130);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.blank_bg, 131);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.chefchili_promo_ll, 132);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.chefchili_promo_ll2, 133);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.chefchili_promo, 134);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.promo_close, 135);
        // Slot 136 is cast to RelativeLayout and slot 137 to LinearLayout further down, so a
        // change of view type for either id in the layout must be mirrored in those casts.
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.floating_video_layout_bg, 136);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.floating_video_layout, 137);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.recipe_videos, 138);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.nutrition_videos, 139);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.tips_videos, 140);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.video_feature_icon_ll, 141);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.video_feature_icon, 142);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.ad_separator, 143);
        // Resource ids are written with the fully qualified com.seltavik.cc.raw_food.R because
        // this file imports no R class.
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.nv, 144);
        viewIdIndices.put(com.seltavik.cc.raw_food.R.id.adView, 145);
    }

    /**
     * Starts with every bit set (-1), so the binding already counts as pending. markDirty then
     * narrows it to 1. Both values are non-zero, so hasPendingBindings reports true from
     * construction until the first executeBindings.
     */
    private long dirtyFlags = -1;
    /**
     * Holds slot 0, the layout's root, in this class rather than passing it up to the base class.
     * The constructor casts that slot to RelativeLayout, so the root must be one.
     */
    private final RelativeLayout rootLayout;

    /**
     * Public entry point. mapBindings places tagged views and the ids in viewIdIndices into a
     * 146-slot array, which the private constructor then unpacks. The includes argument is null,
     * so no included layouts get bindings of their own.
     */
    public HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 146, null, viewIdIndices));
    }

    private HomeFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 143 comes
        // first and slot 145 second. Two neighbouring arguments of the same type, such as the
        // TextViews from slots 61 and 62, would still compile if swapped but would wire each field
        // to the other view. Check every edit here against the base parameter list.
        super(bindingComponent, view, 0
                , (View) bindings[143]
                , (LinearLayout) bindings[145]
                , (CardView) bindings[124]
                , (View) bindings[123]
                , (TextView) bindings[125]
                , (RelativeLayout) bindings[63]
                , (RecyclerView) bindings[67]
                , (TextView) bindings[65]
                , (RelativeLayout) bindings[64]
                , (TextView) bindings[66]
                , (RelativeLayout) bindings[131]
                , (CardView) bindings[104]
                , (TextView) bindings[17]
                , (RelativeLayout) bindings[16]
                , (TextView) bindings[18]
                , (RecyclerView) bindings[19]
                , (RecyclerView) bindings[15]
                , (ProgressBar) bindings[40]
                , (View) bindings[24]
                , (FragmentContainerView) bindings[134]
                , (RelativeLayout) bindings[1]
                , (CardView) bindings[132]
                , (RelativeLayout) bindings[133]
                , (ProgressBar) bindings[49]
                , (View) bindings[44]
                , (TextView) bindings[82]
                , (ImageView) bindings[83]
                , (CardView) bindings[80]
                , (View) bindings[79]
                , (TextView) bindings[81]
                , (DrawerLayout) bindings[3]
                , (TextView) bindings[74]
                , (ImageView) bindings[126]
                , (RecyclerView) bindings[86]
                , (View) bindings[84]
                , (TextView) bindings[85]
                , (LinearLayout) bindings[137]
                , (RelativeLayout) bindings[136]
                , (RelativeLayout) bindings[28]
                , (RecyclerView) bindings[39]
                , (TextView) bindings[30]
                , (TextView) bindings[29]
                , (RelativeLayout) bindings[35]
                , (TextView) bindings[26]
                , (RecyclerView) bindings[48]
                , (TextView) bindings[46]
                , (FragmentContainerView) bindings[70]
                , (RecyclerView) bindings[71]
                , (View) bindings[68]
                , (TextView) bindings[69]
                , (RecyclerView) bindings[78]
                , (TextView) bindings[75]
                , (LinearLayout) bindings[73]
                , (RecyclerView) bindings[115]
                , (TextView) bindings[114]
                , (View) bindings[113]
                , (ImageView) bindings[55]
                , (ImageView) bindings[56]
                , (ImageView) bindings[57]
                , (ImageView) bindings[58]
                , (ImageView) bindings[59]
                , (ImageView) bindings[60]
                , (ImageView) bindings[128]
                , (ImageView) bindings[36]
                , (ImageView) bindings[37]
                , (ImageView) bindings[33]
                , (ImageView) bindings[99]
                , (ImageView) bindings[92]
                , (ImageView) bindings[95]
                , (LinearLayout) bindings[25]
                , (RelativeLayout) bindings[34]
                , (RelativeLayout) bindings[32]
                , (LinearLayout) bindings[45]
                , (LinearLayout) bindings[91]
                , (LinearLayout) bindings[88]
                , (RelativeLayout) bindings[31]
                , (NestedScrollViewEV) bindings[7]
                , (LinearLayout) bindings[139]
                , (NavigationView) bindings[144]
                , (ProgressBar) bindings[94]
                , (LinearLayout) bindings[117]
                , (RecyclerView) bindings[119]
                , (TextView) bindings[118]
                , (View) bindings[116]
                , (ProgressBar) bindings[130]
                , (View) bindings[2]
                , (ImageView) bindings[135]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[13]
                , (LinearLayout) bindings[138]
                , (RecyclerView) bindings[122]
                , (TextView) bindings[121]
                , (View) bindings[120]
                , (RelativeLayout) bindings[107]
                , (RelativeLayout) bindings[105]
                , (TextView) bindings[12]
                , (ProgressBar) bindings[100]
                , (ProgressBar) bindings[108]
                , (View) bindings[87]
                , (TextView) bindings[89]
                , (ImageView) bindings[129]
                , (LinearLayout) bindings[54]
                , (View) bindings[53]
                , (TextView) bindings[61]
                , (TextView) bindings[62]
                , (LinearLayout) bindings[140]
                , (TextView) bindings[5]
                , (Toolbar) bindings[4]
                , (RecyclerView) bindings[112]
                , (TextView) bindings[111]
                , (LinearLayout) bindings[110]
                , (View) bindings[109]
                , (TextView) bindings[38]
                , (TextView) bindings[97]
                , (TextView) bindings[98]
                , (TextView) bindings[106]
                , (TextView) bindings[96]
                , (TextView) bindings[10]
                , (RelativeLayout) bindings[8]
                , (TextView) bindings[9]
                , (ImageView) bindings[6]
                , (TextView) bindings[11]
                , (FloatingActionButton) bindings[142]
                , (RelativeLayout) bindings[141]
                , (ImageView) bindings[22]
                , (TextView) bindings[27]
                , (TextView) bindings[42]
                , (ImageView) bindings[43]
                , (RelativeLayout) bindings[41]
                , (TextView) bindings[47]
                , (TextView) bindings[51]
                , (ImageView) bindings[52]
                , (RelativeLayout) bindings[50]
                , (TextView) bindings[21]
                , (RelativeLayout) bindings[20]
                , (View) bindings[23]
                , (RelativeLayout) bindings[101]
                , (TextView) bindings[102]
                , (ImageView) bindings[103]
                , (TextView) bindings[90]
                , (TextView) bindings[77]
                , (RelativeLayout) bindings[76]
                , (CustomVideoView) bindings[93]
                , (RelativeLayout) bindings[72]
                , (ImageView) bindings[127]
        );
        // Clears the binding tag that let mapBindings find this view, so the view's tag is free
        // again. contentLayout is a base-class field that the super call above fills in, so this
        // line has to come after that call.
        contentLayout.setTag(null);
        // The root is cast and kept here instead of going to the base class. Its layout tag is
        // then cleared the same way as the one above.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so data binding lookups such as
        // DataBindingUtil.getBinding on that view can return it later.
        setRootTag(view);
        // Schedules the first rebind. With no variables in this layout, that rebind does nothing
        // except reset dirtyFlags.
        markDirty();
    }

    /**
     * Runs when the data binding runtime carries out a scheduled rebind. The layout has no
     * variables or expressions, so there is nothing to copy into views. Zeroing the flags is the
     * whole job, and it makes hasPendingBindings report false afterwards.
     */
    @Override
    protected void executeBindings() {
        // Writes under the same lock that markDirty and hasPendingBindings use, so each of them
        // sees the latest value of the flags.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true while any dirty bit is set: -1 after field initialisation and 1 after
     * markDirty. It returns false only once executeBindings has zeroed the word.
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
     * Replaces the flags with the single bit 0x1 instead of adding to earlier bits, because only
     * one flag is in use. requestRebind runs after the lock is released, so the call that
     * schedules the rebind does not hold this object's monitor.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
