/*
 * Checks CheckTreeModel over three tips that are selected before each test: two ERROR tips whose
 * paths differ only in the case of one segment, and one INFO tip. A listener added afterwards
 * counts selection events. The tests cover path lookup, how counts roll up to ancestors, and how
 * enabling spreads up the path while disabling spreads down the subtree.
 */
package app.ui.table.tree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

import app.client.main.ui.RowCategory;
import app.ui.TipEntry;

public class CheckTreeModelTest {

    final CheckTreeModel model = new CheckTreeModel(new CheckNode("All"));
    int selectionEvents;

    @Before
    public void selectTips() {
        // "a/b/c" and "a/B/c" resolve to the same node, so c is counted twice and b has one child.
        model.selectTip(new TipEntry(RowCategory.ERROR, "a/b/c", "one"));
        model.selectTip(new TipEntry(RowCategory.ERROR, "a/B/c", "two"));
        model.selectTip(new TipEntry(RowCategory.INFO, "a/d", "three"));
        // Added after the tips are selected, so only the events from each test body are counted.
        model.addSelectionListener(event -> selectionEvents++);
    }

    @Test
    public void selectTipCountsTheNodeAndItsAncestorsAndExpandsErrors() {
        // "A/b" finds b, so lookup ignores case. c has 2 checked tips, b has 2 unchecked and a has
        // 3, and the root total counts all three tips. ERROR tips expand c's ancestors and select
        // c, while the INFO tip leaves a/d unselected.
        CheckNode a = model.findNode("a"), b = model.findNode("A/b"), c = model.findNode("a/b/c");
        assertEquals(2, c.getCheckedCount());
        assertEquals(2, b.getUncheckedCount());
        assertEquals(3, a.getUncheckedCount());
        assertEquals(3, model.getRootNode().getTotalCount());
        assertEquals(1, b.getChildCount());
        assertTrue(a.isExpanded() && b.isExpanded() && c.isSelected());
        assertFalse(c.isExpanded() || model.findNode("a/d").isSelected());
        assertNull(model.findNode("a/x"));
        assertSame(model.getRootNode(), model.findNode(""));
    }

    @Test
    public void disablingTakesTheSubtreeAndEnablingTakesThePathUpToTheRoot() {
        // Disabling a takes its whole subtree. Enabling a/b/c then turns on a and a/b but not the
        // sibling a/d, which makes two events. A repeat enable of a node that is already on fires
        // no event.
        model.setNodeEnabled(model.findNode("a"), false);
        assertFalse(model.findNode("a/b/c").isEnabled() || model.findNode("a/d").isEnabled());
        model.setNodeEnabled(model.findNode("a/b/c"), true);
        assertTrue(model.findNode("a").isEnabled() && model.findNode("a/b").isEnabled());
        assertFalse(model.findNode("a/d").isEnabled());
        assertEquals(2, selectionEvents);
        model.setNodeEnabled(model.findNode("a/b/c"), true);
        assertEquals(2, selectionEvents);
        // unticking the whole tree and ticking it again turns the root on again; a node's path
        // includes the root
        model.setNodeEnabled(model.getRootNode(), false);
        model.setNodeEnabled(model.getRootNode(), true);
        assertTrue(model.getRootNode().isEnabled());
        model.setNodeEnabled(model.getRootNode(), false);
        model.setNodeEnabled(model.findNode("a/d"), true);
        assertTrue(model.getRootNode().isEnabled() && model.findNode("a").isEnabled());
        // setSubtreeEnabled reaches every node below the root, including a/d, which setNodeEnabled
        // left off.
        model.setSubtreeEnabled(model.getRootNode(), true);
        assertTrue(model.getRootNode().isEnabled() && model.findNode("a/d").isEnabled());
    }

    @Test
    public void isCheckedNeedsEveryNodeOnThePathEnabled() {
        // isChecked is false when any node on the path is disabled, when the path is unknown, or
        // when the path is empty.
        model.setNodeEnabled(model.findNode("a/b"), false);
        assertFalse(model.isChecked(new NodePath("a/b/c")));
        assertTrue(model.isChecked(new NodePath("a/d")));
        assertFalse(model.isChecked(new NodePath("a/x")));
        assertFalse(model.isChecked(new NodePath("")));
    }

    @Test
    public void resetAllClearsCountsAndFlagsButNotEnabled() {
        model.setNodeEnabled(model.findNode("a/d"), false);
        // The disabled state of a/d survives resetAll, which zeroes the counts and clears
        // selection and expansion.
        model.resetAll();
        CheckNode c = model.findNode("a/b/c");
        assertEquals(0, c.getTotalCount() + model.getRootNode().getTotalCount());
        assertFalse(c.isSelected() || model.findNode("a").isExpanded());
        assertFalse(model.findNode("a/d").isEnabled());
    }
}
