/*
 * Binds an ingredient row's views into the fields of IngredientRecipeDetailBinding without binding
 * any data. The public constructor maps the tree into a 9-slot array. The private one casts the
 * slots into superclass fields, clears the container's tag, stores this binding on the root and
 * marks it dirty. executeBindings only clears the flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class IngredientItemBindingImpl extends IngredientRecipeDetailBinding {
    /**
     * Gives slots 1 to 8 in put order, from add_remove_ingredient first to nutrition_image last.
     * Slot 0 is the root LinearLayout, which is why mapBindings gets a size of 9.
     */
    private static final SparseIntArray INGREDIENT_VIEW_INDEXES = new SparseIntArray();
    static {
        int indexSampledLayoutView = 1;
        INGREDIENT_VIEW_INDEXES.put(R.id.add_remove_ingredient, indexSampledLayoutView++);
        INGREDIENT_VIEW_INDEXES.put(R.id.ingredient_rich, indexSampledLayoutView++);
        INGREDIENT_VIEW_INDEXES.put(R.id.ingredient_image, indexSampledLayoutView++);
        INGREDIENT_VIEW_INDEXES.put(R.id.ingredient_name, indexSampledLayoutView++);
        INGREDIENT_VIEW_INDEXES.put(R.id.ingredient_quan, indexSampledLayoutView++);
        INGREDIENT_VIEW_INDEXES.put(R.id.ingredient_gram, indexSampledLayoutView++);
        INGREDIENT_VIEW_INDEXES.put(R.id.tips_image, indexSampledLayoutView++);
        INGREDIENT_VIEW_INDEXES.put(R.id.nutrition_image, indexSampledLayoutView++);
    }

    // Non-zero while bindings still have to be executed
    private long mDirtyFlags = -1L;


    public IngredientItemBindingImpl(@Nullable DataBindingComponent bindingComponent,@NonNull View root){
        this(bindingComponent,root,ViewDataBinding.mapBindings(bindingComponent,root,9,null,INGREDIENT_VIEW_INDEXES));
    }
    @Override
    protected void executeBindings() {
        synchronized (this){
            mDirtyFlags=0L;
        }

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void markDirty() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Slot 0 goes to the superclass as llContainer and is not kept in a field of this class. The
     * other arguments follow superclass parameter order; for example, ingredient_gram, the 6th
     * put, is read from bindings[6] even though it is the second argument.
     */
    private IngredientItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root,0,(android.widget.ImageView) bindings[1]  //add_remove_ingredient
                                              ,(android.widget.TextView) bindings[6]   //ingredient_gram
                                              ,(android.widget.ImageView) bindings[3] //ingredient_image
                                              ,(android.widget.TextView) bindings[4]  //ingredient_name
                                              ,(android.widget.TextView) bindings[5]    //ingredient_quan
                                              ,(android.view.View) bindings[2]     //ingredient_rich
                                              ,(android.widget.LinearLayout) bindings[0]  //ll_container
                                              ,(android.widget.ImageView) bindings[8]  //nutrition_image
                                              ,(android.widget.ImageView) bindings[7]); //tips_image
           // llContainer is assigned by the super call, so this line must stay after it.
           llContainer.setTag(null);
           setRootTag(root);
           markDirty();
    }
}
