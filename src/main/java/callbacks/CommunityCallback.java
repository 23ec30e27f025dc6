package callbacks;

import java.util.ArrayList;

/**
 * Receives a community's joiners (CommunityUserTaggingDto items). The store answers through
 * onLoaded or onFailed; implementers written against the names onSuccess and onFailure get the
 * same answers, because onLoaded and onFailed hand over to those by default.
 */
public interface CommunityCallback {
    default void onLoaded(ArrayList list) {
        onSuccess(list);
    }

    default void onFailed() {
        onFailure();
    }

    default void onSuccess(ArrayList list) {
    }

    default void onFailure() {
    }
}
