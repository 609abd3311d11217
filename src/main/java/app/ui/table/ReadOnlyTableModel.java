/*
 * Table model built from column headers and a starting row count, whose cells cannot be edited.
 */
package app.ui.table;

import javax.swing.table.DefaultTableModel;

/**
 * Table model whose cells are never editable.
 */
public class ReadOnlyTableModel extends DefaultTableModel {

    private static final long serialVersionUID = 3593300685868700894L;

    public ReadOnlyTableModel(final Object[] headers, final int entriesAmount) {
        super(headers, entriesAmount);
    }

    @Override
    public boolean isCellEditable(final int row, final int column) {
        // False for every row and column stops a JTable from starting in-place edits.
        return false;
    }
}
