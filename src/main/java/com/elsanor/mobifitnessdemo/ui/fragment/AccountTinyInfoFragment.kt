/*
 * A small pinned component that asks its presenter for the account of the current parameter id and
 * shows the result as one templated line. Loading starts in onScreenReady and repeats when the id
 * changes while the fragment is resumed. The title view is cached between onViewCreated and
 * onDestroyView and stays hidden until a model marks it visible.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountTinyPinnablePresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountTinyPinnableView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.AccountShortPinnableViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment

/**
 * A "top" pinned line with the name of the account a screen works for, hidden while the name is
 * blank.
 */
class AccountTinyInfoFragment : DesignMvpFragment<AccountTinyPinnableView, AccountTinyPinnablePresenter>(),
    AccountTinyPinnableView {

    companion object {
        fun newInstance(screenName: String, bundle: Bundle? = null) = AccountTinyInfoFragment().apply {
            // The extra bundle's entries are put after the screen arguments, so a repeated key
            // takes the extra value.
            arguments = DesignFragment.getArgBundle(screenName).also { args -> bundle?.let { args.putAll(it) } }
        }
    }

    override fun getComponentName() = "local/account_tiny_info"
    override fun getCanvasLayoutId(variant: String) = R.layout.component_account_tiny_info_canvas

    override val pinnableType = "top"

    private var titleView: TextView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleView = view.findViewById(R.id.accountTinyInfoTitleView)
        titleView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // With the reference cleared, a model that arrives after the view is gone changes nothing.
        titleView = null
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.setData(getParameterId())
    }

    override fun updateParamId(paramId: String) {
        super.updateParamId(paramId)
        // When the fragment is not resumed, nothing is loaded here.
        if (isResumed) {
            presenter.setData(getParameterId())
        }
    }

    override fun onDataLoaded(model: AccountShortPinnableViewModel) {
        titleView?.visibility = if (model.visible) View.VISIBLE else View.GONE
        titleView?.text = getString(R.string.account_title_template, model.title)
    }
}
