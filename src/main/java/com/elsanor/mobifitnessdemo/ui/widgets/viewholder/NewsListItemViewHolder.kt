/*
 * Binds one news row, in preview or full form, from dataProvider. A null item leaves the views as
 * they were. The date is formatted with datePattern, and in preview mode the item's flags decide
 * whether the title and date show. The date icon and image views are nullable and checked before
 * use, so the holder also works with layouts that lack them.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.mvp.viewmodel.NewsPreviewListViewModel

class NewsListItemViewHolder(
    view: View,
    private val dataProvider: (Int) -> NewsPreviewListViewModel.Item?,
    private val onClickListener: (Int) -> Unit,
    private val datePattern: String,
    private val isPreview: Boolean = false
    ) : SimpleRecyclerViewHolder(view)
{
    private val titleView: TextView = view.findViewById(R.id.titleView)
    private val dateIconView: View? = view.findViewById(R.id.dateIconView)
    private val dateView: TextView = view.findViewById(R.id.dateView)
    private val imageView: ImageView? = view.findViewById(R.id.imageView)

    init {view.setOnClickListener { onClickListener(adapterPosition) }}

    override fun applyPosition(position: Int) {
        val viewModel = dataProvider(position) ?: return
        // A zero timestamp means the publish date is not set
        val date = if(viewModel.publishDate.millis == 0L) null else  viewModel.publishDate
        // With no date the string is empty, and that alone hides the date and its icon below.
        val dateString = date?.toString(datePattern) ?: ""
        // For example, a dated item with dateVisibleInPreview false shows its date only when
        // isPreview is false. An undated item never shows a date.
        val isDateVisible = dateString.isNotBlank() && (!isPreview || viewModel.dateVisibleInPreview)

        titleView.text = viewModel.title
        // Since && binds tighter than ||, the title is hidden either when it is blank or when a
        // preview item has titleVisibleInPreview false.
        titleView.visibility = if(isPreview && !viewModel.titleVisibleInPreview|| viewModel.title.isBlank()) View.GONE else View.VISIBLE
        dateView.text = dateString
        dateView.visibility = if(isDateVisible) View.VISIBLE else View.GONE
        // The icon always follows the date text's visibility, so it never shows without a date.
        dateIconView?.visibility = if(isDateVisible) View.VISIBLE else View.GONE
        // With no photo URL any pending load is cancelled and the image view is cleared, so a
        // recycled holder does not keep the previous image.
        if(imageView != null && viewModel.photoUrl.isNotEmpty()) {
            GlideApp.with(imageView).load(viewModel.photoUrl).fitCenter().into(imageView)
        } else if(imageView != null) {
            GlideApp.with(imageView).clear(imageView)
            imageView.setImageDrawable(null)
        }
    }
}
