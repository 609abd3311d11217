/*
 * Gives a presenter one method per activity lifecycle callback, called in the order the activity
 * reports them.
 */
package common.core.App.mvp;

import android.os.Bundle;

/**
 * A presenter that follows its activity's lifecycle: BaseFragmentActivity forwards each callback
 * to the one set with setBasePresenter.
 */
public interface LifecyclePresenter {
    void onCreate(Bundle savedInstanceState);

    void onStart();

    void onResume();

    void onPause();

    void onStop();

    void onRestart();

    void onDestroy();
}
