package app.common.account.auth;

/**
 * Stand-in for the account sign-in, which is not rebuilt here: the app stays signed out, so the
 * Authorization header is empty.
 */
public final class SignHelper {
    private static final SignHelper INSTANCE = new SignHelper();

    public static SignHelper getInstance() {
        return INSTANCE;
    }

    public static boolean isLoggedIn() {
        return false;
    }

    public String getSign() {
        return "";
    }
}
