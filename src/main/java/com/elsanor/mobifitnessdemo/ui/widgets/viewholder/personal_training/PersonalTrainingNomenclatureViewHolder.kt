/*
 * Binds the collapsible header of a training-package section. For each section position it fetches
 * the title, the expanded state and the divider visibility from three providers. The optional
 * click listener reports only sectionPosition, read when the tap happens.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.personal_training

import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.PersonalTrainingViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder

class PersonalTrainingNomenclatureViewHolder(
    view: View,
    clickListener: ((section: Int) -> Unit)?,
    private val dataProvider: (section: Int) -> PersonalTrainingViewModel.Skus.Nomenclature,
    private val expandedStateProvider: (section: Int) -> Boolean,
    private val isDividerVisibleProvider: (section: Int) -> Boolean
) : SimpleSectionViewHolder(view) {

    private val titleView: TextView = view.findViewById(R.id.personalTrainingSkusListSectionTitle)
    private val expandView: View = view.findViewById(R.id.personalTrainingSkusListSectionExpandView)
    /**
     * Declared nullable because this header layout may lack a divider; the safe call below then
     * skips it.
     */
    private val dividerView: View? = view.findViewById(R.id.personalTrainingSkusListItemDivider)

    init {
        clickListener?.let { listener ->
            view.setOnClickListener {
                listener.invoke(sectionPosition)
            }
        }
    }

    override fun applyPosition(position: Int) {
        super.applyPosition(position)
        val data = dataProvider.invoke(position)
        val isExpanded = expandedStateProvider.invoke(position)
        titleView.text = data.title
        // The rotation is set absolutely each bind, 180° when expanded and 0° when collapsed, so a
        // recycled header never keeps an earlier section's arrow state.
        expandView.rotation = if (isExpanded) 180f else 0f
        // The arrow mirrors whatever visibility the title view currently has; this method never
        // changes the title's visibility itself.
        expandView.isVisible = titleView.isVisible
        dividerView?.isVisible = isDividerVisibleProvider.invoke(position)
    }

}
