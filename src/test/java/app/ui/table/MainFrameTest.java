/*
 * Drives MainFrame through its menu items on the Swing event thread and checks the row table, the
 * tabs, the tip tree dialog and the status text. Each test starts from a frame that openFile
 * builds over a four-line file in a temporary folder, and close disposes that window afterwards.
 * Clicks that open a modal dialog, such as a file chooser or the print dialog, are posted with
 * invokeLater so that the test thread is not held until the dialog closes. The test then polls
 * with await until the dialog is showing. Every other action runs through onEdt and has finished
 * before the assertions read the frame's fields.
 */
package app.ui.table;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardOpenOption;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import app.client.main.ui.RowCategory;
import app.ui.table.tree.TreePanel;

/** The desktop program under a display (Xvfb in CI), driven through its menus. */
public class MainFrameTest {

    /**
     * Each line is a category, a tab, a slash-separated path, a tab and the text. Tests rely on
     * these counts: four rows, two ERROR rows, and two lines that contain "cache".
     */
    static final List<String> LINES = Arrays.asList(
            "INFO\tnet/http\tfeed opened",
            "ERROR\tnet/socket\tconnection refused",
            "WARNING\tstorage/cache\tcache is old",
            "ERROR\tstorage/cache\tcannot write cache");

    /**
     * A new directory for each test, removed after it, so a file that one test rewrites never
     * reaches the next test.
     */
    @Rule public TemporaryFolder folder = new TemporaryFolder();
    MainFrame frame;
    File file;

    /**
     * Swing components are built on the event thread, and invokeAndWait makes sure the frame
     * exists before the test body reads it.
     */
    @Before
    public void openFile() throws Exception {
        file = write("items.txt", LINES);
        onEdt(() -> { frame = new MainFrame(); frame.open(file); });
    }

    @After
    public void close() throws Exception {
        onEdt(() -> frame.window.dispose());
    }

    /**
     * main opens a second frame of its own. It is told apart from the test's frame as the visible
     * Frame that is not frame.window.
     */
    @Test
    public void mainShowsTheGivenFileOnTheItemsTab() throws Exception {
        MainFrame.main(new String[] {file.getPath()});
        JFrame shown = (JFrame) await(() -> Arrays.stream(Frame.getFrames())
                .filter(f -> f.isVisible() && f != frame.window).findFirst().orElse(null));
        assertEquals("Items - items.txt", shown.getTitle());
        onEdt(shown::dispose);
        // After tab 1 is selected, running a ShowLaterTask with 0 leaves the window visible on tab
        // 0 with the file's four rows.
        onEdt(() -> { frame.selectTab(1); new ShowLaterTask(frame, 0).run(); });
        assertTrue(frame.window.isVisible());
        assertEquals(0, frame.tabs.getSelectedIndex());
        assertEquals(4, frame.rows.getRowCount());
    }

    @Test
    public void openReadsTheChosenFileIntoANewTree() throws Exception {
        File other = write("other.txt", Arrays.asList("NOTICE\tui/tree\ttree built"));
        // The chooser is modal, so showing it blocks the click until it closes. Running the click
        // through invokeAndWait would never return, so it is only posted.
        SwingUtilities.invokeLater(() -> click("Open..."));
        JFileChooser chooser = awaitChooser();
        onEdt(() -> { chooser.setSelectedFile(other); chooser.approveSelection(); });
        // The file is read after the chooser closes, so the test polls until the table holds
        // exactly one row. Returning null tells await that the rows are not there yet.
        await(() -> frame.rows.getRowCount() == 1 ? true : null);
        assertEquals("tree built", frame.rows.getRow(0).getText());
        assertEquals(1, frame.tips.getRootNode().getChildCount());
    }

    @Test
    public void saveWritesTheRowsShown() throws Exception {
        File saved = new File(folder.getRoot(), "saved.txt");
        onEdt(() -> click("ERROR"));
        SwingUtilities.invokeLater(() -> click("Save..."));
        JFileChooser chooser = awaitChooser();
        onEdt(() -> { chooser.setSelectedFile(saved); chooser.approveSelection(); });
        await(() -> saved.exists() ? true : null);
        assertEquals(Arrays.asList(LINES.get(0), LINES.get(2)), Files.readAllLines(saved.toPath()));
    }

    @Test
    public void printOpensThePrintDialog() throws Exception {
        SwingUtilities.invokeLater(() -> click("Print..."));
        // Any visible modal Dialog counts. Reaching dispose within await's timeout is the whole
        // check.
        Window dialog = await(() -> Arrays.stream(Window.getWindows())
                .filter(w -> w.isVisible() && w instanceof Dialog && ((Dialog) w).isModal()).findFirst().orElse(null));
        onEdt(dialog::dispose);
    }

