/*
 * Binds the full recipe detail screen: toolbar, recipe text, YouTube player, ingredient and method
 * sections, a nutrition facts table, mineral, vitamin and other lists, and an ad container. The
 * static table assigns 83 view ids to slots 1 to 83, and mapBindings fills an 84-slot array from
 * the inflated tree. The private constructor casts every slot into the base constructor's
 * parameters and keeps slot 0 as the root layout. No variables are bound, so dirtyFlags alone
 * tracks whether a rebind is pending, and the constructor's markDirty call requests the first one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.seltavik.cc.raw_food.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public class RecipeDetailFullBinding extends RecipeDetailFullBindingBase {
    /**
     * Slot numbers run in layout order. Each must be unique and below 84, the array size given to
     * mapBindings, or views collide or fall outside the array.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    private final RelativeLayout rootLayout;
    /**
     * -1 sets every bit, so the binding counts as pending from construction until executeBindings
     * first runs.
     */
    private long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.main_layout, 3);
        VIEW_IDS.put(R.id.recipe_name, 4);
        VIEW_IDS.put(R.id.rl_sub_title, 5);
        VIEW_IDS.put(R.id.recipe_date, 6);
        VIEW_IDS.put(R.id.sub_title, 7);
        VIEW_IDS.put(R.id.recipe_image_name, 8);
        VIEW_IDS.put(R.id.recipe_description, 9);
        VIEW_IDS.put(R.id.ll_youtube, 10);
        VIEW_IDS.put(R.id.txt_youtube, 11);
        VIEW_IDS.put(R.id.youtube_player_view, 12);
        VIEW_IDS.put(R.id.txt_ingredient, 13);
        VIEW_IDS.put(R.id.recipe_ingredient, 14);
        VIEW_IDS.put(R.id.ll_Method, 15);
        VIEW_IDS.put(R.id.txt_method, 16);
        VIEW_IDS.put(R.id.recipe_method, 17);
        // The nutrition facts table follows. Each nutrient from calories to water uses four
        // consecutive slots in the order separator, row layout, label, value; calories, for
        // example, take slots 23, 24, 25 and 26.
        VIEW_IDS.put(R.id.nutrition_ll, 18);
        VIEW_IDS.put(R.id.nutrition_Information, 19);
        VIEW_IDS.put(R.id.nutrition_fact, 20);
        VIEW_IDS.put(R.id.view_one, 21);
        VIEW_IDS.put(R.id.amount_per_serving, 22);
        VIEW_IDS.put(R.id.calorie_separator, 23);
        VIEW_IDS.put(R.id.rl_calories, 24);
        VIEW_IDS.put(R.id.calories, 25);
        VIEW_IDS.put(R.id.calories_value, 26);
        VIEW_IDS.put(R.id.carbohydrate_separator, 27);
        VIEW_IDS.put(R.id.rl_carbohydrate, 28);
        VIEW_IDS.put(R.id.carbohydrate, 29);
        VIEW_IDS.put(R.id.carbohydrate_value, 30);
        VIEW_IDS.put(R.id.sugar_separator, 31);
        VIEW_IDS.put(R.id.rl_sugar, 32);
        VIEW_IDS.put(R.id.sugar, 33);
        VIEW_IDS.put(R.id.sugar_value, 34);
        VIEW_IDS.put(R.id.starch_separator, 35);
        VIEW_IDS.put(R.id.rl_starch, 36);
        VIEW_IDS.put(R.id.starch, 37);
        VIEW_IDS.put(R.id.starch_value, 38);
        VIEW_IDS.put(R.id.protein_separator, 39);
        VIEW_IDS.put(R.id.rl_protein, 40);
        VIEW_IDS.put(R.id.protein, 41);
        VIEW_IDS.put(R.id.protein_value, 42);
        VIEW_IDS.put(R.id.fat_separator, 43);
        VIEW_IDS.put(R.id.rl_fat, 44);
        VIEW_IDS.put(R.id.fat, 45);
        VIEW_IDS.put(R.id.fat_value, 46);
        VIEW_IDS.put(R.id.saturated_separator, 47);
        VIEW_IDS.put(R.id.rl_saturated, 48);
        VIEW_IDS.put(R.id.saturated, 49);
        VIEW_IDS.put(R.id.saturated_value, 50);
        VIEW_IDS.put(R.id.monosaturated_separator, 51);
        VIEW_IDS.put(R.id.rl_monounsaturated, 52);
        VIEW_IDS.put(R.id.monounsaturated, 53);
        VIEW_IDS.put(R.id.monounsaturated_value, 54);
        VIEW_IDS.put(R.id.polyunsaturated_separator, 55);
        VIEW_IDS.put(R.id.rl_polyunsaturated, 56);
        VIEW_IDS.put(R.id.polyunsaturated, 57);
        VIEW_IDS.put(R.id.polyunsaturated_value, 58);
        VIEW_IDS.put(R.id.cholesterol_separator, 59);
        VIEW_IDS.put(R.id.rl_cholesterol, 60);
        VIEW_IDS.put(R.id.cholesterol, 61);
        VIEW_IDS.put(R.id.cholesterol_value, 62);
        VIEW_IDS.put(R.id.ash_separator, 63);
        VIEW_IDS.put(R.id.rl_ash, 64);
        VIEW_IDS.put(R.id.ash, 65);
        VIEW_IDS.put(R.id.ash_value, 66);
        VIEW_IDS.put(R.id.water_separator, 67);
        VIEW_IDS.put(R.id.rl_water, 68);
        VIEW_IDS.put(R.id.water, 69);
        VIEW_IDS.put(R.id.water_value, 70);
        // Minerals and vitamins each get a divider, a row, a heading, a sub-divider and a
        // RecyclerView list, in slots 71 to 75 and 76 to 80.
        VIEW_IDS.put(R.id.view_nine, 71);
        VIEW_IDS.put(R.id.rl_minerals, 72);
        VIEW_IDS.put(R.id.minerals, 73);
        VIEW_IDS.put(R.id.sub_view_six, 74);
        VIEW_IDS.put(R.id.minerals_list, 75);
        VIEW_IDS.put(R.id.view_ten, 76);
        VIEW_IDS.put(R.id.rl_vitamins, 77);
        VIEW_IDS.put(R.id.vitamins, 78);
        VIEW_IDS.put(R.id.sub_view_seven, 79);
        VIEW_IDS.put(R.id.vitamins_list, 80);
        VIEW_IDS.put(R.id.view_eleven, 81);
        VIEW_IDS.put(R.id.other_list, 82);
        // The ad container takes the last slot, 83, which is why mapBindings is asked for 84
        // slots.
        VIEW_IDS.put(R.id.adView, 83);
    }

    /**
     * mapBindings walks the view tree from root and returns an array in which each view whose id
     * is in VIEW_IDS sits at its mapped slot. The null argument means no included layouts are
     * mapped.
     */
    public RecipeDetailFullBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, null, VIEW_IDS));
    }

    /**
     * With no bound variables there is nothing to push to the views, so a rebind only clears the
     * flag. The lock pairs this clear with the set in markDirty.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Reads dirtyFlags under the same lock that markDirty and executeBindings hold, so it sees a
     * completed write. Any nonzero value, including the initial -1, counts as pending.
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
     * Sets the flag before calling requestRebind, so the scheduled executeBindings finds it set
     * and hasPendingBindings reports true in between.
     */
    public void markDirty() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Arguments follow the base constructor's parameter order rather than slot order: slot 83, the
     * ad container, comes first, and slot 12, the YouTube player view, comes last. Every slot from
     * 1 to 83 is used exactly once. Each cast must match the view type in the layout, or
     * construction throws ClassCastException.
     */
    private RecipeDetailFullBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[83]
                , (TextView) bindings[22]
                , (TextView) bindings[65]
                , (View) bindings[63]
                , (TextView) bindings[66]
                , (View) bindings[23]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[29]
                , (View) bindings[27]
                , (TextView) bindings[30]
                , (TextView) bindings[61]
                , (View) bindings[59]
                , (TextView) bindings[62]
                , (TextView) bindings[45]
                , (View) bindings[43]
                , (TextView) bindings[46]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[10]
                , (ScrollView) bindings[3]
                , (TextView) bindings[73]
                , (RecyclerView) bindings[75]
                , (View) bindings[51]
                , (TextView) bindings[53]
                , (TextView) bindings[54]
                , (TextView) bindings[20]
                , (TextView) bindings[19]
                , (RelativeLayout) bindings[18]
                , (RecyclerView) bindings[82]
                , (TextView) bindings[57]
                , (View) bindings[55]
                , (TextView) bindings[58]
                , (TextView) bindings[41]
                , (View) bindings[39]
                , (TextView) bindings[42]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
                , (ImageView) bindings[8]
                , (TextView) bindings[14]
                , (TextView) bindings[17]
                , (TextView) bindings[4]
                , (RelativeLayout) bindings[64]
                , (RelativeLayout) bindings[24]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[60]
                , (RelativeLayout) bindings[44]
                , (RelativeLayout) bindings[72]
                , (RelativeLayout) bindings[52]
                , (RelativeLayout) bindings[56]
                , (RelativeLayout) bindings[40]
                , (RelativeLayout) bindings[48]
                , (RelativeLayout) bindings[36]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[32]
                , (RelativeLayout) bindings[77]
                , (RelativeLayout) bindings[68]
                , (TextView) bindings[49]
                , (View) bindings[47]
                , (TextView) bindings[50]
                , (TextView) bindings[37]
                , (View) bindings[35]
                , (TextView) bindings[38]
                , (TextView) bindings[7]
                , (View) bindings[79]
                , (View) bindings[74]
                , (TextView) bindings[33]
                , (View) bindings[31]
                , (TextView) bindings[34]
                , (TextView) bindings[2]
                , (Toolbar) bindings[1]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
                , (TextView) bindings[11]
                , (View) bindings[81]
                , (View) bindings[71]
                , (View) bindings[21]
                , (View) bindings[76]
                , (TextView) bindings[78]
                , (RecyclerView) bindings[80]
                , (TextView) bindings[69]
                , (View) bindings[67]
                , (TextView) bindings[70]
                , (YouTubePlayerView) bindings[12]
        );
        // Slot 0 is the root the walk started from. Its tag is cleared, and setRootTag then
        // attaches this binding to the root view.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Requests the first rebind once every view reference is in place.
        markDirty();
    }

}
