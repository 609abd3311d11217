/*
 * Keeps the displayed rows and the TipEntry objects behind them in step: addRow appends to both
 * and clear empties both, so getRow(i) returns the tip shown in table row i.
 */
package app.ui.table;

import java.util.ArrayList;
import java.util.List;

import app.ui.TipEntry;

/**
 * The table's rows: one tip each, shown as its category, path and text.
 */
public class TipTableModel extends ReadOnlyTableModel {

    private static final long serialVersionUID = 1L;

    private final List<TipEntry> entries = new ArrayList<>();

    public TipTableModel() {
        super(new Object[] {"Category", "Path", "Text"}, 0);
    }

    public TipEntry getRow(final int row) {
        return entries.get(row);
    }

    public void addRow(final TipEntry tip) {
        entries.add(tip);
        addRow(new Object[] {tip.getCategory(), tip.getPath(), tip.getText()});
    }

    public void clear() {
        entries.clear();
        // Both lists are emptied together so that their indexes keep matching.
        setRowCount(0);
    }
}
