/*
 * Added to the JTree by TreePanel. A right-button press always builds the popup for the root node,
 * never for the node under the pointer.
 */
package app.ui.table.tree;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/***
 * Shows the panel's popup menu for the root node on a right-button event
 * and then updates the view.
 */
public class TreeMouseListener extends MouseAdapter{

    private final TreePanel panel;

    public TreeMouseListener(TreePanel panel){
        this.panel = panel;
    }

    /**
     * The right button opens the root's popup at the click point. The view updates on every event,
     * whatever the button.
     */
    @Override
    public void mousePressed(MouseEvent event){
        // This is a bit test, so the popup still opens when other buttons or modifier keys are
        // held together with the right button.
        if ((event.getModifiers() & MouseEvent.BUTTON3_MASK) != 0)
            panel.showPopupMenu(panel.rootNode, event.getX(), event.getY());
        panel.updateView();
    }
}
