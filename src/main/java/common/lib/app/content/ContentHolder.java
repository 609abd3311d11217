/*
 * Lets callers switch and read a page's visible layer by its number.
 */
package common.lib.app.content;

/**
 * A page's content state: which layer it shows (0 loading, 1 content, 2 empty, 3 error,
 * 4 no network). ContentLayout implements it.
 */
public interface ContentHolder {
    void setViewLayer(int layer);

    int getCurrentLayer();
}
