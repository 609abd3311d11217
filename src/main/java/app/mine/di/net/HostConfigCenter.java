/*
 * Holds the host config in a static field, with LocalStorage as its persistent copy. get fills the
 * field from storage on first use, set writes both copies, and clear empties both. Every later get
 * returns the one cached object.
 */
package app.mine.di.net;

import app.base.core.manager.LocalStorage;

import com.dorbedex.mine.model.entity.HostBean;

/**
 * Caches the host config in memory, backed by LocalStorage under "new_config_info". Storage is
 * read only while nothing is cached.
 */
public class HostConfigCenter {
    private static HostBean hostBean;

    public static void clear() {
        hostBean = null;
        LocalStorage.remove("new_config_info");
    }

    public static HostBean get() {
        if (hostBean == null) {
            HostBean bean = (HostBean) LocalStorage.get("new_config_info");
            // A missing stored config yields a fresh, uncached instance
            if (bean == null) {
                // Nothing is stored, so each such call returns a separate object; edits to it
                // persist only if it is passed to set.
                return new HostBean();
            }
            hostBean = bean;
        }
        return hostBean;
    }

    public static void set(HostBean hostBean) {
        // Storage is written first, then the in-memory copy.
        LocalStorage.put("new_config_info", hostBean);
        HostConfigCenter.hostBean = hostBean;
    }
}
