/*
 * Clears the frame's show-all flag, then hands the frame's current items to the presenter so they
 * are displayed again.
 */
package app.ui.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens for hide all actions.
 */
public class HideAllListener implements ActionListener {

    private final MainFrame owner;

    public HideAllListener(final MainFrame parent) {
        owner = parent;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        // Set before showItems so the redisplay runs with the flag already cleared.
        owner.setShowAll(false);
        owner.presenter.showItems(owner.getItems());
    }
}
