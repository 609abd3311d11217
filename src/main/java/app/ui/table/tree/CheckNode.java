/*
 * Tree node labelled by a string that carries the enabled, expanded and selected flags and two
 * counters, which a check tree model reads and updates. Equality and hashing both use the
 * lower-cased label, so nodes whose labels differ only in letter case count as equal. Incrementing
 * either counter goes on through notifyParent, so counts build up on the ancestors. Child
 * traversal casts every child to this class, so the tree must hold only these nodes.
 */
package app.ui.table.tree;

import java.util.Enumeration;

import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

public class CheckNode extends DefaultMutableTreeNode {

    private static final long serialVersionUID = 5958994817693177319L;

    public boolean enabled = true;

    public int checkedCount = 0;

    public int uncheckedCount = 0;

    public boolean expanded = false;

    public boolean selected = false;

    public CheckNode(String label){
        setUserObject(label);
    }

    @Override
    public boolean equals(Object object){
        // Letter case is ignored, so "Foo" and "FOO" compare equal; an object that is not a
        // CheckNode is never equal.
        if(object instanceof CheckNode){
            CheckNode node = (CheckNode)object;
            if(getLabel().toLowerCase().equals(node.getLabel().toLowerCase()))
                return true;
        }
        return false;
    }

    @Override
    public int hashCode(){
        // Case-insensitive, matching equals.
        return getLabel().toLowerCase().hashCode();
    }

    @Override
    public String toString(){
        return getLabel();
    }

    public int getCheckedCount(){
        return checkedCount;
    }

    public String getLabel(){
        return (String)getUserObject();
    }

    public int getUncheckedCount(){
        return uncheckedCount;
    }

    public boolean isExpanded(){
        return expanded;
    }

    public int getTotalCount(){
        return getUncheckedCount() + getCheckedCount();
    }

    public boolean isSelected(){
        return selected;
    }

    /**
     * Clears both counters and the selected and expanded flags but leaves the enabled flag as it
     * is.
     */
    public void reset(){
        checkedCount = 0;
        uncheckedCount = 0;
        selected = false;
        expanded = false;
    }

    public boolean isEnabled(){
        return enabled;
    }

    /**
     * Changes only the descendants, not this node itself; the recursion reaches every level below
     * it.
     */
    public void enableAll(){
        Enumeration<TreeNode> children = children();
        while(children.hasMoreElements()){
            CheckNode child = (CheckNode)children.nextElement();
            child.setEnabled(true);
            child.enableAll();
        }
    }

    public void disableAll(){
        Enumeration<TreeNode> children = children();
        while(children.hasMoreElements()){
            CheckNode child = (CheckNode)children.nextElement();
            child.setEnabled(false);
            child.disableAll();
        }
    }

    public void setSelected(boolean selected){
        this.selected = selected;
    }

    public void setExpanded(boolean expanded){
        this.expanded = expanded;
    }

    public void setEnabled(boolean enabled){
        if(enabled == this.enabled)
            return;
        this.enabled = enabled;
    }

    /**
     * Example: calling this on a node three levels below the root adds one to its checkedCount and
     * one to the uncheckedCount of each of its three ancestors, the root included.
     */
    public void incrementChecked(){
        checkedCount++;
        notifyParent();
    }

    public void incrementUnchecked(){
        uncheckedCount++;
        notifyParent();
    }

    // Propagates the count up the tree through the parent's unchecked count.
    public void notifyParent(){
        // The recursion stops at the root, whose parent is null.
        TreeNode parentNode = getParent();
        if(parentNode == null)
            return;
        ((CheckNode)parentNode).incrementUnchecked();
    }
}
