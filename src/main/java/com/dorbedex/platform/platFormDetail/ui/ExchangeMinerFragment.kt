/*
 * Creates the fragment with the exchange code under "code" in its arguments, which keeps the code
 * across re-creation.
 */
package com.dorbedex.platform.platFormDetail.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/** The new-coin tab's mining coins of an exchange. No line says what it shows: it holds just its argument. */
class ExchangeMinerFragment : Fragment() {
    companion object {
        fun newInstance(code: String) = ExchangeMinerFragment().apply { arguments = bundleOf("code" to code) }
    }
}
