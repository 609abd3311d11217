/*
 * Sets the frame's show-all flag, then hands the frame's current items to the presenter so they
 * are displayed again.
 */
package app.ui.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens for show all actions.
 */
public class ShowAllListener implements ActionListener {

    private final MainFrame owner;

    public ShowAllListener(final MainFrame parent) {
        owner = parent;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        // Set before showItems so the redisplay already sees the flag turned on.
        owner.setShowAll(true);
        owner.presenter.showItems(owner.getItems());
    }
}
