/*
 * Maps a layout resource id to a new binding object for a view inflated from that layout.
 * getDataBinder switches on the id and, for each listed layout, constructs the paired binding
 * class from the given component and root view; that constructor then finds the layout's child
 * views and stores them. The mapper keeps no fields, so each call builds a fresh binding, and an
 * id with no case yields null. The layout-to-class pairing is all this class holds. A binding
 * whose constructor expects a different view tree than its layout provides fails inside that
 * constructor, not in the switch.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

/**
 * The app's map from a layout to the binding class made for it; DataBindingUtil asks it for the
 * binding of each layout it inflates or sets as content.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Overrides DataBinderMapper's lookup for a single root view. bindingComponent is passed
     * unchanged to whichever constructor runs. view must be the root inflated from layoutId,
     * because the chosen constructor looks up its child views under that root.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Case labels must be compile-time constants, which these are because this app's R.layout
        // fields are static final ints. A repeated label would not compile, and each branch
        // returns, so there is no fall-through.
        switch (layoutId) {
            // Every branch calls a constructor taking (DataBindingComponent, View), so a class
            // added here needs one with that signature or the file does not compile. The result is
            // typed only as ViewDataBinding. A caller that wants the specific class must cast, and
            // the cast succeeds only if the branch names that class.
            case R.layout.activity_add_community:
                return new CreateCommunityBindingImpl(bindingComponent, view);
            case R.layout.activity_bmi_calculator:
                return new BmiCalculatorBindingImpl(bindingComponent, view);
            // Layout names and class names follow no single pattern, and nothing here derives one
            // from the other. A renamed class or layout must therefore be changed in its case by
            // hand.
            case R.layout.activity_channel:
                return new ChannelFeedBinding(bindingComponent, view);
            case R.layout.activity_channel_description:
                return new EditDescriptionBinding(bindingComponent, view);
            case R.layout.activity_community_detail:
                return new CommunityDetailBindingImpl(bindingComponent, view);
            case R.layout.activity_detail_binding_impl:
                return new ActivityDetailBindingImpl(bindingComponent, view);
            case R.layout.activity_filter_layout:
                return new IngredientSearchBinding(bindingComponent, view);
            case R.layout.activity_home_login:
                return new WelcomeLoginBindingImpl(bindingComponent, view);
            case R.layout.activity_ingredient_video:
                return new ActivityIngredientVideoBindingImpl(bindingComponent, view);
            case R.layout.activity_premium:
                return new PremiumRestoreBinding(bindingComponent, view);
            case R.layout.activity_recipe_detail:
                return new RecipeDetailBinding(bindingComponent, view);
            case R.layout.activity_see_description:
                return new EditDescriptionBindingImpl(bindingComponent, view);
            case R.layout.activity_user_reviews:
                return new ReviewSyncBinding(bindingComponent, view);
            // Row layouts used in lists go through the same lookup as whole screens, and the
            // mapper makes no distinction between them. Every call for a row view returns a new
            // binding.
            case R.layout.adapter_comments_item:
                return new CommentItemBinding(bindingComponent, view);
            case R.layout.adapter_community_follow_requests:
                return new CommunityProfileBinding(bindingComponent, view);
            case R.layout.adapter_community_list:
                return new CommunityItemBinding(bindingComponent, view);
            case R.layout.adapter_community_requests_all_communities:
                return new CommunityPreviewBinding(bindingComponent, view);
            case R.layout.alert_dialog_binding:
                return new AlertDialogBinding(bindingComponent, view);
            case R.layout.all_channels_binding_impl:
                return new AllChannelsBindingImpl(bindingComponent, view);
            case R.layout.all_channels_card_item:
                return new ChannelCardBindingImpl(bindingComponent, view);
            case R.layout.allergy_filter_binding_impl:
                return new AllergyFilterBindingImpl(bindingComponent, view);
            case R.layout.article_detail_binding:
                return new ArticleDetailBinding(bindingComponent, view);
            case R.layout.article_list_binding:
                return new ArticleListBinding(bindingComponent, view);
            case R.layout.article_list_binding_impl:
                return new ArticleListBindingImpl(bindingComponent, view);
            case R.layout.benefits_binding:
                return new BenefitsBinding(bindingComponent, view);
            // Each layout maps to exactly one class, even when two layouts share most of a name,
            // as benefits_binding and benefits_binding2 do. The class is chosen by the resource id
            // alone, never by inspecting the view.
            case R.layout.benefits_binding2:
                return new BenefitsBaseBindingImpl(bindingComponent, view);
            case R.layout.bicycling_binding:
                return new BicyclingBinding(bindingComponent, view);
            case R.layout.category_filter_binding:
                return new CategoryFilterBinding(bindingComponent, view);
            case R.layout.category_search_binding_impl:
                return new CategorySearchBindingImpl(bindingComponent, view);
            case R.layout.calories_activity:
                return new CaloriesActivityBindingImpl(bindingComponent, view);
            case R.layout.channel_edit_binding_impl:
                return new ChannelEditBindingImpl(bindingComponent, view);
            case R.layout.channel_edit_binding_impl2:
                return new ChannelEditBindingImpl2(bindingComponent, view);
            case R.layout.channel_profile_binding_impl:
                return new ChannelProfileBindingImpl(bindingComponent, view);
            case R.layout.community_follow_requests_binding:
                return new CommunityFollowRequestsBinding(bindingComponent, view);
            case R.layout.community_messages_binding_impl:
                return new CommunityMessagesBindingImpl(bindingComponent, view);
            case R.layout.community_post_binding:
                return new CommunityPostBinding(bindingComponent, view);
            case R.layout.contribute_recipe:
                return new ContributeRecipeBindingImpl(bindingComponent, view);
            case R.layout.counter_card_binding_impl:
                return new CounterCardBindingImpl(bindingComponent, view);
            case R.layout.courses_list_layout:
                return new DrawerHomeBindingImpl(bindingComponent, view);
            // Nothing is cached, so two calls with the same view produce two separate binding
            // objects, each with its own view references.
            case R.layout.create_channel_binding:
                return new CreateChannelBinding(bindingComponent, view);
            case R.layout.custom_date_range_binding:
                return new CustomDateRangeBinding(bindingComponent, view);
            case R.layout.dialog_video_player:
                return new VideoViewBinding(bindingComponent, view);
            case R.layout.do_and_dont_binding:
                return new DoAndDontBinding(bindingComponent, view);
            case R.layout.edit_post_image_slider_custom_layout:
                return new MediaViewBindingImpl(bindingComponent, view);
            case R.layout.email_password_dialog_binding:
                return new EmailPasswordDialogBinding(bindingComponent, view);
            case R.layout.fitness_summary_binding_impl:
                return new FitnessSummaryBindingImpl(bindingComponent, view);
            case R.layout.google_fit_binding_impl:
                return new GoogleFitBindingImpl(bindingComponent, view);
            case R.layout.home_article_item:
                return new TileItemBinding(bindingComponent, view);
            case R.layout.home_cat_tile_item:
                return new HomeCourseTileBindingImpl(bindingComponent, view);
            case R.layout.home_course_tile_item:
                return new HomeCourseTileItemBindingImpl(bindingComponent, view);
            case R.layout.home_diet_tile_item:
                return new DietTileItemBindingImpl(bindingComponent, view);
            case R.layout.home_festival_item:
                return new FestivalItemBindingImpl(bindingComponent, view);
            case R.layout.home_fragment_binding:
                return new HomeFragmentBinding(bindingComponent, view);
            case R.layout.html_opener_layout:
                return new WebPageBindingImpl(bindingComponent, view);
            case R.layout.image_display_binding_impl:
                return new ImageDisplayBindingImpl(bindingComponent, view);
            case R.layout.image_name_binding_impl:
                return new ImageNameBindingImpl(bindingComponent, view);
            case R.layout.ingredient_detail_binding:
                return new IngredientDetailBinding(bindingComponent, view);
            case R.layout.ingredient_selection_binding:
                return new IngredientSelectionBinding(bindingComponent, view);
            case R.layout.intro_tabs_binding_impl:
                return new IntroTabsBindingImpl(bindingComponent, view);
            case R.layout.issue_email_dialog_binding:
                return new IssueEmailDialogBinding(bindingComponent, view);
            case R.layout.item_daily_activity:
                return new ActivityItemBinding(bindingComponent, view);
            case R.layout.language_selection_binding:
                return new LanguageSelectionBinding(bindingComponent, view);
            case R.layout.meal_plan_date_item:
                return new CalendarTileBinding(bindingComponent, view);
            case R.layout.meal_planner_layout:
                return new AddRecipeBinding(bindingComponent, view);
            case R.layout.name_entry_binding:
                return new NameEntryBinding(bindingComponent, view);
            case R.layout.nav_drawer_binding:
                return new NavDrawerBinding(bindingComponent, view);
            case R.layout.news_item_binding_impl:
                return new NewsItemBindingImpl(bindingComponent, view);
            case R.layout.nutrition_item_binding:
                return new NutritionItemBinding(bindingComponent, view);
            case R.layout.nutrition_sub_item_binding_impl:
                return new NutritionSubItemBindingImpl(bindingComponent, view);
            case R.layout.one_item_channel_post_item:
                return new PostMediaBinding(bindingComponent, view);
            case R.layout.one_item_channel_posts:
                return new OneItemChannelPostsBindingImpl(bindingComponent, view);
            // For one_item_courses, CourseItemBindingImpl's constructor maps four slots from the
            // root. Slot 0 is the root, and slots 1 to 3 come from relative_layout_id,
            // course_image and course_name. Slots 0 and 1 are cast to RelativeLayout, so a layout
            // whose root or relative_layout_id view is another class throws ClassCastException
            // during this call. The binding returned here reports pending bindings, because that
            // constructor ends with markDirty.
            case R.layout.one_item_courses:
                return new CourseItemBindingImpl(bindingComponent, view);
            case R.layout.one_item_home_cat_item:
                return new HomeCategoryItemBindingImpl(bindingComponent, view);
            case R.layout.one_item_home_diet_pref:
                return new DietPrefItemBindingImpl(bindingComponent, view);
            case R.layout.one_item_ingredient_recipe_detail:
                return new IngredientItemBindingImpl(bindingComponent, view);
            case R.layout.one_item_ingredient_video:
                return new VideoItemBinding(bindingComponent, view);
            case R.layout.one_item_meal_plan_layout:
                return new MealPlanItemBindingImpl(bindingComponent, view);
            case R.layout.one_item_recipe_details_tag:
                return new RecipeTagBinding(bindingComponent, view);
            case R.layout.one_item_recipe_list_new:
                return new RecipeListItemBindingImpl(bindingComponent, view);
            case R.layout.one_item_recipe_photo_video:
                return new RecipePhotoVideoItemBindingImpl(bindingComponent, view);
            case R.layout.one_item_recipe_review:
                return new ReviewItemBinding(bindingComponent, view);
            case R.layout.one_item_search_category:
                return new CategoryTileBinding(bindingComponent, view);
            case R.layout.one_item_search_selected_ingredient:
                return new TextListBinding(bindingComponent, view);
            case R.layout.one_item_search_selected_ingredient_part:
                return new SearchTextBindingImpl(bindingComponent, view);
            case R.layout.one_item_search_sub_category:
                return new SubCategoryBindingImpl(bindingComponent, view);
            case R.layout.one_item_select_language:
                return new ContactItemBinding(bindingComponent, view);
            case R.layout.one_item_tips:
                return new DescriptionBindingImpl(bindingComponent, view);
            case R.layout.one_item_tips_video_top:
                return new TipsVideoTopItemBindingImpl(bindingComponent, view);
            case R.layout.plan_list_binding_impl:
                return new PlanListBindingImpl(bindingComponent, view);
            case R.layout.post_item_binding:
                return new PostItemBinding(bindingComponent, view);
            // post_item_binding and post_item_binding_impl are separate resource ids, so each gets
            // its own class. The mapper never falls back from one to the other.
            case R.layout.post_item_binding_impl:
                return new PostItemBindingImpl(bindingComponent, view);
            case R.layout.post_list_binding:
                return new PostListBinding(bindingComponent, view);
            case R.layout.profile_height_weight_binding:
                return new ProfileHeightWeightBinding(bindingComponent, view);
            case R.layout.progress_recycler_binding:
                return new ProgressRecyclerBinding(bindingComponent, view);
            case R.layout.promo_ad_binding_impl:
                return new PromoAdBindingImpl(bindingComponent, view);
            case R.layout.promo_ad_binding_impl2:
                return new PromoAdBindingImpl2(bindingComponent, view);
            case R.layout.promo_card_binding:
                return new PromoCardBinding(bindingComponent, view);
            case R.layout.promo_image_binding:
                return new PromoImageBinding(bindingComponent, view);
            case R.layout.promo_post_binding:
                return new PromoPostBinding(bindingComponent, view);
            case R.layout.rate_review_binding:
                return new RateReviewBinding(bindingComponent, view);
            case R.layout.recent_activities_binding:
                return new RecentActivitiesBinding(bindingComponent, view);
            case R.layout.recipe_detail_binding_impl2:
                return new RecipeDetailBindingImpl2(bindingComponent, view);
            case R.layout.recipe_detail_full_binding:
                return new RecipeDetailFullBinding(bindingComponent, view);
            case R.layout.recipe_media_upload_binding_impl:
                return new RecipeMediaUploadBindingImpl(bindingComponent, view);
            case R.layout.recipe_search_binding_impl:
                return new RecipeSearchBindingImpl(bindingComponent, view);
            case R.layout.report_fragment_binding:
                return new ReportFragmentBinding(bindingComponent, view);
            case R.layout.search_binding:
                return new SearchBinding(bindingComponent, view);
            case R.layout.settings_layout:
                return new SettingsBinding(bindingComponent, view);
            case R.layout.shopping_list_binding_impl:
                return new ShoppingListBindingImpl(bindingComponent, view);
            case R.layout.sign_in_dialog_binding_impl:
                return new SignInDialogBindingImpl(bindingComponent, view);
            case R.layout.step_counter_binding_impl:
                return new StepCounterBindingImpl(bindingComponent, view);
            case R.layout.success_stories_binding_impl:
                return new SuccessStoriesBindingImpl(bindingComponent, view);
            case R.layout.tile_binding_impl:
                return new TileBindingImpl(bindingComponent, view);
            case R.layout.tips_fragment_binding:
                return new TipsFragmentBinding(bindingComponent, view);
            case R.layout.title_list_binding_impl:
                return new TitleListBindingImpl(bindingComponent, view);
            case R.layout.user_entity_item:
                return new RecipeEntityBinding(bindingComponent, view);
            case R.layout.user_profile_binding:
                return new UserProfileBinding(bindingComponent, view);
            case R.layout.video_card_binding:
                return new VideoCardBinding(bindingComponent, view);
            case R.layout.video_promo_binding:
                return new VideoPromoBinding(bindingComponent, view);
            case R.layout.web_view_binding_impl:
                return new WebViewBindingImpl(bindingComponent, view);
            case R.layout.yoga_activity:
                return new CategoryListBinding(bindingComponent, view);
            case R.layout.yoga_detail:
                return new VideoPlayerBindingImpl(bindingComponent, view);
            case R.layout.yoga_home_list_item:
                return new YogaHomeItemBindingImpl(bindingComponent, view);
            case R.layout.yoga_list_item:
                return new HomeTileBinding(bindingComponent, view);
            case R.layout.youtube_player:
                return new YouTubePlayerBinding(bindingComponent, view);
            // This case is listed after youtube_player although its name sorts earlier. Labels are
            // distinct and each branch returns, so its position has no effect on the result.
            case R.layout.yoga_list_activity:
                return new TypeTileBinding(bindingComponent, view);
            // Any id not listed lands here and yields null rather than an exception, so a caller
            // must check the result before using it. A data-binding layout added without a
            // matching case stays on this path for good.
            default:
                return null;
        }
    }
}
