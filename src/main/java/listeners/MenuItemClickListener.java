package listeners;

import androidx.appcompat.widget.PopupMenu;

/** Base of the click handlers for the items of a PopupMenu. */
public abstract class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
}
