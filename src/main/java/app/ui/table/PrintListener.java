/*
 * Routes any action event to the owning frame's print method; the event's source and details are
 * ignored.
 */
package app.ui.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens for print actions.
 */
public class PrintListener implements ActionListener {

    private final MainFrame owner;

    public PrintListener(final MainFrame parent) {
        owner = parent;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        owner.print();
    }
}
