package app.community.listener;

/**
 * Told which option was picked for a chat message: 1 like, 2 report, 3 delete.
 */
public interface MessageActionListener {
    void onMessageAction(int position, int action);
}
