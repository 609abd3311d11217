package app.common.account.auth;

/**
 * Stand-in for the account sign-in, which is not rebuilt here. The app is signed out, and the
 * Authorization header empty, unless the system property {@value #USER_PROPERTY} names a user id:
 * then it is signed in as that user, and its sign is "Bearer " and the id.
 */
public final class SignHelper {
    public static final String USER_PROPERTY = "dorbedex.user";
    private static final SignHelper INSTANCE = new SignHelper();

    public static SignHelper getInstance() {
        return INSTANCE;
    }

    public static boolean isLoggedIn() {
        return !System.getProperty(USER_PROPERTY, "").isEmpty();
    }

    public String getSign() {
        return isLoggedIn() ? "Bearer " + System.getProperty(USER_PROPERTY) : "";
    }
}
