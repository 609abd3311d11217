/*
 * Acts as the view of two presenters: onViewCreated makes each with this fragment, starts it and
 * asks for its first load. Focus results reach showFocusList, which fills the list with each
 * item's platform. Menu results reach showMenu or refreshMenu, which both only store the menu for
 * others to read.
 */
package com.dorbedex.platform.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import app.platform.presenter.PlatformFocusPresenter
import app.platform.presenter.PlatformPresenter
import com.dorbedex.R
import com.dorbedex.market.model.entity.ResultMenuBase
import com.dorbedex.platform.contract.PlatformContract
import com.dorbedex.platform.contract.PlatformFocusContract
import com.dorbedex.platform.model.entity.UserFocus
import com.xh.lib.view.ContentLayout

/**
 * The followed exchanges (a launcher tab): the codes of the exchanges the user follows, first
 * page (PlatformFocusPresenter), and the user's exchange menu, which the page keeps
 * (PlatformPresenter).
 */
class PlatformFocusFragment : Fragment(), PlatformFocusContract.View, PlatformContract.View {
    private lateinit var content: ContentLayout
    private lateinit var adapter: ArrayAdapter<String>

    /** The user's menu, once loaded. */
    var menu: ResultMenuBase? = null
        private set

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
        inflater.inflate(R.layout.fragment_platform_focus, container, false)

    override fun onViewCreated(view: View, state: Bundle?) {
        // The layout's root must be a ContentLayout, or this cast throws; getContent hands it to
        // the contracts.
        content = view as ContentLayout
        adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1)
        view.findViewById<ListView>(R.id.lv_focus).adapter = adapter
        // The presenters are locals, made anew whenever the view is created.
        val focus = PlatformFocusPresenter(this)
        focus.start()
        focus.loadFocusList(1, "", "")
        val menu = PlatformPresenter(this)
        menu.start()
        menu.loadMenu()
    }

    override fun getContent(): ContentLayout = content

    override fun showFocusList(list: List<UserFocus.Item>) {
        // Cleared first, so each answer replaces the rows instead of adding to them.
        adapter.clear()
        adapter.addAll(list.map { it.platform })
    }

    override fun showMenu(menu: ResultMenuBase) {
        this.menu = menu
    }

    override fun refreshMenu(menu: ResultMenuBase) {
        this.menu = menu
    }
}
