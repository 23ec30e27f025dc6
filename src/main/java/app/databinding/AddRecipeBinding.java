package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddRecipeBinding extends AddRecipeBindingBase {

    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.toolbar, 1);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.title, 2);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.rl, 3);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.rl_recipe, 4);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.cv_recipe_image, 5);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.recipe_image, 6);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.recipe_name, 7);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.rl_calorie, 8);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.calories_image, 9);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.calories_count, 10);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.rl_eating_time, 11);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.time_image, 12);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.total_time, 13);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.spinner_name, 14);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.name_edit_text, 15);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.sub_title_name, 16);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.ll_type, 17);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.breakfast, 18);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.text_breakfast, 19);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.lunch, 20);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.text_lunch, 21);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.dinner, 22);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.text_dinner, 23);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.brunch, 24);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.text_brunch, 25);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.snack, 26);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.text_snack, 27);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.supper, 28);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.text_supper, 29);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.pick_date_text, 30);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.recycler_date, 31);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.rl_select_date, 32);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.iv_date, 33);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.date_select_text, 34);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.pick_time_text, 35);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.time_edit_text, 36);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.seperator2, 37);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.rl_add_button, 38);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.add_button, 39);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.progress, 40);
        viewIds.put(com.seltavik.cc.raw_food.R.ViewIds.adView, 41);
    }

    public AddRecipeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, viewIds));
    }

    private AddRecipeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[41], (android.widget.Button) bindings[39], (android.widget.RelativeLayout) bindings[18], (android.widget.RelativeLayout) bindings[24], (android.widget.TextView) bindings[10], (android.widget.ImageView) bindings[9], (androidx.cardview.widget.CardView) bindings[5], (android.widget.TextView) bindings[34], (android.widget.RelativeLayout) bindings[22], (android.widget.ImageView) bindings[33], (android.widget.LinearLayout) bindings[17], (android.widget.RelativeLayout) bindings[20], (android.widget.RelativeLayout) bindings[0], (android.widget.EditText) bindings[15], (android.widget.TextView) bindings[30], (android.widget.TextView) bindings[35], (android.widget.ProgressBar) bindings[40], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[7], (androidx.recyclerview.widget.RecyclerView) bindings[31], (android.widget.ScrollView) bindings[3], (android.widget.LinearLayout) bindings[38], (android.widget.RelativeLayout) bindings[8], (android.widget.RelativeLayout) bindings[11], (android.widget.RelativeLayout) bindings[4], (android.widget.RelativeLayout) bindings[32], (android.widget.RelativeLayout) bindings[37], (android.widget.RelativeLayout) bindings[26], (android.widget.Spinner) bindings[14], (android.widget.TextView) bindings[16], (android.widget.RelativeLayout) bindings[28], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[27], (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[36], (android.widget.ImageView) bindings[12], (android.widget.TextView) bindings[2], (androidx.appcompat.widget.Toolbar) bindings[1], (android.widget.TextView) bindings[13]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        s();
    }

    @Override
    public boolean l() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void g() {
        synchronized(this) {
            mDirtyFlags = 0x0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