    @Test
    public void settingsShowsTheTipTreeAndCloseDisposesAll() throws Exception {
        onEdt(() -> click("Settings..."));
        assertTrue(frame.tipDialog.isVisible());
        onEdt(() -> click("Close"));
        // isDisplayable turns false once dispose has released a window, so Close has disposed both
        // the main window and the tip dialog.
        assertFalse(frame.window.isDisplayable());
        assertFalse(frame.tipDialog.isDisplayable());
    }

    @Test
    public void findFiltersByTextAndResetKeepsTheFilter() throws Exception {
        // "CACHE" matches two lines that spell it in lower case, so the match ignores case. Find
        // also empties the search field.
        onEdt(() -> { frame.searchField.setText("CACHE"); click("Find"); });
        assertEquals(2, frame.rows.getRowCount());
        assertEquals("", frame.searchField.getText());
        Files.write(file.toPath(), Arrays.asList("INFO\tstorage/prefs\tno cache"), StandardOpenOption.APPEND);
        onEdt(() -> click("Reset"));
        // Reset reads the file again but keeps the filter, giving the two old cache lines plus the
        // appended one. The next Find runs with the now-empty field and shows all five rows.
        assertEquals(3, frame.rows.getRowCount());
        onEdt(() -> click("Find"));
        assertEquals(5, frame.rows.getRowCount());
    }

    @Test
    public void refreshAddsNewLinesAndResetReadsTheFileAgain() throws Exception {
        Files.write(file.toPath(), Arrays.asList("INFO\tnet/http\tfeed closed"), StandardOpenOption.APPEND);
        // Refresh adds only the line appended after the last read, which becomes row 4.
        onEdt(() -> click("Refresh"));
        assertEquals(5, frame.rows.getRowCount());
        assertEquals("feed closed", frame.rows.getRow(4).getText());
        Files.write(file.toPath(), Arrays.asList("INFO\tnet/http\tfeed reopened", LINES.get(1), LINES.get(2),
                LINES.get(3), "INFO\tnet/http\tfeed closed"));
        // The file is rewritten with a new first line but keeps five lines. Refresh leaves the
        // rows it already has alone, and only Reset shows the new row 0.
        onEdt(() -> click("Refresh"));
        assertEquals("feed opened", frame.rows.getRow(0).getText());
        onEdt(() -> click("Reset"));
        assertEquals("feed reopened", frame.rows.getRow(0).getText());
    }

    @Test
    public void aLineThatCannotBeReadIsReported() throws Exception {
        // DEBUG is not a category. The line is left out of the table, so the count stays at four,
        // and the status bar names it.
        Files.write(file.toPath(), Arrays.asList("DEBUG\tnet/http\tnot a category"), StandardOpenOption.APPEND);
        onEdt(() -> click("Reset"));
        assertEquals(4, frame.rows.getRowCount());
        assertTrue(frame.status.getText().contains("DEBUG"));
    }

    @Test
    public void forwardAndHelpSelectTabs() throws Exception {
        // Forward steps through two tabs and wraps: 0 to 1, then back to 0. Help always selects
        // tab 1.
        onEdt(() -> click("Forward"));
        assertEquals(1, frame.tabs.getSelectedIndex());
        onEdt(() -> click("Forward"));
        assertEquals(0, frame.tabs.getSelectedIndex());
        onEdt(() -> click("Help"));
        assertEquals(1, frame.tabs.getSelectedIndex());
    }

    @Test
    public void hideAllAndShowAllSetEveryCategory() throws Exception {
        onEdt(() -> click("Hide all"));
        assertEquals(0, frame.rows.getRowCount());
        assertFalse(frame.categoryItems.get(RowCategory.INFO).isSelected());
        onEdt(() -> click("Show all"));
        assertEquals(4, frame.rows.getRowCount());
        assertTrue(frame.categoryItems.get(RowCategory.ERROR).isSelected());
    }

    @Test
    public void aCategoryItemHidesAndShowsItsRows() throws Exception {
        // Each click toggles ERROR. While it is hidden, the rows keep file order, INFO then
        // WARNING, so row 1 is the WARNING line.
        onEdt(() -> click("ERROR"));
        assertEquals(2, frame.rows.getRowCount());
        assertEquals(RowCategory.WARNING, frame.rows.getRow(1).getCategory());
        onEdt(() -> click("ERROR"));
        assertEquals(4, frame.rows.getRowCount());
    }

    @Test
    public void rowsAreStripedAndColouredByCategory() throws Exception {
        onEdt(() -> {
            // prepareRenderer returns the cell component set up exactly as the table would paint
            // it. Even rows get the grey 230 background, odd rows get white, and the text colour
            // comes from the row's category.
            Component even = frame.table.prepareRenderer(frame.table.getCellRenderer(0, 0), 0, 0);
            assertEquals(new Color(230, 230, 230), even.getBackground());
            assertEquals(RowCategory.colorMap().get(RowCategory.INFO), even.getForeground());
            Component odd = frame.table.prepareRenderer(frame.table.getCellRenderer(1, 2), 1, 2);
            assertEquals(Color.white, odd.getBackground());
            assertEquals(RowCategory.colorMap().get(RowCategory.ERROR), odd.getForeground());
        });
    }

