/*
 * Runs when the "All paths" box is toggled. It writes the box's new state to the root node through
 * the model, and then updateView redraws the tree and reads the root back into the box.
 */
package app.ui.table.tree;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/***
 * Applies the check box state to the panel's root node.
 */
public class RootCheckBoxListener implements ActionListener{

    private final TreePanel panel;

    public RootCheckBoxListener(TreePanel panel){
        this.panel = panel;
    }

    public void actionPerformed(ActionEvent event){
        // Does nothing when the root already has the check box state.
        panel.model.setNodeEnabled(panel.rootNode, panel.checkBox.isSelected());
        panel.updateView();
    }
}
