package app.ui.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the search text as filter, clears the search and refreshes the frame.
 */
public class FindListener implements ActionListener {

    private final MainFrame owner;

    public FindListener(final MainFrame parent) {
        owner = parent;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        // The search text becomes the filter before the field is cleared, then the state is reset
        // and refreshed.
        owner.presenter.getState().setFilter(owner.getSearchText());
        owner.find("");
        owner.presenter.getState().reset();
        owner.refresh();
    }
}
