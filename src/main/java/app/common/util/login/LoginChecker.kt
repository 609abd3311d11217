/*
 * A one-check gate: when DensityUtils.isLogin is true the block runs at once on the calling
 * thread; otherwise the call returns without doing anything.
 */
package app.common.util.login

import androidx.fragment.app.Fragment
import common.base.App.util.DensityUtils

/**
 * Runs a screen's action only for a signed-in user (the sign-in setting, SignHelper); signed out,
 * the action doesn't run.
 */
class LoginChecker {
    fun checkLogin(fragment: Fragment, block: () -> Unit) {
        if (DensityUtils.isLogin()) {
            block()
        }
    }
}
