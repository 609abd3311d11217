/*
 * Four categories, each with an AWT text colour fixed in its constructor. colorMap exposes those
 * colours as one EnumMap built when the enum class initializes.
 */
package app.client.main.ui;

import java.awt.Color;
import java.util.EnumMap;
import java.util.Map;

/**
 * Category of a table row; each has a text colour that reads on the white and the grey stripes.
 */
public enum RowCategory {
    INFO(Color.black),
    NOTICE(new Color(0, 70, 170)),
    WARNING(new Color(160, 90, 0)),
    ERROR(new Color(190, 0, 0));

    private static final Map<RowCategory, Color> COLORS = new EnumMap<>(RowCategory.class);

    static {
        // Enum constants are built before later statics, so values() is complete by the time this
        // loop runs.
        for (RowCategory category : values()) {
            COLORS.put(category, category.color);
        }
    }

    private final Color color;

    RowCategory(final Color color) {
        this.color = color;
    }

    /**
     * Returns the same mutable map every time, so a put by one caller changes the colour every
     * caller sees.
     */
    public static Map<RowCategory, Color> colorMap() {
        return COLORS;
    }
}
