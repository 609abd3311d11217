/*
 * Keeps a table in step with a list of tips that only grows. Each showItems call processes the
 * entries past State.shown, hands each one to the tip tree, adds a row for those that pass the
 * filters, and then refreshes the dialog. A change to the filter or the hidden categories reaches
 * existing rows only after reset(), which forces a full rebuild.
 */
package app.ui.table;

import java.util.EnumSet;
import java.util.List;
import java.util.Set;

import app.client.main.ui.RowCategory;
import app.ui.TipEntry;
import app.ui.table.tree.CheckTreeModel;
import app.ui.table.tree.NodePath;
import app.ui.table.tree.TipDialog;

/**
 * Puts the items that pass the filters into the table and counts every item in the tip tree.
 */
public class TablePresenter {

    /**
     * What is shown: the text filter, the hidden categories, and how far the items were shown.
     */
    public static class State {

        public String filter = "";

        public final Set<RowCategory> hidden = EnumSet.noneOf(RowCategory.class);

        public int shown = 0;

        public void setFilter(final String text) {
            filter = text;
        }

        /**
         * Keeps the filters: the next showItems starts again from the first item.
         */
        public void reset() {
            shown = 0;
        }
    }

    private final State state = new State();
    private final TipTableModel rows;
    private final CheckTreeModel tips;
    private final TipDialog dialog;

    public TablePresenter(final TipTableModel rows, final CheckTreeModel tips, final TipDialog dialog) {
        this.rows = rows;
        this.tips = tips;
        this.dialog = dialog;
    }

    public State getState() {
        return state;
    }

    /**
     * Adds the items after those already shown; after a reset, or when the list got shorter, the
     * table and the tree's counts start again.
     */
    public void showItems(final List<TipEntry> items) {
        // Zero means a first call or a reset. A shorter list (shown 10, now 4 items) can't be
        // continued, so both cases rebuild, which also keeps subList below from throwing.
        if (state.shown == 0 || state.shown > items.size()) {
            state.shown = 0;
            rows.clear();
            tips.resetAll();
        }
        // With shown 3 and 5 items, only entries 3 and 4 are visited.
        for (final TipEntry tip : items.subList(state.shown, items.size())) {
            // This is called before the filter test, so the tree gets every new entry, whether it
            // gets a row or not.
            tips.selectTip(tip);
            // The empty filter matches every text, and the match ignores case.
            if (!state.hidden.contains(tip.getCategory())
                    && tip.getText().toLowerCase().contains(state.filter.toLowerCase())
                    && tips.isChecked(new NodePath(tip.getPath()))) {
                rows.addRow(tip);
            }
        }
        state.shown = items.size();
        dialog.refresh();
    }
}
