package app.ui.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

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
        // The current items are shown again and the show-all flag is left as it is.
        final List allItems = owner.getItems();
        owner.presenter.showItems(allItems);
    }
}
