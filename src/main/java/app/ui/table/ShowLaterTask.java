package app.ui.table;

/**
 * Selects a tab and then makes the window visible.
 */
public class ShowLaterTask implements Runnable {

    private final MainFrame owner;
    private final int tabIndex;

    public ShowLaterTask(final MainFrame window, final int index) {
        owner = window;
        tabIndex = index;

    }

    @Override
    public void run() {
        Thread.yield();
        // The tab is selected before showing, so the window never appears on another tab.
        owner.selectTab(tabIndex);
        owner.window.setVisible(true);
    }
}
