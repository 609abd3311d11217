/*
 * Tree model over CheckNode trees that finds or creates nodes from a NodePath, matching each
 * component's name against child labels without regard to case. Enable changes go through
 * setNodeEnabled, enablePath or setSubtreeEnabled, which call nodeChanged only for the nodes that
 * actually change and then notify the selection listeners. selectTip builds the path for a tip,
 * counts the tip on the leaf and, when allowed, expands the ancestors and selects the leaf.
 * Selection listeners are chained through AWTEventMulticaster, so one field reaches all of them.
 */
package app.ui.table.tree;

import java.awt.AWTEventMulticaster;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Enumeration;

import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

import app.ui.TipEntry;

public class CheckTreeModel extends DefaultTreeModel {
    
    private static final long serialVersionUID = -3413887384316015901L;

    /**
     * When false, selectTip still counts tips but never expands or selects nodes.
     */
    public boolean autoExpand = true;

    public ActionListener selectionListener = null;

    /**
     * The same event object is sent with every selection notification.
     */
    public ActionEvent selectionEvent = new ActionEvent(this,
            ActionEvent.ACTION_PERFORMED, "Nodes Selection changed");

    public CheckTreeModel(CheckNode root){
        super(root);
    }

    public CheckNode findNode(String path){
        return findNode(new NodePath(path));
    }

    public CheckNode getRootNode(){
        return (CheckNode)getRoot();
    }

    /**
     * Walks down from the root one component at a time and takes the first child whose label
     * matches ignoring case. It returns null as soon as a component has no match, and returns the
     * root itself for an empty path.
     */
    public CheckNode findNode(NodePath path){
        CheckNode node = (CheckNode)getRoot();
        int index = 0;
        while(index < path.size()){
            PathComponent comp = path.get(index);
            boolean found = false;
            Enumeration<TreeNode> children = node.children();
            while(children.hasMoreElements()){
                CheckNode child = (CheckNode)children.nextElement();
                if(child.getLabel().toLowerCase().equals(comp.getName().toLowerCase())){
                    found = true;
                    node = child;
                    break;
                }
            }
            if(!found)
                return null;
            else
                index++;
        }
        return node;
    }

    /**
     * Uses the same walk as findNode but also fails at the first disabled node it meets: for a
     * two-component path whose first node is enabled and second disabled, the result is false. An
     * empty path yields false because enabled starts as false.
     */
    public boolean isChecked(NodePath path){
        CheckNode node = (CheckNode)getRoot();
        boolean enabled = false;
        int index = 0;
        while(index < path.size()){
            PathComponent comp = path.get(index);
            boolean found = false;
            Enumeration<TreeNode> children = node.children();
            while(children.hasMoreElements()){
                CheckNode child = (CheckNode)children.nextElement();
                if(child.getLabel().toLowerCase().equals(comp.getName().toLowerCase())){
                    found = true;
                    if(child.isEnabled()){
                        enabled = true;
                        node = child;
                    }else{
                        enabled = false;
                        node = child;
                    }
                    break;
                }
            }
            if(!enabled || !found)
                return false;
            else
                index++;
        }
        return enabled;
    }

    public TreePath toTreePath(CheckNode node){
        if(node == null)
            return null;
        return new TreePath(getPathToRoot(node));
    }

    public void fireSelectionChanged(){
        if(selectionListener != null)
            selectionListener.actionPerformed(selectionEvent);
    }

    public synchronized void removeSelectionListener(ActionListener l){
        selectionListener = AWTEventMulticaster.remove(selectionListener, l);
    }

    /**
     * Defers the change event to the event dispatch thread through a NodeChangedTask.
     */
    public void fireNodeChangedLater(CheckNode node){
        SwingUtilities.invokeLater(new NodeChangedTask(this, node));
    }

    /**
     * depthFirstEnumeration is post-order and includes the given node, which is visited last.
     * Selection listeners are told once, even when no node changed.
     */
    public void setSubtreeEnabled(CheckNode root, boolean enabled){
        Enumeration<TreeNode> children = root.depthFirstEnumeration();
        while(children.hasMoreElements()){
            CheckNode child = (CheckNode)children.nextElement();
            if(child.isEnabled() != enabled){
                child.setEnabled(enabled);
                nodeChanged(child);
            }
        }
        fireSelectionChanged();
    }

    /**
     * Touches every node, the root included, but sends no selection notification.
     */
    public void resetAll(){
        Enumeration<TreeNode> children = getRootNode().depthFirstEnumeration();
        while(children.hasMoreElements()){
            CheckNode child = (CheckNode)children.nextElement();
            child.reset();
            nodeChanged(child);
        }
    }

    /**
     * Enabling turns on the node and all its ancestors but leaves its descendants alone. Disabling
     * turns off the node and its whole subtree.
     */
    public void setNodeEnabled(CheckNode node, boolean enabled){
        if(node.isEnabled() == enabled)
            return;
        if(enabled)
            enablePath(node, true);
        else
            setSubtreeEnabled(node, false);
    }

    public void enablePath(CheckNode node, boolean enabled){
        TreeNode[] path = getPathToRoot(node);
        // Starts at the root, so re-ticking the whole tree turns the root on again.
        for(int i = 0, length = path.length; i < length; i++){
            CheckNode child = (CheckNode)path[i];
            if(child.isEnabled() != enabled){
                child.setEnabled(enabled);
                nodeChanged(child);
            }
        }
        fireSelectionChanged();
    }

    public synchronized void addSelectionListener(ActionListener l){
        selectionListener = AWTEventMulticaster.add(selectionListener, l);
    }

    /**
     * Works like findNode, but appends a new node for each missing component instead of returning
     * null, so every component of the path exists afterwards. insertNodeInto reports each
     * insertion, and a node-changed event for the new node is also queued on the event thread.
     */
    public CheckNode ensurePath(NodePath path){
        CheckNode node = (CheckNode)getRoot();
        for(int i = 0; i < path.size(); i++){
            PathComponent comp = path.get(i);
            boolean found = false;
            Enumeration<TreeNode> children = node.children();
            while(children.hasMoreElements()){
                CheckNode child = (CheckNode)children.nextElement();
                if(child.getLabel().toLowerCase().equals(comp.getName().toLowerCase())){
                    found = true;
                    node = child;
                    break;
                }
            }
            if(!found){
                CheckNode child = new CheckNode(comp.getName());
                insertNodeInto(child, node, node.getChildCount());
                fireNodeChangedLater(child);
                node = child;
            }
        }
        return node;
    }

    public void selectTip(TipEntry tip){
        NodePath path = new NodePath(tip.getPath());
        ensurePath(path);
        // ensurePath has just created any missing nodes using the same case-insensitive match, so
        // this lookup finds the leaf.
        CheckNode node = findNode(path);
        node.incrementChecked();
        if(autoExpand && tip.shouldExpand()){
            TreeNode[] paths = getPathToRoot(node);
            // Skips the root at index 0 and the leaf at the last index. For a path of the root, a,
            // b and the leaf, the array has four entries and only a and b are expanded.
            for(int i = 1, length = paths.length - 1; i < length; i++){
                CheckNode child = (CheckNode)paths[i];
                child.setExpanded(true);
                nodeChanged(child);
            }
            node.setSelected(true);
            nodeChanged(node);
        }
    }
}
