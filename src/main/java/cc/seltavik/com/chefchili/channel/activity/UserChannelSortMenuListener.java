/*
 * Handles clicks in a UserChannel's sort popup menu. Each of the three sort options calls the
 * matching sort method, refreshes the menu through updateSortOptions and returns true. Any other
 * item returns false and is left unhandled.
 */
package cc.seltavik.com.chefchili.channel.activity;

import android.view.MenuItem;

import com.seltavik.cc.raw_food.R;

import listeners.MenuItemClickListener;

class UserChannelSortMenuListener extends MenuItemClickListener {
    final UserChannel userChannel;
    /**
     * Menu handed to updateSortOptions after each sort, so its options reflect the new choice.
     */
    final androidx.appcompat.widget.PopupMenu sortMenu;

    UserChannelSortMenuListener(UserChannel userChannel, androidx.appcompat.widget.PopupMenu sortMenu) {
        this.userChannel = userChannel;
        this.sortMenu = sortMenu;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.option_sort_newest) {
            this.userChannel.sortByNewest();
            this.userChannel.updateSortOptions(this.sortMenu.getMenu());
            return true;
        }
        if (menuItem.getItemId() == R.id.option_sort_popular) {
            this.userChannel.sortByPopular();
            this.userChannel.updateSortOptions(this.sortMenu.getMenu());
            return true;
        }
        if (menuItem.getItemId() == R.id.option_sort_relevant) {
            this.userChannel.sortByRelevant();
            this.userChannel.updateSortOptions(this.sortMenu.getMenu());
            return true;
        }
        return false;
    }
}
