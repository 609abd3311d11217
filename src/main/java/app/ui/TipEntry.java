/*
 * Immutable value for one row of the tip table. parse and toString convert it to and from the
 * tab-separated line the files use, and shouldExpand picks the rows the tip tree opens.
 */
package app.ui;

import app.client.main.ui.RowCategory;

/**
 * One item of the table: a category, a slash-separated path for the tip tree, and a text. Its
 * text form is one line, the three fields separated by tabs.
 */
public class TipEntry {

    private final RowCategory category;
    private final String path;
    private final String text;

    public TipEntry(final RowCategory category, final String path, final String text) {
        this.category = category;
        this.path = path;
        this.text = text;
    }

    /**
     * Reads a line "CATEGORY&lt;tab&gt;path&lt;tab&gt;text"; an unknown category or a missing field
     * throws IllegalArgumentException.
     */
    public static TipEntry parse(final String line) {
        // The limit of 3 leaves later tabs inside the text: INFO, a/b, then x<tab>y gives the text
        // x<tab>y.
        final String[] fields = line.split("\t", 3);
        if (fields.length < 3) {
            throw new IllegalArgumentException("not CATEGORY<tab>path<tab>text: " + line);
        }
        // Only the category is trimmed, and valueOf needs the exact enum name, so a lower-case
        // info fails.
        return new TipEntry(RowCategory.valueOf(fields[0].trim()), fields[1], fields[2]);
    }

    public RowCategory getCategory() {
        return category;
    }

    public String getPath() {
        return path;
    }

    public String getText() {
        return text;
    }

    /**
     * Errors open their branch of the tip tree and are selected there.
     */
    public boolean shouldExpand() {
        return category == RowCategory.ERROR;
    }

    @Override
    public String toString() {
        // Mirrors parse, so reading this line back gives the same three fields when path holds no
        // tab.
        return category + "\t" + path + "\t" + text;
    }
}
