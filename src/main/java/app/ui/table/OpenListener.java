/*
 * Routes any action event to the owning frame's open method, without using the event itself.
 */
package app.ui.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens for open actions.
 */
public class OpenListener implements ActionListener {

    private final MainFrame owner;

    public OpenListener(final MainFrame parent) {
        owner = parent;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        owner.open();
    }
}