    @Test
    public void theTipTreeChoosesThePathsShown() throws Exception {
        TreePanel panel = frame.tipDialog.panel;
        onEdt(() -> click("Settings..."));
        assertEquals(4, panel.rootNode.getTotalCount());
        // the whole-tree check box disables every path; ticked again, it stays on; the popup enables all
        onEdt(panel.checkBox::doClick);
        assertEquals(0, frame.rows.getRowCount());
        assertFalse(panel.checkBox.isSelected());
        onEdt(panel.checkBox::doClick);
        assertTrue(panel.checkBox.isSelected() && panel.rootNode.isEnabled());
        // META_MASK has the same value as the old BUTTON3_MASK, so the press reads as a
        // right-button press under both the old and the extended modifier checks. At (5,5) it
        // lands on the root row and opens the popup, whose first item enables every path.
        onEdt(() -> press(panel.tree, 5, 5, InputEvent.BUTTON3_DOWN_MASK | InputEvent.META_MASK, MouseEvent.BUTTON3));
        assertTrue(panel.popupMenu.isVisible());
        onEdt(() -> ((JMenuItem) panel.popupMenu.getComponent(0)).doClick());
        assertEquals(4, frame.rows.getRowCount());
        assertTrue(panel.checkBox.isSelected());
        // a click on a node's label leaves that path on; a click on its check box disables it
        for (boolean onCheckBox : new boolean[] {false, true}) {
            onEdt(() -> {
                Rectangle bounds = panel.tree.getPathBounds(frame.tips.toTreePath(frame.tips.findNode("net/socket")));
                int x = onCheckBox ? bounds.x + 6 : bounds.x + bounds.width - 6;
                press(panel.tree, x, bounds.y + bounds.height / 2, InputEvent.BUTTON1_DOWN_MASK, MouseEvent.BUTTON1);
                panel.tree.dispatchEvent(new MouseEvent(panel.tree, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
                        0, x, bounds.y + bounds.height / 2, 1, false, MouseEvent.BUTTON1));
            });
            assertEquals(!onCheckBox, frame.tips.findNode("net/socket").isEnabled());
            assertEquals(onCheckBox ? 3 : 4, frame.rows.getRowCount());
        }
    }

    /**
     * dispatchEvent delivers the press straight to the tree's listeners, without going through the
     * event queue. It has click count 1, is not a popup trigger, and must be called on the event
     * thread.
     */
    static void press(JTree tree, int x, int y, int modifiers, int button) {
        tree.dispatchEvent(new MouseEvent(tree, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(),
                modifiers, x, y, 1, false, button));
    }

    /**
     * Only the direct components of each menu in the bar are searched, and the first item whose
     * text matches wins. doClick fires its listeners before returning, and a text that matches no
     * item fails the test.
     */
    void click(String text) {
        for (int m = 0; m < frame.window.getJMenuBar().getMenuCount(); m++) {
            for (Component c : frame.window.getJMenuBar().getMenu(m).getMenuComponents()) {
                if (c instanceof JMenuItem && text.equals(((JMenuItem) c).getText())) {
                    ((JMenuItem) c).doClick();
                    return;
                }
            }
        }
        throw new AssertionError("no menu item " + text);
    }

    File write(String name, List<String> lines) throws Exception {
        // Files.write creates or truncates the file and writes each line as UTF-8 followed by the
        // line separator.
        return Files.write(new File(folder.getRoot(), name).toPath(), lines).toFile();
    }

    /**
     * A chooser's dialog is recognised by the JFileChooser being the first component of its
     * content pane.
     */
    JFileChooser awaitChooser() throws Exception {
        return await(() -> {
            for (Window w : Window.getWindows()) {
                if (w.isVisible() && w instanceof JDialog
                        && ((JDialog) w).getContentPane().getComponent(0) instanceof JFileChooser) {
                    return (JFileChooser) ((JDialog) w).getContentPane().getComponent(0);
                }
            }
            return null;
        });
    }

    /**
     * Polls 100 times at 100 ms, roughly ten seconds. Each check runs on the event thread so it
     * sees settled Swing state, and a non-null result ends the wait.
     */
    static <T> T await(Callable<T> found) throws Exception {
        for (int i = 0; i < 100; i++) {
            // A lambda cannot assign a local variable, so a one-slot array carries the result back
            // from the event thread.
            T[] result = (T[]) new Object[1];
            onEdt(() -> { try { result[0] = found.call(); } catch (Exception e) { throw new RuntimeException(e); } });
            if (result[0] != null) {
                return result[0];
            }
            Thread.sleep(100);
        }
        throw new AssertionError("timed out");
    }

    static void onEdt(Runnable task) throws Exception {
        // invokeAndWait blocks until the task has run and throws an Error if called on the event
        // thread. Assertion failures inside the task come back wrapped in
        // InvocationTargetException and fail the test.
        SwingUtilities.invokeAndWait(task);
    }
}
