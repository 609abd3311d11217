/*
 * Draws each tree cell as one shared JCheckBox instead of the inherited label. The super call only
 * works out the label's colours for the cell's state, and these are then copied onto the check
 * box. getCheckSize reports the size of the look and feel's check-box icon, which NodeEditor uses
 * as the clickable area.
 */
package app.ui.table.tree;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JCheckBox;
import javax.swing.JTree;
import javax.swing.UIManager;
import javax.swing.tree.DefaultTreeCellRenderer;

/***
 * Draws a node as a check box, ticked while the node is enabled, labelled with the node's label
 * and its tip count.
 */
public class NodeRenderer extends DefaultTreeCellRenderer{

    /**
     * One box serves every cell, so each call must set the text, state, font and colours again, or
     * values from the previously drawn cell would show.
     */
    public final JCheckBox check = new JCheckBox();

    @Override
    public Component getTreeCellRendererComponent(JTree tree, Object value, boolean selected,
                                                  boolean expanded, boolean leaf, int row, boolean hasFocus){
        // The label's colours for this state, handed on to the check box.
        super.getTreeCellRendererComponent(tree, value, selected, expanded, leaf, row, hasFocus);
        CheckNode node = (CheckNode)value;
        // For example, label "net" with a total count of 7 reads "net (7)".
        check.setText(node.getLabel() + " (" + node.getTotalCount() + ")");
        check.setSelected(node.isEnabled());
        check.setFont(tree.getFont());
        check.setForeground(getForeground());
        check.setBackground(selected ? getBackgroundSelectionColor() : tree.getBackground());
        return check;
    }

    public Dimension getCheckSize(){
        // The size follows the check-box icon of the installed look and feel.
        Icon icon = UIManager.getIcon("CheckBox.icon");
        return new Dimension(icon.getIconWidth(), icon.getIconHeight());
    }
}
