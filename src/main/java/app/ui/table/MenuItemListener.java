/*
 * Binds one menu item and its row category when built, so one frame method can serve many menu
 * items and still know which fired.
 */
package app.ui.table;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

import app.client.main.ui.RowCategory;

/**
 * Listens for menu item selection.
 */
public class MenuItemListener implements ActionListener {

    private final MainFrame owner;
    private final JMenuItem item;
    private final RowCategory category;

    public MenuItemListener(final MainFrame parent, final JMenuItem menuItem,
                    final RowCategory rowCategory) {

        owner = parent;
        item = menuItem;
        category = rowCategory;
    }

    @Override
    public void actionPerformed(final ActionEvent event) {
        // Passes the stored item and category rather than reading the event source.
        owner.handleMenuItem(item, category);
    }
}
