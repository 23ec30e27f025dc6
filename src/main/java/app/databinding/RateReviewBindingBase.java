/*
 * Gathers the views of the rate-and-review screen into final public fields, so screen code reads
 * them directly instead of looking them up by id. The constructor passes the component, root and
 * local field count to ViewDataBinding and then stores each view argument in its same-named field;
 * nothing else is kept. Editing widgets (editUserRate, editUserReview) and display widgets
 * (viewUserRate, currentUserReview) are all held at once, and which group is visible is left
 * entirely to the caller.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract binding for R.layout.rate_review_binding: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class RateReviewBindingBase extends ViewDataBinding {
    @NonNull
    public final LinearLayout adView;

    @NonNull
    public final TextView cancelEdit;

    @NonNull
    public final ImageView currentUserImage;

    @NonNull
    public final TextView currentUserName;

    @NonNull
    public final TextView currentUserReview;

    @NonNull
    public final ImageView delete;

    @NonNull
    public final ImageView edit;

    @NonNull
    public final LinearLayout editReviewLayout;

    /**
     * One of two RatingBar fields, with viewUserRate the other; they are distinct views, so a
     * rating set on one does not appear on the other.
     */
    @NonNull
    public final RatingBar editUserRate;

    /**
     * The only EditText here; getText() gives an Editable that is empty, not null, when nothing
     * has been typed.
     */
    @NonNull
    public final EditText editUserReview;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final ImageView ivReviewUserNameEdit;

    /**
     * This RecyclerView shows nothing until the caller gives it a layout manager and an adapter;
     * the binding sets neither.
     */
    @NonNull
    public final RecyclerView otherReviewsList;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView rateAppText;

    @NonNull
    public final RelativeLayout rateLayout;

    @NonNull
    public final TextView reviewDate;

    /**
     * Typed as TextView, not Button, so clicks are wired with View.setOnClickListener and
     * Button-specific API is absent.
     */
    @NonNull
    public final TextView submitButton;

    @NonNull
    public final TextView title;

    /**
     * The androidx.appcompat Toolbar, which is the type AppCompatActivity.setSupportActionBar
     * accepts; an android.widget.Toolbar would not fit there.
     */
    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvCounterDescription;

    @NonNull
    public final CardView userReviewLayout;

    @NonNull
    public final LinearLayout viewReviewLayout;

    @NonNull
    public final RatingBar viewUserRate;

    /**
     * Three superclass arguments come first, then one view per field in the order declared; the
     * subclass call must follow that order exactly.
     */
    protected RateReviewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout adView, TextView cancelEdit, ImageView currentUserImage,
            TextView currentUserName, TextView currentUserReview, ImageView delete, ImageView edit,
            LinearLayout editReviewLayout, RatingBar editUserRate, EditText editUserReview,
            TextView emptyText, ImageView ivReviewUserNameEdit, RecyclerView otherReviewsList,
            ProgressBar progressBar, TextView rateAppText, RelativeLayout rateLayout,
            TextView reviewDate, TextView submitButton, TextView title, Toolbar toolbar,
            TextView tvCounterDescription, CardView userReviewLayout, LinearLayout viewReviewLayout,
            RatingBar viewUserRate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.cancelEdit = cancelEdit;
        this.currentUserImage = currentUserImage;
        this.currentUserName = currentUserName;
        this.currentUserReview = currentUserReview;
        this.delete = delete;
        this.edit = edit;
        this.editReviewLayout = editReviewLayout;
        this.editUserRate = editUserRate;
        this.editUserReview = editUserReview;
        this.emptyText = emptyText;
        this.ivReviewUserNameEdit = ivReviewUserNameEdit;
        this.otherReviewsList = otherReviewsList;
        this.progressBar = progressBar;
        this.rateAppText = rateAppText;
        this.rateLayout = rateLayout;
        this.reviewDate = reviewDate;
        this.submitButton = submitButton;
        this.title = title;
        this.toolbar = toolbar;
        this.tvCounterDescription = tvCounterDescription;
        this.userReviewLayout = userReviewLayout;
        this.viewReviewLayout = viewReviewLayout;
        this.viewUserRate = viewUserRate;
    }
}
