/*
 * Shows one permission as a switch whose title, enabled state and checked state come from
 * dataProvider. User toggles are reported through onCheckedChanged with the bound position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import androidx.appcompat.widget.SwitchCompat
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRelativeSettingsViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CustomerPermissionViewHolder(
    view: View,
    private val dataProvider: (position: Int) -> ProfileRelativeSettingsViewModel.Permission,
    onCheckedChanged: (position: Int, checked: Boolean) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val permissionSwitch: SwitchCompat = view.findViewById(R.id.permissionSwitch)

    init {
        // Only report user changes, not the state set while binding
        permissionSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != dataProvider.invoke(dataPosition).allowed) {
                // Binding sets isChecked to data.allowed, so the comparison is equal then and
                // nothing is reported. A user who flips a switch with allowed false gets true !=
                // false, and the change is reported.
                onCheckedChanged.invoke(dataPosition, isChecked)
            }
        }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val data = dataProvider.invoke(position)
        permissionSwitch.text = data.title
        permissionSwitch.isEnabled = data.enabled
        permissionSwitch.isChecked = data.allowed
    }

}
