/*
 * Connects the views of a post item layout to the fields of PostItemBinding2. The layout holds
 * paired 'others' and 'my' versions of each part: caption, video, image, audio, document, options,
 * profile photo and likes. The public constructor has mapBindings fill an 84-slot array from the
 * root view using the id table. The private constructor casts the slots, passes them to the
 * superclass, tags the root and calls markDirty, which schedules a rebind. markDirty,
 * hasPendingBindings and executeBindings touch the dirty flags only under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.seltavik.cc.raw_food.R;

public class PostItemBindingImpl extends PostItemBinding2  {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slots run 1 to 83 with no
     * gaps, and slot 0 is absent because it holds the root view. A new view id needs the next
     * slot, and the count passed to mapBindings must grow to match.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 are shared by both sides: the date row and date text, then the two
        // user-name texts (others at 3, my at 4).
        sViewsWithIds.put(R.id.ll_date, 1);
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.tv_user_name_others, 3);
        sViewsWithIds.put(R.id.tv_user_name_my, 4);
        // Slots 5 to 45 belong to the 'others' side, grouped by part: profile photo, caption,
        // video, image, audio, document, options menu, then likes.
        sViewsWithIds.put(R.id.rl_main_post_others, 5);
        sViewsWithIds.put(R.id.rl_profile_image_others, 6);
        sViewsWithIds.put(R.id.cv_profile_photo_others, 7);
        sViewsWithIds.put(R.id.iv_profile_others, 8);
        sViewsWithIds.put(R.id.rl_post_others, 9);
        sViewsWithIds.put(R.id.cv_caption_others, 10);
        sViewsWithIds.put(R.id.tv_deleted_message_others, 11);
        sViewsWithIds.put(R.id.tv_caption_others, 12);
        sViewsWithIds.put(R.id.tv_caption_time_other, 13);
        sViewsWithIds.put(R.id.cv_video_others, 14);
        sViewsWithIds.put(R.id.iv_video_thumbnail_others, 15);
        sViewsWithIds.put(R.id.video_view_others, 16);
        sViewsWithIds.put(R.id.iv_play_video_others, 17);
        sViewsWithIds.put(R.id.pb_video_view_others, 18);
        sViewsWithIds.put(R.id.tv_video_time_other, 19);
        sViewsWithIds.put(R.id.cv_image_others, 20);
        sViewsWithIds.put(R.id.iv_post_others, 21);
        sViewsWithIds.put(R.id.tv_image_time_other, 22);
        sViewsWithIds.put(R.id.cv_audio_others, 23);
        sViewsWithIds.put(R.id.rr_audio_others, 24);
        sViewsWithIds.put(R.id.tv_audio_name_others, 25);
        sViewsWithIds.put(R.id.cv_audio_play_icon_others, 26);
        sViewsWithIds.put(R.id.iv_audio_play_icon_others, 27);
        sViewsWithIds.put(R.id.pb_audio_icon_others, 28);
        sViewsWithIds.put(R.id.seek_bar_audio_others, 29);
        sViewsWithIds.put(R.id.tv_audio_time_other, 30);
        sViewsWithIds.put(R.id.cv_document_others, 31);
        sViewsWithIds.put(R.id.rl_document_others, 32);
        sViewsWithIds.put(R.id.iv_document_icon_others, 33);
        sViewsWithIds.put(R.id.tv_document_others, 34);
        sViewsWithIds.put(R.id.tv_document_time_other, 35);
        sViewsWithIds.put(R.id.rl_options_others, 36);
        sViewsWithIds.put(R.id.cv_dots_others, 37);
        sViewsWithIds.put(R.id.iv_dots_others_post, 38);
        sViewsWithIds.put(R.id.rr_like_report_post_others, 39);
        sViewsWithIds.put(R.id.tv_like_post_others, 40);
        sViewsWithIds.put(R.id.view_separator_others, 41);
        sViewsWithIds.put(R.id.tv_report_post_others, 42);
        sViewsWithIds.put(R.id.rl_like_post_others, 43);
        sViewsWithIds.put(R.id.iv_liked_caption_others, 44);
        sViewsWithIds.put(R.id.tv_liked_count_others, 45);
        // Slots 46 to 83 mirror them for the 'my' side in a different order: options and delete
        // come first, the profile photo comes after the document, and likes end the table. The
        // 'my' document group has four ids where 'others' has five, so the two sides are not the
        // same size.
        sViewsWithIds.put(R.id.rl_main_post_my, 46);
        sViewsWithIds.put(R.id.rl_options_my, 47);
        sViewsWithIds.put(R.id.rr_delete_my_post, 48);
        sViewsWithIds.put(R.id.tv_delete_my, 49);
        sViewsWithIds.put(R.id.cv_dots_my, 50);
        sViewsWithIds.put(R.id.iv_dots_my_post, 51);
        sViewsWithIds.put(R.id.rl_post_my, 52);
        sViewsWithIds.put(R.id.cv_caption_my, 53);
        sViewsWithIds.put(R.id.tv_deleted_message_my, 54);
        sViewsWithIds.put(R.id.tv_caption_my, 55);
        sViewsWithIds.put(R.id.tv_caption_time_my, 56);
        sViewsWithIds.put(R.id.cv_video_my, 57);
        sViewsWithIds.put(R.id.iv_video_thumbnail_my, 58);
        sViewsWithIds.put(R.id.video_view_my, 59);
        sViewsWithIds.put(R.id.iv_play_video_my, 60);
        sViewsWithIds.put(R.id.pb_video_view_my, 61);
        sViewsWithIds.put(R.id.tv_video_time_my, 62);
        sViewsWithIds.put(R.id.cv_image_my, 63);
        sViewsWithIds.put(R.id.iv_post_my, 64);
        sViewsWithIds.put(R.id.tv_image_time_my, 65);
        sViewsWithIds.put(R.id.cv_audio_my, 66);
        sViewsWithIds.put(R.id.rr_audio_my, 67);
        sViewsWithIds.put(R.id.tv_audio_name_my, 68);
        sViewsWithIds.put(R.id.cv_audio_play_icon_my, 69);
        sViewsWithIds.put(R.id.iv_audio_play_icon_my, 70);
        sViewsWithIds.put(R.id.pb_audio_icon_my, 71);
        sViewsWithIds.put(R.id.seek_bar_audio_my, 72);
        sViewsWithIds.put(R.id.tv_audio_time_my, 73);
        sViewsWithIds.put(R.id.cv_document_my, 74);
        sViewsWithIds.put(R.id.iv_document_icon_my, 75);
        sViewsWithIds.put(R.id.tv_document_name, 76);
        sViewsWithIds.put(R.id.tv_document_time_my, 77);
        sViewsWithIds.put(R.id.rl_profile_image_my, 78);
        sViewsWithIds.put(R.id.cv_profile_photo_my, 79);
        sViewsWithIds.put(R.id.iv_profile_my, 80);
        sViewsWithIds.put(R.id.rl_like_post_my, 81);
        sViewsWithIds.put(R.id.iv_liked_caption_my, 82);
        sViewsWithIds.put(R.id.tv_liked_count_my, 83);
    }
    // views
    private final RelativeLayout mRoot;

    public PostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 84 slots: the root at index 0 plus the 83 ids in the table. The count must cover the
        // highest slot, 83, because the casts below read it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 84, null, sViewsWithIds));
    }
    private PostItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, tells the base class there are no observable fields to watch. The
        // views follow the superclass's parameter order, not slot order, and mostly come in
        // my/others pairs: the first two are slot 66 (cv_audio_my) and slot 23 (cv_audio_others),
        // both cast to CardView. Each cast has to match the class the layout declares for that id,
        // or construction throws ClassCastException. The last argument, slot 41, is the separator
        // as a plain View.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[66]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (android.widget.RelativeLayout) bindings[69]
            , (android.widget.RelativeLayout) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[74]
            , (androidx.cardview.widget.CardView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (androidx.cardview.widget.CardView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[63]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.RelativeLayout) bindings[79]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[57]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[82]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[80]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[71]
            , (android.widget.ProgressBar) bindings[28]
            , (android.widget.ProgressBar) bindings[61]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[81]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.RelativeLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[78]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[67]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.SeekBar) bindings[72]
            , (android.widget.SeekBar) bindings[29]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[19]
            , (cc.seltavik.com.chefchili.utils.widget.CustomVideoView) bindings[59]
            , (cc.seltavik.com.chefchili.utils.widget.CustomVideoView) bindings[16]
            , (android.view.View) bindings[41]
            );
        // Slot 0 is the root, cast to RelativeLayout; it is kept only so its tag can be cleared on
        // the next line.
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        this.mRoot.setTag(null);
        // Stores this binding as the root view's tag, which is how the data binding library finds
        // the binding again from the view.
        setRootTag(root);
        // Leaves one bit set, so hasPendingBindings() reports pending work until executeBindings()
        // runs.
        markDirty();
    }

    /**
     * All ones at field initialization, which runs after the superclass constructor returns; the
     * markDirty call at the end of the constructor then replaces it with 0x1. With nothing bound,
     * only zero versus non-zero matters.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    public void markDirty() {
        // The flag write happens inside the lock, but requestRebind is called only after the lock
        // is released.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which later runs executeBindings and brings
        // the flags back to 0.
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that markDirty and executeBindings() write them with, so
     * a check never sees a half-done change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the flags are 0, that is after executeBindings and before any later
        // markDirty.
        return false;
    }

    // No variables are bound, so executing the bindings only clears the dirty flags.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is what makes hasPendingBindings return false until the next
            // markDirty.
            mDirtyFlags = 0;
        }
    }
}
