package appupdate;

import common.UpdateComponent;

/** Holds the one in-app update component; DashboardActivity creates it under a lock on this class. */
public final class AppUpdateManagerHolder {
    public static UpdateComponent instance;

    private AppUpdateManagerHolder() {
    }
}
