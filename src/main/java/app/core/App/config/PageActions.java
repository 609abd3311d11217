/*
 * Holds action strings as constants; the private constructor stops instances.
 */
package app.core.App.config;

/**
 * Names of the app's pages that DensityUtils.gotoPage opens.
 */
public final class PageActions {
    public static final String LOGIN_PAGE = "com.dorbedex.action.LOGIN";

    private PageActions() {
    }
}
