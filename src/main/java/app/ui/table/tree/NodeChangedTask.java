/*
 * Captures a model and a node, and run() only forwards them to nodeChanged, so listeners see the
 * node as it is when the task runs.
 */
package app.ui.table.tree;

/***
 * Tells the model's listeners that a node changed; CheckTreeModel.fireNodeChangedLater runs it later.
 */
public class NodeChangedTask implements Runnable{

    private final CheckTreeModel model;
    private final CheckNode node;

    public NodeChangedTask(CheckTreeModel model, CheckNode node){
        this.model = model;
        this.node = node;
    }

    public void run(){
        model.nodeChanged(node);
    }
}
