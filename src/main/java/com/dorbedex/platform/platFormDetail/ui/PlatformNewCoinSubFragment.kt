/*
 * newInstance stores the type and the exchange code in the arguments bundle under "type" and
 * "code", which the fragment keeps across recreation.
 */
package com.dorbedex.platform.platFormDetail.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * The new-coin tab's list of an exchange's new coins (type 0) or IEOs (type 1). No line says
 * what it shows: it holds just its arguments.
 */
class PlatformNewCoinSubFragment : Fragment() {
    companion object {
        fun newInstance(type: Int, code: String) = PlatformNewCoinSubFragment().apply { arguments = bundleOf("type" to type, "code" to code) }
    }
}
