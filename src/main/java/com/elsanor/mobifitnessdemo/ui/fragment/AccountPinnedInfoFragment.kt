/*
 * A pinned info strip that shows a single title line built from the presenter's
 * AccountPinnedInfoViewState. Data is requested with the current parameter id when the screen is
 * ready and again whenever the id changes while resumed. Each state toggles the title's visibility
 * and picks a string template by type.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.AccountPinnedInfoPresenter
import com.elsanor.mobifitnessdemo.mvp.view.AccountPinnedInfoView
import com.elsanor.mobifitnessdemo.mvp.viewstate.AccountPinnedInfoViewState
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment

class AccountPinnedInfoFragment : DesignMvpFragment<AccountPinnedInfoView, AccountPinnedInfoPresenter>(), AccountPinnedInfoView {

    companion object {
        fun newInstance(screenName: String, bundle: Bundle? = null) = AccountPinnedInfoFragment().apply {
            val args = DesignFragment.getArgBundle(screenName)
            bundle?.let {
                args.putAll(it)
            }
            arguments = args
        }
    }

    override fun getComponentName() = "local/account_pinned_info"
    override fun getCanvasLayoutId(variant: String) = R.layout.component_account_pinned_info_canvas

    override val pinnableType = "top"

    /**
     * Nullable so it can be released in onDestroyView; the safe calls turn later state updates
     * into no-ops once the view is gone.
     */
    private var titleView: TextView? = null

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        titleView = rootView.findViewById(R.id.accountPinnedInfoTitleView)
        // Hidden until the first state says it is visible, so an empty title never flashes.
        titleView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        titleView = null
    }

    override fun onScreenReady() {
        super.onScreenReady()
        presenter.setData(getParameterId())
    }

    override fun updateParamId(paramId: String) {
        super.updateParamId(paramId)
        // Reloads at once only while resumed; otherwise only the parent's handling of the new id
        // runs here.
        if (isResumed) {
            presenter.setData(getParameterId())
        }
    }

    override fun onStateChanged(data: AccountPinnedInfoViewState) {
        titleView?.visibility = if (data.visible) View.VISIBLE else View.GONE
        titleView?.text = getTitle(data)
    }

    private fun getTitle(state: AccountPinnedInfoViewState): String {
        // Only the exact type "shop" uses the shop template; any other value, including null,
        // falls back to the account template.
        return if (state.type == "shop") {
            getString(R.string.pinned_shop_info_title_template, state.title)
        } else {
            getString(R.string.account_title_template, state.title)
        }
    }
}
