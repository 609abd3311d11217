/*
 * Starts editing only when a mouse press lands on a node's check box, so presses elsewhere in a
 * row do not open the editor. It shares the tree's NodeRenderer, strips all of that renderer's
 * icons, and pins the inherited offset to zero so that each check box starts at the row's left
 * edge. isCheckBoxHit then sizes the clickable area from the renderer's check-box icon and tests
 * the press point against it.
 */
package app.ui.table.tree;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.util.EventObject;

import javax.swing.Icon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellEditor;
import javax.swing.tree.TreePath;

/***
 * A tree cell editor that uses the node renderer and shows no icons.
 */
public class NodeEditor extends DefaultTreeCellEditor{

    public Icon icon = null;

    private NodeRenderer renderer;

    /**
     * Clearing every renderer icon and the editing icon keeps cells drawn without icons while
     * editing.
     */
    public NodeEditor(JTree tree, 
                                NodeRenderer renderer, 
                                TreePanel treePanel){
        super(tree, renderer, treePanel);
        this.renderer = renderer;
        renderer.setIcon(null);
        renderer.setLeafIcon(null);
        renderer.setOpenIcon(null);
        renderer.setClosedIcon(null);
        editingIcon = null;
    } 

    /**
     * False for non-mouse events and for clicks that land outside any row.
     */
    public boolean isLeafAtEvent(EventObject event){
        boolean returnValue = false;
        if (event instanceof MouseEvent){
            MouseEvent mouseEvent = (MouseEvent)event;
            TreePath path = tree.getPathForLocation(mouseEvent.getX(), mouseEvent.getY());
            if(path == null)
                return false;
            // The cast is unchecked, so every node in this tree must be a CheckNode, or a
            // ClassCastException is thrown.
            CheckNode node = (CheckNode)path.getLastPathComponent();
            returnValue = node.isLeaf();
        }
        return returnValue;
    }

    @Override
    public boolean canEditImmediately(EventObject event){
        // Non-mouse events, such as key presses, never start editing here.
        if(event instanceof MouseEvent)
            return isCheckBoxHit((MouseEvent)event);
        return false;
    }

    /**
     * Ignores all its arguments and leaves the offset at zero.
     */
    @Override
    public void determineOffset(JTree tree, Object value,boolean selected, boolean expanded, boolean leaf, int row){
        // Keeping offset at zero makes the box built in isCheckBoxHit start at the row's own x.
        offset = 0;
    }

    /**
     * A point outside every row is never a hit; in a row, only the check box's area at its left is.
     * The bounds come from lastRow, not from the row under the event.
     */
    public boolean isCheckBoxHit(MouseEvent event){
        // Resolving the path first rejects points below the last row or beside every row.
        TreePath path = tree.getPathForLocation(event.getX(), event.getY());
        if(path == null)
            return false;
        CheckNode node = (CheckNode)path.getLastPathComponent();
        Rectangle bounds = tree.getRowBounds(lastRow);
        Dimension checkSize = renderer.getCheckSize();
        // Keeps the row's position but shrinks the box to the check box. With offset 0 and a 13 by
        // 13 icon, only the row's first 13 by 13 pixels count as a hit.
        bounds.setSize(offset + checkSize.width, checkSize.height);
        return bounds.contains(event.getPoint());
    }
}
