/*
 * Runs on any action event and does not use the event itself.
 */
package app.ui.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Resets the presenter state and refreshes the frame.
 */
public class ResetListener implements ActionListener {

    private final MainFrame owner;

    public ResetListener(final MainFrame parent) {
        owner = parent;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        // Reset comes before refresh so the frame redraws from the cleared state.
        owner.presenter.getState().reset();
        owner.refresh();
    }
}
