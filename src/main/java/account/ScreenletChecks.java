package account;

/**
 * The signed-in session: sign-in records the portal's current user here, and the screens that
 * run right after it read the user's id.
 */
public final class ScreenletChecks {
    private static long userId;
    /** Caches held for the signed-in user; logout drops both. */
    public static Object primaryCache;
    public static Object secondaryCache;

    private ScreenletChecks() {
    }

    public static long getUserId() {
        return userId;
    }

    public static void setUserId(long id) {
        userId = id;
    }
}
