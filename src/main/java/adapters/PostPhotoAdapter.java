package adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageSliderBinding;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The photos of a channel post, side by side, each with its place ("1/2"). Where photos can be
 * dropped, each has a remove button.
 */
public class PostPhotoAdapter extends RecyclerView.Adapter<PostPhotoAdapter.PhotoHolder> {

    /** Drops the photo at a position. */
    public interface RemoveListener {
        void onRemove(int position);
    }

    /** The photo each view was last asked to show. */
    private static final Map<ImageView, String> requestedPhotos = new WeakHashMap<>();

    private final Context context;
    private final List photos;
    private final RemoveListener removeListener;

    public PostPhotoAdapter(Context context, List photos, RemoveListener removeListener) {
        this.context = context;
        this.photos = photos;
        this.removeListener = removeListener;
    }

    @Override
    public PhotoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhotoHolder(ImageSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(PhotoHolder holder, int position) {
        // sliderImageOne is the layout's imageView, counterText its tv_post_count and sliderImageThree
        // its iv_delete_media.
        ImageSliderBinding binding = holder.binding;
        binding.sliderImageOne.setImageDrawable(null);
        loadPhoto(context, String.valueOf(photos.get(position)), binding.sliderImageOne);
        binding.counterText.setText((position + 1) + "/" + photos.size());
        binding.counterText.setVisibility(photos.size() > 1 ? View.VISIBLE : View.GONE);
        View remove = (View) binding.sliderImageThree.getParent();
        remove.setVisibility(removeListener != null ? View.VISIBLE : View.GONE);
        remove.setOnClickListener(view -> removeListener.onRemove(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return photos == null ? 0 : photos.size();
    }

    /**
     * A file on the device (a picked photo) or a full address is loaded as it is; any other value is
     * a path in storage.
     */
    public static void loadPhoto(Context context, String photo, ImageView imageView) {
        requestedPhotos.put(imageView, photo);
        if (photo.startsWith("/")) {
            Glide.with(context).load(new File(photo)).into(imageView);
            return;
        }
        if (photo.startsWith("http") || photo.startsWith("file:")) {
            Glide.with(context).load(photo).into(imageView);
            return;
        }
        GlobalApplication.getStorage().getReference().child(photo).getDownloadUrl()
                .addOnSuccessListener(uri -> {
                    if (photo.equals(requestedPhotos.get(imageView))) {
                        showPhoto(context, uri, imageView);
                    }
                })
                .addOnFailureListener(e -> System.out.println("Channel post photo download fail : " + e));
    }

    private static void showPhoto(Context context, Uri uri, ImageView imageView) {
        try {
            Glide.with(context).load(uri).into(imageView);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    static class PhotoHolder extends RecyclerView.ViewHolder {
        final ImageSliderBinding binding;

        PhotoHolder(ImageSliderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
