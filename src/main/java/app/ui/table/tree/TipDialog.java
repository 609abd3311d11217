/*
 * A non-modal window that holds a TreePanel over the given model. It registers a
 * StructureChangeListener on that same model, so any rebuild of the tree re-applies the nodes'
 * expanded and selected flags to the view.
 */
package app.ui.table.tree;

import java.awt.Frame;

import javax.swing.JDialog;

/***
 * The window of the tip tree: which paths the table shows.
 */
public class TipDialog extends JDialog{

    private static final long serialVersionUID = 1L;

    public final TreePanel panel;

    public TipDialog(Frame owner, CheckTreeModel model){
        super(owner, "Paths shown", false);
        panel = new TreePanel(model);
        model.addTreeModelListener(new StructureChangeListener(this));
        add(panel);
        setSize(320, 420);
    }

    /**
     * Shows the nodes' flags again, e.g. after the tree was rebuilt.
     */
    public void refresh(){
        panel.updateView();
    }
}
