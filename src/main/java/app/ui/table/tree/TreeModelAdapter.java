/*
 * Each method has an empty body, so StructureChangeListener can extend this class and react only
 * to structure changes.
 */
package app.ui.table.tree;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;

/***
 * A TreeModelListener that ignores every event; subclasses override the ones they need.
 */
public class TreeModelAdapter implements TreeModelListener{

    public void treeNodesChanged(TreeModelEvent event){
    }

    public void treeNodesInserted(TreeModelEvent event){
    }

    public void treeNodesRemoved(TreeModelEvent event){
    }

    public void treeStructureChanged(TreeModelEvent event){
    }
}
