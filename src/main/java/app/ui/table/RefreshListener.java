/*
 * Redisplays the frame's current items through the presenter on any action; unlike the reset
 * listener, it resets no presenter state first.
 */
package app.ui.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens for refresh actions.
 */
public class RefreshListener implements ActionListener {

    private final MainFrame owner;

    public RefreshListener(final MainFrame parent) {
        owner = parent;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        owner.presenter.showItems(owner.getItems());
    }
}
