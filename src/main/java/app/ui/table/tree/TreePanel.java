/*
 * Shows the check tree and also acts as the tree's own cell editor. The JTree shows the model with
 * the root hidden, paints cells with a NodeRenderer, and edits them through a NodeEditor that asks
 * this panel for the editing component. Clicking the editor's check box ends the edit and writes
 * the new state to the model. updateView pushes the model's root, expanded and selected flags back
 * into the widgets; it runs after the root box is toggled, after mouse presses and after tree
 * rebuilds.
 */
package app.ui.table.tree;

import java.awt.BorderLayout;
import java.awt.Component;
import java.util.Enumeration;
import java.util.EventObject;

import javax.swing.JCheckBox;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.CellEditorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.tree.TreeCellEditor;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

/***
 * The tip tree with a check box per node, a check box for the whole tree and a popup menu. It is
 * also the tree's editor: a click on a node's check box enables or disables that node.
 */
public class TreePanel extends JPanel implements TreeCellEditor{

    private static final long serialVersionUID = 1L;

    public final CheckTreeModel model;

    public final CheckNode rootNode;

    public final JCheckBox checkBox = new JCheckBox("All paths", true);

    public final JTree tree;

    public final JPopupMenu popupMenu = new JPopupMenu();

    /**
     * This renderer is separate from the tree's own, so the box shown while editing is not
     * overwritten when other rows are painted.
     */
    private final NodeRenderer editor = new NodeRenderer();

    /**
     * Set by getTreeCellEditorComponent and read by the click handler and getCellEditorValue, so
     * an edit must have started before either of them runs.
     */
    private CheckNode editingNode;

    public TreePanel(CheckTreeModel model){
        super(new BorderLayout());
        this.model = model;
        rootNode = model.getRootNode();
        tree = new JTree(model);
        // The root is hidden but handles are shown, so its children appear as expandable top rows,
        // and the checkBox above stands in for the root.
        tree.setRootVisible(false);
        tree.setShowsRootHandles(true);
        NodeRenderer renderer = new NodeRenderer();
        tree.setCellRenderer(renderer);
        tree.setCellEditor(new NodeEditor(tree, renderer, this));
        // Without this the tree never consults its editor, and clicks on check boxes would change
        // nothing.
        tree.setEditable(true);
        tree.addMouseListener(new TreeMouseListener(this));
        checkBox.addActionListener(new RootCheckBoxListener(this));
        editor.check.addActionListener(event -> {
            // The node is captured first; editing is then stopped so the tree takes the label
            // back, and only after that is the new state written to the model.
            CheckNode node = editingNode;
            stopCellEditing();
            // Swing has already toggled the box by the time this action fires, so the box holds
            // the new state.
            model.setNodeEnabled(node, editor.check.isSelected());
        });
        add(checkBox, BorderLayout.NORTH);
        add(new JScrollPane(tree), BorderLayout.CENTER);
    }

    /**
     * Shows the model's flags: the whole-tree check box follows the root, flagged nodes are
     * expanded and selected.
     */
    public void updateView(){
        // The header box follows the root, so it agrees with the root after any change made
        // through the model.
        checkBox.setSelected(rootNode.isEnabled());
        // The hidden root must be expanded, or its children, which are the visible top rows, would
        // not show.
        tree.expandPath(new TreePath(rootNode));
        // expandPath also expands a path's ancestors, so every node flagged as expanded ends up
        // visible whatever the visiting order.
        Enumeration<TreeNode> nodes = rootNode.depthFirstEnumeration();
        while(nodes.hasMoreElements()){
            CheckNode node = (CheckNode)nodes.nextElement();
            if(node.isExpanded())
                tree.expandPath(model.toTreePath(node));
            // Selections are only added, never cleared, so paths selected earlier stay selected.
            if(node.isSelected())
                tree.addSelectionPath(model.toTreePath(node));
        }
        tree.repaint();
    }

    public void showPopupMenu(CheckNode node, int x, int y){
        // The menu is rebuilt on every call, so its single item always targets the node passed in
        // this time.
        popupMenu.removeAll();
        JMenuItem item = new JMenuItem("Enable all");
        item.addActionListener(new SubtreeEnableListener(this, node));
        popupMenu.add(item);
        popupMenu.show(tree, x, y);
    }

    public Component getTreeCellEditorComponent(JTree tree, Object value, boolean isSelected,
                                                boolean expanded, boolean leaf, int row){
        editingNode = (CheckNode)value;
        // hasFocus is passed as true, so the cell being edited is drawn as focused.
        return editor.getTreeCellRendererComponent(tree, value, isSelected, expanded, leaf, row, true);
    }

    // The label stays: the tree hands this value to valueForPathChanged when editing stops.
    public Object getCellEditorValue(){
        return editingNode.getLabel();
    }

    public boolean isCellEditable(EventObject event){
        // Every event is accepted here; the NodeEditor wrapped around this panel decides which
        // presses actually start editing.
        return true;
    }

    public boolean shouldSelectCell(EventObject event){
        // Returning false keeps an edit from changing the tree's selection, which updateView sets
        // instead.
        return false;
    }

    /**
     * There is nothing to validate, so editing always stops and the method reports success.
     */
    public boolean stopCellEditing(){
        ChangeEvent event = new ChangeEvent(this);
        for(CellEditorListener l : listenerList.getListeners(CellEditorListener.class))
            l.editingStopped(event);
        return true;
    }

    /**
     * This reports a cancel rather than a stop, so the tree drops the edit without taking a value.
     */
    public void cancelCellEditing(){
        ChangeEvent event = new ChangeEvent(this);
        for(CellEditorListener l : listenerList.getListeners(CellEditorListener.class))
            l.editingCanceled(event);
    }

    public void addCellEditorListener(CellEditorListener l){
        // listenerList is inherited from JComponent and holds the panel's other listener types
        // too, keyed by class.
        listenerList.add(CellEditorListener.class, l);
    }

    public void removeCellEditorListener(CellEditorListener l){
        listenerList.remove(CellEditorListener.class, l);
    }
}
