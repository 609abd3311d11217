/*
 * Routes any action event to the owning frame's save method, without using the event itself.
 */
package app.ui.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens for save actions.
 */
public class SaveListener implements ActionListener {

    private final MainFrame owner;

    public SaveListener(final MainFrame parent) {
        owner = parent;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        owner.save();
    }
}
