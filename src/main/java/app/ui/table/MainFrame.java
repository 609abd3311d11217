/*
 * Builds the Swing window for browsing a tab-separated items file. The constructor wires the
 * menus, toolbar, table and help tab, and each menu listener calls back into one public method
 * here. Every display change follows the same steps: update TablePresenter's state (hidden
 * categories, reset), then refresh(), which reads the whole file again through getItems and passes
 * the entries to presenter.showItems. file is the only data source; it stays null until open(File)
 * sets it, and until then getItems returns an empty list.
 */
package app.ui.table;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import app.client.main.ui.RowCategory;
import app.ui.TipEntry;
import app.ui.table.tree.CheckNode;
import app.ui.table.tree.CheckTreeModel;
import app.ui.table.tree.TipDialog;

/**
 * The desktop program: a window with the items table and a help tab, menus whose listeners call
 * back here, and the tip tree in its own dialog. Start: MainFrame [file].
 */
public class MainFrame {

    /**
     * Shown read-only in the second tab; showHelp selects index 1 because Help is added after
     * Items.
     */
    static final String HELP = "A file holds one item a line: CATEGORY<tab>path/of/item<tab>text,\n"
            + "CATEGORY one of INFO, NOTICE, WARNING, ERROR.\n\n"
            + "File: Open reads a file, Save writes the rows shown,\n"
            + "Settings chooses the paths shown (right-click the tree to enable all again).\n"
            + "View: Find shows the rows whose text holds the search text (empty: all),\n"
            + "Refresh reads the rows added to the file, Reset shows the file again from its start,\n"
            + "Hide all / Show all and one item a category choose the categories shown,\n"
            + "Forward goes to the next tab.";

    final JFrame window = new JFrame("Items");
    final TipTableModel rows = new TipTableModel();
    final JTable table = new JTable(rows);
    final CheckTreeModel tips = new CheckTreeModel(new CheckNode("All"));
    final TipDialog tipDialog = new TipDialog(window, tips);
    /**
     * Built on the same rows, tips and tipDialog objects that this frame holds.
     */
    final TablePresenter presenter = new TablePresenter(rows, tips, tipDialog);
    final JTabbedPane tabs = new JTabbedPane();
    final JTextField searchField = new JTextField(20);
    final JLabel status = new JLabel(" ");
    /**
     * EnumMap keeps enum order; setShowAll walks it to tick or untick every category box.
     */
    final Map<RowCategory, JMenuItem> categoryItems = new EnumMap<>(RowCategory.class);
    /**
     * Null until a file is opened; after that the file choosers start in its folder.
     */
    File file;

    public MainFrame() {
        final JMenuBar bar = new JMenuBar();
        final JMenu fileMenu = bar.add(new JMenu("File"));
        item(fileMenu, "Open...", new OpenListener(this));
        item(fileMenu, "Save...", new SaveListener(this));
        item(fileMenu, "Print...", new PrintListener(this));
        item(fileMenu, "Settings...", new SettingsListener(this));
        item(fileMenu, "Close", new CloseListener(this));
        final JMenu viewMenu = bar.add(new JMenu("View"));
        item(viewMenu, "Find", new FindListener(this));
        item(viewMenu, "Refresh", new RefreshListener(this));
        item(viewMenu, "Reset", new ResetListener(this));
        item(viewMenu, "Forward", new ForwardListener(this));
        viewMenu.addSeparator();
        item(viewMenu, "Hide all", new HideAllListener(this));
        item(viewMenu, "Show all", new ShowAllListener(this));
        // One check box per category, coloured from RowCategory.colorMap() and ticked at start.
        for (final RowCategory category : RowCategory.values()) {
            final JMenuItem categoryItem = new JCheckBoxMenuItem(category.name(), true);
            categoryItem.setForeground(RowCategory.colorMap().get(category));
            categoryItem.addActionListener(new MenuItemListener(this, categoryItem, category));
            categoryItems.put(category, viewMenu.add(categoryItem));
        }
        final JMenu helpMenu = bar.add(new JMenu("Help"));
        item(helpMenu, "Help", new HelpListener(this));
        window.setJMenuBar(bar);

        final JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        toolBar.add(searchField);
        // Pressing Enter in the field fires its ActionListener, so Enter, the button and the View
        // menu all run a find.
        searchField.addActionListener(new FindListener(this));
        final JButton findButton = new JButton("Find");
        findButton.addActionListener(new FindListener(this));
        toolBar.add(findButton);
        window.add(toolBar, BorderLayout.NORTH);

        table.setDefaultRenderer(Object.class, new StripedCellRenderer());
        final JScrollPane scrollPane = new JScrollPane(table);
        scrollPane.getVerticalScrollBar().addAdjustmentListener(new AutoScrollListener());
        tabs.addTab("Items", scrollPane);
        final JTextArea help = new JTextArea(HELP);
        help.setEditable(false);
        tabs.addTab("Help", new JScrollPane(help));
        window.add(tabs, BorderLayout.CENTER);
        window.add(status, BorderLayout.SOUTH);

        // Enabling or disabling paths in the tip tree shows the table again.
        tips.addSelectionListener(event -> {
            presenter.getState().reset();
            refresh();
        });
        // Closing disposes only this window, the same as closeFrame().
        window.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        window.setSize(800, 500);
    }

