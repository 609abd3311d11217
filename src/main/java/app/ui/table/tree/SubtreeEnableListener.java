/*
 * Any action event makes the panel's model enable the given node and every node below it, then
 * notify the selection listeners.
 */
package app.ui.table.tree;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

public class SubtreeEnableListener implements ActionListener{

    private final TreePanel panel;
    private final CheckNode node;

    public SubtreeEnableListener(TreePanel panel, CheckNode node){
        this.panel = panel;
        this.node = node;
    }

    public void actionPerformed(ActionEvent event){
        panel.model.setSubtreeEnabled(node, true);
    }
}
