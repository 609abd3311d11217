package app.ui.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Passes the action event on to the frame's forward handler.
 */
public class ForwardListener implements ActionListener {

    private final MainFrame owner;

    public ForwardListener(final MainFrame parent) {
        owner = parent;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        // Unlike the other listeners, this passes the whole event on, so the frame receives it
        // intact.
        owner.forward(event);
    }
}
