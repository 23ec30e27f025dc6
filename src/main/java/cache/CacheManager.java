package cache;

import java.util.HashMap;
import java.util.Map;

/**
 * In-memory caches of data fetched from the server, one per kind (user, community, channel,
 * post, comment, follow, like, review). Signing out clears them.
 */
public class CacheManager {
    private static CacheManager instance;
    private final Map<String, Map<String, Object>> caches = new HashMap<>();

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    /**
     * The cache of one kind, created on first use.
     */
    public synchronized Map<String, Object> getCache(String name) {
        Map<String, Object> cache = caches.get(name);
        if (cache == null) {
            cache = new HashMap<>();
            caches.put(name, cache);
        }
        return cache;
    }

    private void clear(String name) {
        getCache(name).clear();
    }

    public void clearUserCache() {
        clear("user");
    }

    public void clearCommunityCache() {
        clear("community");
    }

    public void clearChannelCache() {
        clear("channel");
    }

    public void clearPostCache() {
        clear("post");
    }

    public void clearCommentCache() {
        clear("comment");
    }

    public void clearFollowCache() {
        clear("follow");
    }

    public void clearLikeCache() {
        clear("like");
    }

    public void clearReviewCache() {
        clear("review");
    }
}
