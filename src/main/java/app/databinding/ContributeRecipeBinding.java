/*
 * Holds typed references to the fifty-six views of a recipe contribution layout, each stored once
 * by the protected constructor in a public final field. The views cover recipe details, ingredient
 * entry, structured and free-text method steps, video selection, and tab and bottom controls.
 * ContributeRecipeBindingImpl fills them from a 57-slot bindings array, keeps slot 0 as its own
 * root field and passes 0 as the local field count. Field names often differ from the layout ids
 * they receive, so the id map in that subclass shows which view each field holds.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import cc.seltavik.com.chefchili.utils.dragndroplist.DragNDropListView;
import cc.seltavik.com.chefchili.utils.widget.ExtendedAutoCompleteTextView;

/**
 * Abstract binding for R.layout.contribute_recipe: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class ContributeRecipeBinding extends ViewDataBinding {
    /**
     * Receives the view with id action_time, index 39.
     */
    @NonNull
    public final ExtendedAutoCompleteTextView stepTimeInput;

    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final Button addIngredientButton;

    @NonNull
    public final RelativeLayout addIngredientIcon;

    @NonNull
    public final Button addFreeTextStepButton;

    @NonNull
    public final RelativeLayout addFreeTextStepIcon;

    @NonNull
    public final Button addStructuredStepButton;

    @NonNull
    public final RelativeLayout addStructuredStepIcon;

    @NonNull
    public final RelativeLayout bottomRl;

    /**
     * Receives button_ingredient at index 14, and methodTab receives button_preparation at 17.
     * Both are Buttons, so a swap of the two compiles.
     */
    @NonNull
    public final Button ingredientsTab;

    @NonNull
    public final Button methodTab;

    @NonNull
    public final CardView container;

    @NonNull
    public final RelativeLayout container2;

    /**
     * Receives continue_button at index 54, while submitButton receives contribute_button at 53.
     * Field order runs opposite to index order for these two.
     */
    @NonNull
    public final Button nextButton;

    @NonNull
    public final Button submitButton;

    /**
     * Receives contribute_image at index 6.
     */
    @NonNull
    public final ImageView recipeImage;

    /**
     * Receives contributed_ingredients at index 37, while stepMethodInput receives
     * ingredient_actions at 38.
     */
    @NonNull
    public final ExtendedAutoCompleteTextView stepIngredientInput;

    @NonNull
    public final EditText cookingTimeInput;

    @NonNull
    public final RelativeLayout divider;

    @NonNull
    public final EditText freeTextStepInput;

    /**
     * An ImageView bound to edit_preparation_view at index 18.
     */
    @NonNull
    public final ImageView changeMethodTypeButton;

    @NonNull
    public final ExtendedAutoCompleteTextView stepMethodInput;

    @NonNull
    public final ExtendedAutoCompleteTextView ingredientNameInput;

    @NonNull
    public final ExtendedAutoCompleteTextView ingredientQuantityInput;

    /**
     * stepMethodInput and the three ingredient inputs are four adjacent
     * ExtendedAutoCompleteTextView parameters. A mix-up among them compiles and binds the wrong
     * input.
     */
    @NonNull
    public final ExtendedAutoCompleteTextView ingredientUnitInput;

    @NonNull
    public final LinearLayout ingredientsLayout;

    /**
     * Receives list_ingredients at index 27 as a ListView.
     */
    @NonNull
    public final ListView ingredientsList;

    /**
     * Receives list_method at index 42, and freeTextStepsList receives list_own_method at 47. Both
     * are DragNDropListView, so swapped arguments compile silently.
     */
    @NonNull
    public final DragNDropListView structuredStepsList;

    @NonNull
    public final DragNDropListView freeTextStepsList;

    @NonNull
    public final LinearLayout ll1;

    @NonNull
    public final LinearLayout ll2;

    @NonNull
    public final LinearLayout llIngredient;

    @NonNull
    public final LinearLayout llPreparation;

    /**
     * A CardView bound to ll_select_video at index 48. addVideoIcon receives
     * preparation_video_play at 50, and videoThumbnail receives select_preparation_video at 49.
     */
    @NonNull
    public final CardView addVideoButton;

    @NonNull
    public final RelativeLayout methodLayout;

    @NonNull
    public final LinearLayout freeTextMethodLayout;

    @NonNull
    public final TextView preparationOwnEditMsg;

    /**
     * A CardView bound to preparation_own_edit_selector at index 33. structuredMethodOption
     * receives preparation_smart_edit_selector at 30.
     */
    @NonNull
    public final CardView freeTextMethodOption;

    @NonNull
    public final TextView preparationOwnEditTxt;

    @NonNull
    public final LinearLayout structuredMethodLayout;

    @NonNull
    public final TextView preparationSmartEditMsg;

    @NonNull
    public final CardView structuredMethodOption;

    @NonNull
    public final TextView preparationSmartEditTxt;

    @NonNull
    public final ImageView addVideoIcon;

    /**
     * Receives preparation_view_type at index 29.
     */
    @NonNull
    public final LinearLayout methodTypeLayout;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final EditText recipeNameInput;

    @NonNull
    public final RelativeLayout rlSwipe;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final ImageView videoThumbnail;

    @NonNull
    public final ExtendedAutoCompleteTextView servingsInput;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout topLayout;

    /**
     * Receives underline_ingredient at index 15, and methodIndicator receives
     * underline_preparation at 19.
     */
    @NonNull
    public final RelativeLayout ingredientsIndicator;

    @NonNull
    public final RelativeLayout methodIndicator;

    /**
     * After the three base arguments, the fifty-six views follow field declaration order. Adding a
     * view means adding a field, a parameter in the matching position, an assignment and a
     * matching cast in every subclass call.
     */
    protected ContributeRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ExtendedAutoCompleteTextView stepTimeInput, LinearLayout adView,
            Button addIngredientButton, RelativeLayout addIngredientIcon,
            Button addFreeTextStepButton, RelativeLayout addFreeTextStepIcon,
            Button addStructuredStepButton, RelativeLayout addStructuredStepIcon,
            RelativeLayout bottomRl, Button ingredientsTab, Button methodTab, CardView container,
            RelativeLayout container2, Button nextButton, Button submitButton,
            ImageView recipeImage, ExtendedAutoCompleteTextView stepIngredientInput,
            EditText cookingTimeInput, RelativeLayout divider, EditText freeTextStepInput,
            ImageView changeMethodTypeButton, ExtendedAutoCompleteTextView stepMethodInput,
            ExtendedAutoCompleteTextView ingredientNameInput,
            ExtendedAutoCompleteTextView ingredientQuantityInput,
            ExtendedAutoCompleteTextView ingredientUnitInput, LinearLayout ingredientsLayout,
            ListView ingredientsList, DragNDropListView structuredStepsList,
            DragNDropListView freeTextStepsList, LinearLayout ll1, LinearLayout ll2,
            LinearLayout llIngredient, LinearLayout llPreparation, CardView addVideoButton,
            RelativeLayout methodLayout, LinearLayout freeTextMethodLayout,
            TextView preparationOwnEditMsg, CardView freeTextMethodOption,
            TextView preparationOwnEditTxt, LinearLayout structuredMethodLayout,
            TextView preparationSmartEditMsg, CardView structuredMethodOption,
            TextView preparationSmartEditTxt, ImageView addVideoIcon, LinearLayout methodTypeLayout,
            ProgressBar progress, EditText recipeNameInput, RelativeLayout rlSwipe,
            ScrollView scrollView, ImageView videoThumbnail,
            ExtendedAutoCompleteTextView servingsInput, TextView title, Toolbar toolbar,
            RelativeLayout topLayout, RelativeLayout ingredientsIndicator,
            RelativeLayout methodIndicator) {
        // Runs before any field is set, as Java requires. ContributeRecipeBindingImpl passes 0 for
        // the local field count, since it declares no variables.
        super(_bindingComponent, _root, _localFieldCount);
        // Each line stores its reference directly. Because the fields are final, leaving any of
        // the fifty-six unassigned fails compilation.
        this.stepTimeInput = stepTimeInput;
        this.adView = adView;
        this.addIngredientButton = addIngredientButton;
        this.addIngredientIcon = addIngredientIcon;
        this.addFreeTextStepButton = addFreeTextStepButton;
        this.addFreeTextStepIcon = addFreeTextStepIcon;
        this.addStructuredStepButton = addStructuredStepButton;
        this.addStructuredStepIcon = addStructuredStepIcon;
        this.bottomRl = bottomRl;
        this.ingredientsTab = ingredientsTab;
        this.methodTab = methodTab;
        this.container = container;
        this.container2 = container2;
        this.nextButton = nextButton;
        this.submitButton = submitButton;
        this.recipeImage = recipeImage;
        this.stepIngredientInput = stepIngredientInput;
        this.cookingTimeInput = cookingTimeInput;
        this.divider = divider;
        this.freeTextStepInput = freeTextStepInput;
        this.changeMethodTypeButton = changeMethodTypeButton;
        this.stepMethodInput = stepMethodInput;
        this.ingredientNameInput = ingredientNameInput;
        this.ingredientQuantityInput = ingredientQuantityInput;
        this.ingredientUnitInput = ingredientUnitInput;
        this.ingredientsLayout = ingredientsLayout;
        this.ingredientsList = ingredientsList;
        this.structuredStepsList = structuredStepsList;
        this.freeTextStepsList = freeTextStepsList;
        this.ll1 = ll1;
        this.ll2 = ll2;
        this.llIngredient = llIngredient;
        this.llPreparation = llPreparation;
        this.addVideoButton = addVideoButton;
        this.methodLayout = methodLayout;
        this.freeTextMethodLayout = freeTextMethodLayout;
        this.preparationOwnEditMsg = preparationOwnEditMsg;
        this.freeTextMethodOption = freeTextMethodOption;
        this.preparationOwnEditTxt = preparationOwnEditTxt;
        this.structuredMethodLayout = structuredMethodLayout;
        this.preparationSmartEditMsg = preparationSmartEditMsg;
        this.structuredMethodOption = structuredMethodOption;
        this.preparationSmartEditTxt = preparationSmartEditTxt;
        this.addVideoIcon = addVideoIcon;
        this.methodTypeLayout = methodTypeLayout;
        this.progress = progress;
        this.recipeNameInput = recipeNameInput;
        this.rlSwipe = rlSwipe;
        this.scrollView = scrollView;
        this.videoThumbnail = videoThumbnail;
        this.servingsInput = servingsInput;
        this.title = title;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.ingredientsIndicator = ingredientsIndicator;
        this.methodIndicator = methodIndicator;
    }
}
