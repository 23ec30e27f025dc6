/*
 * Shows the posts handed in through the arguments as one list, sorted by the stored relevance
 * choice, with a "no posts" label when the list is empty. The RecyclerView sits inside a
 * NestedScrollView, so reaching the end is detected from the scroll view's offsets, and that sends
 * one page request to the host ChannelActivity.
 */
package fragments;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import adapters.ChannelPostAdapter;

import app.databinding.PostListBindingBase;

import cc.seltavik.com.chefchili.activity.NavDrawerActivity;
import cc.seltavik.com.chefchili.channel.activity.ChannelActivity;
import cc.seltavik.com.chefchili.channel.dto.ChannelPostsDto;

import com.seltavik.cc.raw_food.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The posts tab of ChannelActivity: the posts fetched so far, most relevant (likes and comments)
 * or most recent first as the stored choice says. Scrolling to the end asks the host for the next
 * page.
 */
public class ChannelPostsFragment extends Fragment {

    /**
     * Host that drops a post from the list it keeps.
     */
    public interface PostListener {
        void removePostFromList(ChannelPostsDto post);
    }

    private PostListBindingBase binding;
    private ArrayList posts = new ArrayList();
    /**
     * Set when the end is first reached so that further scroll events past the end do not ask the
     * host again.
     */
    private boolean nextPageRequested = false;

    public static ChannelPostsFragment newInstance(ArrayList posts) {
        ChannelPostsFragment fragment = new ChannelPostsFragment();
        Bundle args = new Bundle();
        args.putSerializable("post_list", posts);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.post_list_binding, container, false);
        if (getArguments() != null && getArguments().getSerializable("post_list") != null) {
            // Copied so that sorting does not reorder the list the Bundle may still hold.
            posts = new ArrayList((List) getArguments().getSerializable("post_list"));
        }
        SharedPreferences prefs = ((NavDrawerActivity) requireActivity()).getPrefs(requireContext());
        // With no stored choice the default true gives relevance order.
        sortPosts(posts, prefs.getBoolean("is_relevant_selected_for_post", true));

        binding.rvPostData.setLayoutManager(new LinearLayoutManager(requireContext()));
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling and its
        // listener sees every move.
        binding.rvPostData.setNestedScrollingEnabled(false);
        binding.rvPostData.setAdapter(new ChannelPostAdapter(requireContext(), posts));
        binding.tvNoPostsYet.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
        binding.progressPostData.setVisibility(View.GONE);
        binding.rlRefreshProgress.setVisibility(View.GONE);
        binding.nestedScrollView.setOnScrollChangeListener(this::onScrolled);
        return binding.getRoot();
    }

    /**
     * Relevant: most likes and comments first; recent: newest first. Equal posts keep newest first.
     */
    public static void sortPosts(ArrayList posts, boolean byRelevance) {
        Collections.sort(posts, (a, b) -> {
            ChannelPostsDto first = (ChannelPostsDto) a;
            ChannelPostsDto second = (ChannelPostsDto) b;
            if (byRelevance) {
                // Score is likes plus comments: A with 3 likes and 2 comments scores 5, B with 4
                // and 0 scores 4, so A comes first.
                int score = Integer.compare(second.getVoteUp() + second.getCommentsCount(),
                        first.getVoteUp() + first.getCommentsCount());
                if (score != 0) {
                    return score;
                }
            }
            return Long.compare(toMillis(second.getTimeStamp()), toMillis(first.getTimeStamp()));
        });
    }

    /**
     * Null or non-numeric timestamps count as 0, so in newest order they sort after every post
     * with a positive time.
     */
    private static long toMillis(String timeStamp) {
        try {
            return Long.parseLong(timeStamp);
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    private void onScrolled(androidx.core.widget.NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        View content = view.getChildAt(0);
        // The end is reached when offset plus visible height covers the content: with content 2000
        // tall and a view 800 tall, scrollY 1200 gives 2000, which counts.
        boolean atEnd = content != null && scrollY + view.getHeight() >= content.getMeasuredHeight();
        if (atEnd && !nextPageRequested && getActivity() instanceof ChannelActivity) {
            nextPageRequested = true;
            binding.rlRefreshProgress.setVisibility(View.VISIBLE);
            ((ChannelActivity) getActivity()).fetchPostPage(1);
        }
    }
}
