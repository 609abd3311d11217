/*
 * Answers any action event by asking the owning frame to show its help; the event's source and
 * details are unused.
 */
package app.ui.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens for help actions.
 */
public class HelpListener implements ActionListener {

    private final MainFrame owner;

    public HelpListener(final MainFrame parent) {
        owner = parent;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        owner.showHelp();
    }
}
