/*
 * Callback interface that hands back one chosen group name string.
 */
package app.market.presenter;

public interface GroupNameCallback {
    void onGroupNameChosen(String str);
}
