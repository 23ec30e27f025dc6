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
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.adapter_comments_item:
                return new CommentItemBinding(bindingComponent, view);
            case R.layout.adapter_community_follow_requests:
                return new CommunityProfileBinding(bindingComponent, view);
            case R.layout.adapter_community_list:
                return new CommunityItemBinding(bindingComponent, view);
            case R.layout.adapter_community_requests_all_communities:
                return new CommunityPreviewBinding(bindingComponent, view);
            case R.layout.all_channels_card_item:
                return new ChannelCardBinding2(bindingComponent, view);
            case R.layout.edit_post_image_slider_custom_layout:
                return new MediaViewBindingImpl(bindingComponent, view);
            case R.layout.home_article_item:
                return new TileItemBinding(bindingComponent, view);
            case R.layout.home_cat_tile_item:
                return new HomeCourseTileBindingImpl(bindingComponent, view);
            case R.layout.home_course_tile_item:
                return new TileItemBinding2(bindingComponent, view);
            case R.layout.home_diet_tile_item:
                return new TileBinding2(bindingComponent, view);
            case R.layout.home_festival_item:
                return new TileBinding3(bindingComponent, view);
            case R.layout.item_daily_activity:
                return new ActivityItemBinding(bindingComponent, view);
            case R.layout.meal_plan_date_item:
                return new CalendarTileBinding(bindingComponent, view);
            case R.layout.one_item_channel_post_item:
                return new PostMediaBinding(bindingComponent, view);
            case R.layout.one_item_channel_posts:
                return new ChannelPostItemBindingImpl(bindingComponent, view);
            case R.layout.one_item_courses:
                return new CourseItemBinding2(bindingComponent, view);
            case R.layout.one_item_home_cat_item:
                return new RecipeDetailBinding3(bindingComponent, view);
            case R.layout.one_item_home_diet_pref:
                return new RecipeItemBinding2(bindingComponent, view);
            case R.layout.one_item_ingredient_recipe_detail:
                return new IngredientItemBindingImpl(bindingComponent, view);
            case R.layout.one_item_ingredient_video:
                return new VideoItemBinding(bindingComponent, view);
            case R.layout.one_item_meal_plan_layout:
                return new MealPlanItemBindingImpl(bindingComponent, view);
            case R.layout.one_item_recipe_details_tag:
                return new RecipeTagBinding(bindingComponent, view);
            case R.layout.one_item_recipe_list_new:
                return new RecipeDetailBinding2(bindingComponent, view);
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
                return new VideoItemBinding2(bindingComponent, view);
            case R.layout.user_entity_item:
                return new RecipeEntityBinding(bindingComponent, view);
            case R.layout.yoga_home_list_item:
                return new TileItemBinding3(bindingComponent, view);
            case R.layout.yoga_list_item:
                return new HomeTileBinding(bindingComponent, view);
            default:
                return null;
        }
    }
}
