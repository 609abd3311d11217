/*
 * Listens to the check tree model. Only a structure change calls the dialog's refresh, which
 * reruns updateView; all other tree events fall through to the adapter's empty methods.
 */
package app.ui.table.tree;

import javax.swing.event.TreeModelEvent;

/***
 * This listener watches for structural changes in the JTree and refreshes
 * the dialog when one is noticed.
 */
public class StructureChangeListener extends TreeModelAdapter{
    
    private final TipDialog dialog;

    public StructureChangeListener(TipDialog dialog){
        this.dialog = dialog;
    }

    /**
     * Refreshes the dialog for any structure change, regardless of which subtree the event names.
     */
    @Override
    public void treeStructureChanged(TreeModelEvent event){
        dialog.refresh();
    }
}
