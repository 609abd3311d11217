/*
 * Routes any action event to the owning frame's showSettings method; the event's source and
 * details are ignored.
 */
package app.ui.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Listens for settings actions.
 */
public class SettingsListener implements ActionListener {

    private final MainFrame owner;

    public SettingsListener(final MainFrame parent) {
        owner = parent;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        owner.showSettings();
    }
}
