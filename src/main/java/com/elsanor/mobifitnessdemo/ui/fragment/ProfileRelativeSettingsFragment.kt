/*
 * Shows a relative's settings as one list: permission rows, a deposit header and deposit rows,
 * followed by a button that selects the relative's profile. The adapter's ranges read the current
 * model field through lambdas whenever they are asked. Replacing the model in onDataLoaded and
 * calling notifyDataSetChanged is therefore enough to refresh counts and rows. Taps become
 * presenter calls with the tapped permission or deposit id, and the presenter answers through
 * navigateToDeposit or navigateToProfile, which open the matching screens.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileRelativeSettingsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.ProfileRelativeSettingsView
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRelativeSettingsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignAccountDepositDetails
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfile
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.RangesRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.CustomerPermissionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new.DepositItemViewHolder

class ProfileRelativeSettingsFragment :
    DesignMvpFragment<ProfileRelativeSettingsView, ProfileRelativeSettingsPresenter>(), ProfileRelativeSettingsView {

    companion object {
        fun newInstance(screenName: String): ProfileRelativeSettingsFragment = ProfileRelativeSettingsFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    private lateinit var navigationButton: Button
    private lateinit var recyclerView: RecyclerView

    /**
     * Starts as EMPTY so the range counts can be read before the first load arrives.
     */
    private var model = ProfileRelativeSettingsViewModel.EMPTY

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationButton = view.findViewById(R.id.profileRelativeSettingsNavigationButton)
        recyclerView = view.findViewById(R.id.profileRelativeSettingsRecyclerView)
        navigationButton.setOnClickListener { presenter.selectProfile() }
        // The ranges are laid out in the order listed, and each range's condition gives its row
        // count. For example, 2 permissions and 3 deposits give rows 0–1 for permissions, row 2
        // for the header and rows 3–5 for deposits. The item lambdas index their own list with the
        // position they receive.
        recyclerView.adapter = RangesRecyclerAdapter(
            listOf(
                RangesRecyclerAdapter.RangeItem(
                    condition = { model.permissions.size },
                    factory = { parent, _ ->
                        CustomerPermissionViewHolder(
                            parent.createView(R.layout.component_profile_relative_settings_list_permission_item),
                            { position -> model.permissions[position] },
                            { position, _ -> presenter.togglePermission(model.permissions[position].id) }
                        )
                    }
                ),
                RangesRecyclerAdapter.RangeItem(
                    condition = { if (model.deposits.isNotEmpty()) 1 else 0 },
                    factory = { parent, _ ->
                        SimpleSectionViewHolder(parent.createView(R.layout.component_profile_new_list_item_deposit_header_canvas))
                    }
                ),
                RangesRecyclerAdapter.RangeItem(
                    condition = { model.deposits.size },
                    factory = { parent, _ ->
                        DepositItemViewHolder(
                            parent.createView(R.layout.component_profile_new_list_item_deposit),
                            { position -> model.deposits[position] },
                            { position -> presenter.selectDeposit(model.deposits[position].id) },
                            { amount -> model.moneyFormat?.format(amount) ?: "" }
                        )
                    }
                )
            )
        )
    }

    /**
     * The view is inflated with attachToRoot false, which leaves adding it to the parent to the
     * RecyclerView, and then gets the palette applied.
     */
    private fun ViewGroup.createView(layoutId: Int) = layoutInflater.inflate(layoutId, this, false).withPalette()

    override fun onScreenReady() {
        super.onScreenReady()
        // The presenter receives the screen's parameter id, which selects whose settings are
        // loaded.
        presenter.loadData(getParameterId())
    }

    override fun onDataLoaded(model: ProfileRelativeSettingsViewModel) {
        this.model = model
        navigationButton.text = model.customerName
        // The button can be pressed only when loading has finished and the customer id is not
        // blank.
        navigationButton.isEnabled = !model.isLoading && model.customerId.isNotBlank()
        // A full refresh is used because any of the three range counts may have changed with the
        // new model.
        recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun navigateToDeposit(paramId: String) {
        // Both navigation calls do nothing once the fragment is detached from its activity.
        activity?.startDesignAccountDepositDetails(paramId)
    }

    override fun navigateToProfile(paramId: String) {
        activity?.startDesignProfile(paramId)
    }

    override fun getComponentName() = "profile_relative"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_profile_relative_settings
}
