package app.ui.table;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import app.client.main.ui.RowCategory;

/**
 * Creates a striped color TableCellRenderer and colors text according
 * to the {@code RowCategory} of each row.
 */
public class StripedCellRenderer extends DefaultTableCellRenderer
{
    private static final long serialVersionUID = -3951639953706443213L;
    public boolean striped = true;

    public Color stripeColor = new Color (230, 230, 230);

    public Color colorFor(RowCategory category)
    {
        return RowCategory.colorMap().get(category);
    }

    @Override
    public Component getTableCellRendererComponent (JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column)
    {
        Color bgColor;

        // Even rows get stripeColor and odd rows white, counted by the row index JTable passes.
        if (row % 2 == 0) {
            bgColor = stripeColor;
        }
        else {
            bgColor = Color.white;
        }

        this.setBackground(bgColor);

        // The table's model must be a TipTableModel; any other model throws
        // ClassCastException here.
        RowCategory category = ((TipTableModel)table.getModel()).getRow(row).getCategory();
        this.setForeground(colorFor(category));

        // The super call keeps these colors for unselected cells and uses selection colors for
        // selected ones.
        return super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
    }

}
