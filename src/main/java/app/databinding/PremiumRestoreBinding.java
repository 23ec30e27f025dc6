/*
 * Finds the root RelativeLayout and 30 child views of a purchase-and-restore screen with two card
 * sections. It passes them to the superclass as typed fields. VIEW_IDS maps each id to a slot,
 * mapBindings fills the array, and the private constructor casts each slot into the superclass. A
 * dirty flag shared by invalidateAll, hasPendingBindings and executeBindings tracks whether a
 * rebind is due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class PremiumRestoreBinding extends PremiumRestoreBindingBase {

    // Layout view ids mapped to their index in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 30 are filled from this table. Slot 0 stays for the root view.
        VIEW_IDS.put(R.id.toolbar, 1);
        VIEW_IDS.put(R.id.title, 2);
        VIEW_IDS.put(R.id.restore_layout, 3);
        VIEW_IDS.put(R.id.restore_text, 4);
        VIEW_IDS.put(R.id.restore_icon, 5);
        VIEW_IDS.put(R.id.main_layout, 6);
        VIEW_IDS.put(R.id.scroll_view, 7);
        VIEW_IDS.put(R.id.premium_card_layout, 8);
        VIEW_IDS.put(R.id.premium_title, 9);
        VIEW_IDS.put(R.id.premium_bullet1, 10);
        VIEW_IDS.put(R.id.premium_description, 11);
        VIEW_IDS.put(R.id.premium_bullet2, 12);
        VIEW_IDS.put(R.id.premium_description2, 13);
        VIEW_IDS.put(R.id.premium_bullet3, 14);
        VIEW_IDS.put(R.id.premium_description3, 15);
        VIEW_IDS.put(R.id.premium_bullet4, 16);
        VIEW_IDS.put(R.id.premium_description4, 17);
        VIEW_IDS.put(R.id.premium_note, 18);
        VIEW_IDS.put(R.id.premium_price, 19);
        VIEW_IDS.put(R.id.premium_purchase_ll, 20);
        VIEW_IDS.put(R.id.premium_purchase, 21);
        VIEW_IDS.put(R.id.ad_card_layout, 22);
        VIEW_IDS.put(R.id.ad_title, 23);
        VIEW_IDS.put(R.id.ad_bullet1, 24);
        VIEW_IDS.put(R.id.ad_description, 25);
        VIEW_IDS.put(R.id.ad_note, 26);
        VIEW_IDS.put(R.id.ad_price, 27);
        VIEW_IDS.put(R.id.ad_purchase_ll, 28);
        VIEW_IDS.put(R.id.ad_purchase, 29);
        VIEW_IDS.put(R.id.bg, 30);
    }

    private final RelativeLayout mboundView0;

    /**
     * -1 makes hasPendingBindings true before the first invalidateAll. Afterwards the flag is 1
     * until executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1;

    public PremiumRestoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 31 slots hold the 30 mapped ids plus the root at slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, null, VIEW_IDS));
    }

    private PremiumRestoreBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 24 (ad_bullet1)
        // comes first and slot 1 (toolbar) comes last. A view class that differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
                , (ImageView) bindings[24]
                , (androidx.cardview.widget.CardView) bindings[22]
                , (TextView) bindings[25]
                , (TextView) bindings[26]
                , (TextView) bindings[27]
                , (ImageView) bindings[29]
                , (LinearLayout) bindings[28]
                , (TextView) bindings[23]
                , (ImageView) bindings[30]
                , (RelativeLayout) bindings[6]
                , (ImageView) bindings[10]
                , (ImageView) bindings[12]
                , (ImageView) bindings[14]
                , (ImageView) bindings[16]
                , (androidx.cardview.widget.CardView) bindings[8]
                , (TextView) bindings[11]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (ImageView) bindings[21]
                , (LinearLayout) bindings[20]
                , (TextView) bindings[9]
                , (ImageView) bindings[5]
                , (RelativeLayout) bindings[3]
                , (TextView) bindings[4]
                , (ScrollView) bindings[7]
                , (TextView) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's plain tag so setRootTag can attach this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with the flag writers so another thread reads the latest value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // No values are pushed to views, so this pass only marks the binding as up to date.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
