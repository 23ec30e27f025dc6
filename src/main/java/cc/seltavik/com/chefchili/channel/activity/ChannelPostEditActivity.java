/*
 * Reuses the add-post form to edit an existing post. After the parent builds the form, onCreate
 * prefills the caption and photos from the Intent's post, hides the photo-picking control and
 * relabels the button. The title() and save() hooks change the title and send the update to the
 * same post id, with the parent's onSaved as the callback.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.os.Bundle;
import android.view.View;

import cc.seltavik.com.chefchili.channel.dto.ChannelPostsDto;
import cc.seltavik.com.chefchili.utils.AppUtils;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;

/**
 * Screen for changing a channel post: its caption, or dropping its photos, saved to the same post.
 * Extra "channel_post": the user's own ChannelPostsDto.
 */
public class ChannelPostEditActivity extends ChannelPostAddActivity {
    private ChannelPostsDto post;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        post = (ChannelPostsDto) getIntent().getSerializableExtra("channel_post");
        binding.tvChannelName.setText(post.getChannelName());
        binding.tvUserName.setText(post.getChannelUserName());
        binding.etPostCaption.setText(post.getCaption());
        // Each photo entry is turned into a string with String.valueOf before it goes into the
        // parent's photos list.
        for (Object photo : post.getPhotoList()) {
            photos.add(String.valueOf(photo));
        }
        // Needed because photos was filled directly, without going through the adapter.
        photoAdapter.notifyDataSetChanged();
        ((View) binding.ivSelectPhotos.getParent()).setVisibility(View.GONE);
        binding.btnPost.setText(R.string.text_save);
    }

    @Override
    protected int title() {
        return R.string.title_edit_post;
    }

    @Override
    protected void save(String caption, ArrayList<String> paths) {
        AppUtils.updateChannelPost(post.getPostId(), caption, paths, this::onSaved);
    }
}
