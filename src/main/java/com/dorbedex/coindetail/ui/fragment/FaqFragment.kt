/*
 * Keeps the coin code in the fragment arguments, asks FaqViewModel for that coin's FAQ when the
 * base class loads data, and writes the outcome into a single text view.
 */
package com.dorbedex.coindetail.ui.fragment

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import android.os.Bundle
import android.view.View
import app.common.ext.observe
import com.dorbedex.coindetail.model.FaqViewModel
import com.dorbedex.databinding.FragmentCoinFaqBinding
import com.dorbedex.mine.ui.NetWorkSwitchActivity
import com.xh.lib.httplib.entity.Result
import dagger.hilt.android.AndroidEntryPoint

/** A coin's FAQ: each question with its answer, or the server's message when it refuses. */
@AndroidEntryPoint
class FaqFragment : Hilt_FaqFragment<FragmentCoinFaqBinding>() {

    companion object {
        fun newInstance(code: String): FaqFragment {
            val fragment = FaqFragment()
            // Arguments survive recreation, so loadData still finds the code afterwards.
            fragment.arguments = bundleOf(Pair("code", code))
            return fragment
        }
    }

    private val faqViewModel by viewModels<FaqViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On success the entries are joined as question, newline, answer, with a blank line
        // between entries: two entries give Q1\nA1\n\nQ2\nA2, and a null list shows nothing. On
        // failure the server's message is shown.
        observe(faqViewModel.faq) { result ->
            binding.faqText.text = when (result) {
                is Result.Success -> result.data?.list.orEmpty().joinToString("\n\n") { "${it.question}\n${it.answer}" }
                is Result.Failure -> result.msg
            }
        }
    }

    override fun loadData() {
        // Without the argument it requests the empty code.
        faqViewModel.requestFaq(arguments?.getString("code") ?: "")
    }

    override fun openNetworkSwitch() {
        NetWorkSwitchActivity.start(requireActivity())
    }
}