    public static void main(final String[] args) {
        final MainFrame frame = new MainFrame();
        if (args.length > 0) {
            // The file is read before the window is shown; the frame is shown later, on the Swing
            // event thread, through ShowLaterTask.
            frame.open(new File(args[0]));
        }
        SwingUtilities.invokeLater(new ShowLaterTask(frame, 0));
    }

    private static void item(final JMenu menu, final String text, final ActionListener listener) {
        // JMenu.add returns the item it added, so the listener attaches in the same expression.
        menu.add(new JMenuItem(text)).addActionListener(listener);
    }

    public void open() {
        // JFileChooser uses the parent folder when given a file, and the default folder when given
        // null.
        final JFileChooser chooser = new JFileChooser(file);
        if (chooser.showOpenDialog(window) == JFileChooser.APPROVE_OPTION) {
            open(chooser.getSelectedFile());
        }
    }

    /**
     * Shows the file from its start, with a new tip tree.
     */
    public void open(final File chosen) {
        file = chosen;
        window.setTitle("Items - " + chosen.getName());
        status.setText(" ");
        // Clearing the tree and reloading its model drops the previous file's paths before the new
        // items are shown.
        tips.getRootNode().removeAllChildren();
        tips.reload();
        // reset() runs before refresh() here, as in every path that shows the items again.
        presenter.getState().reset();
        refresh();
    }

    /**
     * The file's items, read again on each call; a line that can't be read ends the list.
     */
    public List<TipEntry> getItems() {
        final List<TipEntry> items = new ArrayList<>();
        if (file == null) {
            return items;
        }
        try {
            // readAllLines reads the whole file as UTF-8 on each call, so Refresh picks up lines
            // added since the last read.
            for (final String line : Files.readAllLines(file.toPath())) {
                // Blank or whitespace-only lines are skipped instead of failing parse.
                if (!line.isBlank()) {
                    items.add(TipEntry.parse(line));
                }
            }
        } catch (IOException | IllegalArgumentException e) {
            status.setText("Cannot read " + file + ": " + e.getMessage());
        }
        return items;
    }

    /**
     * Writes the rows shown, in the form Open reads.
     */
    public void save() {
        final JFileChooser chooser = new JFileChooser(file);
        if (chooser.showSaveDialog(window) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        final List<String> lines = new ArrayList<>();
        // Rows come from the table model, so only the rows now shown are written, each through
        // TipEntry.toString.
        for (int row = 0; row < rows.getRowCount(); row++) {
            lines.add(rows.getRow(row).toString());
        }
        try {
            // Files.write creates the file, or truncates an existing one.
            Files.write(chooser.getSelectedFile().toPath(), lines);
            status.setText("Saved " + lines.size() + " rows to " + chooser.getSelectedFile());
        } catch (IOException e) {
            status.setText("Cannot save " + chooser.getSelectedFile() + ": " + e.getMessage());
        }
    }

    public void print() {
        try {
            // JTable.print() opens the print dialog first; a PrinterException is shown on the
            // status line instead of propagating.
            table.print();
        } catch (PrinterException e) {
            status.setText("Cannot print: " + e.getMessage());
        }
    }

    public void showSettings() {
        // Centred on the main window each time it opens.
        tipDialog.setLocationRelativeTo(window);
        tipDialog.setVisible(true);
    }

    public void closeFrame() {
        window.dispose();
    }

    public String getSearchText() {
        return searchField.getText();
    }

    /**
     * Only fills the search field; the search runs when a find listener fires.
     */
    public void find(final String text) {
        searchField.setText(text);
    }

    public void refresh() {
        presenter.showItems(getItems());
    }

    public void forward(final ActionEvent event) {
        // Wraps to the first tab: with two tabs, index 1 gives (1 + 1) % 2 = 0.
        selectTab((tabs.getSelectedIndex() + 1) % tabs.getTabCount());
    }

    public void showHelp() {
        selectTab(1);
    }

    public void selectTab(final int index) {
        tabs.setSelectedIndex(index);
    }

    /**
     * Shows or hides every category; the caller shows the items again.
     */
    public void setShowAll(final boolean all) {
        final TablePresenter.State state = presenter.getState();
        // Cleared first, so Show all leaves no category hidden, whatever was hidden before.
        state.hidden.clear();
        for (final Map.Entry<RowCategory, JMenuItem> entry : categoryItems.entrySet()) {
            // setSelected changes the check mark without firing the item's action, so
            // handleMenuItem is not called once per category.
            entry.getValue().setSelected(all);
            if (!all) {
                state.hidden.add(entry.getKey());
            }
        }
        state.reset();
    }

    public void handleMenuItem(final JMenuItem item, final RowCategory category) {
        // Swing has already toggled the check box when the action fires, so isSelected is the new
        // state and a ticked box shows its category.
        if (item.isSelected()) {
            presenter.getState().hidden.remove(category);
        } else {
            presenter.getState().hidden.add(category);
        }
        presenter.getState().reset();
        refresh();
    }
}
