/*
 * Binds one trainer filter row from dataProvider. If the provider returns null, the bind is
 * skipped and the views keep what they last showed. Taps on the row and taps on its checkable icon
 * both report adapterPosition to onItemCheckClicked, while the checked mark itself is set only
 * from the item's selected flag.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.TrainerFilterViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.AppIconCheckableView

class InstructorFilterViewHolder(
        view: View,
        private val hasSubtitle: Boolean,
        private val dataProvider: (Int) -> TrainerFilterViewModel.Item?,
        onItemCheckClicked: (Int) -> Unit
) : SimpleRecyclerViewHolder(view) {
    private val titleView: TextView = view.findViewById(R.id.instructorsFilterItemTitleView)
    private val subtitleView: TextView = view.findViewById(R.id.instructorsFilterItemSubtitleView)
    private val checkableView: AppIconCheckableView = view.findViewById(R.id.instructorsFilterItemCheckableView)

    init {
        // Both views share this one lambda, so a tap on either gives the same callback, and
        // adapterPosition is read when the tap happens.
        val listener = { view: View -> onItemCheckClicked(adapterPosition) }
        view.setOnClickListener(listener)
        checkableView.setOnClickListener(listener)
    }

    override fun applyPosition(position: Int) {
        dataProvider(position)?.let { item ->
            setTextOrHide(titleView, item.title)
            setTextOrHide(subtitleView,
                    if(hasSubtitle) item.subtitle else null)
            checkableView.isChecked = item.selected
        }
    }
}
