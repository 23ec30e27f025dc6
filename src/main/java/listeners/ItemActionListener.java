package listeners;

import android.view.View;

/** A tap (or swipe) on the item at position of a list adapter. */
public interface ItemActionListener {
    void onItemAction(View view, int position);
}
