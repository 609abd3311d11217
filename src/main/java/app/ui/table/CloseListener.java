/*
 * Forwards any action event to the owning frame's closeFrame method; the event's source and
 * details are not used.
 */
package app.ui.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens for close actions.
 */
public class CloseListener implements ActionListener {

    private final MainFrame owner;

    public CloseListener(final MainFrame parent) {
        owner = parent;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        owner.closeFrame();
    }
}
