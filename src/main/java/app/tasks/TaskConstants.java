/*
 * Holds fixed values for this task library: empty default tag and name, a version number, a debug
 * flag and a build type.
 */
package app.tasks;

public final class TaskConstants {

    public static final String DEFAULT_TAG = "";

    public static final String DEFAULT_NAME = "";

    public static final int VERSION = 1;

    public static final boolean IS_DEBUG = false;

    public static final String LIBRARY_PACKAGE = "com.huawei.hmf.tasks";

    public static final String BUILD_TYPE = "release";
}
