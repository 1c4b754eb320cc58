/*
 * Shows upcoming classes in sections: a header row titled by headerTitleProvider, one row per
 * class, then a footer row. Every section has a footer because the footer predicate given to
 * SectionDesignAdapter is always true. Counts come from the section providers, and each class is
 * fetched from itemDataProvider at bind time, so the adapter caches nothing. ItemViewHolder is an
 * inner class because it reads the adapter's providers and click listener directly. All three
 * layouts come from layoutIds and are passed through withPalette.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ScheduleItemListViewModel
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.schedule.ScheduleNearestHeaderViewHolder
import com.elsanor.mobifitnessdemo.utils.ScheduleUtils
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import org.joda.time.Duration

/**
 * The nearest classes grouped by day: a date header per day, then its classes. layoutIds are the
 * header, class and footer layouts.
 */
class ScheduleNearestAdapter(
    private val paletteProvider: ColorStyler.PaletteProvider,
    private val layoutIds: Triple<Int, Int, Int>,
    sectionCountProvider: () -> Int,
    sectionSizeProvider: (section: Int) -> Int,
    private val headerTitleProvider: (section: Int) -> String,
    private val itemDataProvider: (section: Int, position: Int) -> ScheduleItemListViewModel.Item,
    private val spellingResHelperProvider: () -> SpellingResHelper,
    private val itemClickListener: (section: Int, position: Int) -> Unit
) : SectionDesignAdapter(sectionCountProvider, sectionSizeProvider, { true }) {

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        ScheduleNearestHeaderViewHolder(createView(layoutIds.first, parent), headerTitleProvider)

    override fun onCreateItemViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        ItemViewHolder(createView(layoutIds.second, parent))

    // The footer holder has no binding of its own; SectionDesignAdapter only calls applyPosition
    // on it.
    override fun onCreateSectionFooterViewHolder(parent: ViewGroup, viewType: Int): SimpleSectionViewHolder =
        SimpleSectionViewHolder(createView(layoutIds.third, parent))

    private fun createView(layoutId: Int, parent: ViewGroup): View =
        LayoutInflater.from(parent.context).inflate(layoutId, parent, false).withPalette(paletteProvider)

    /**
     * One class: time, duration, workout, trainers, room, club, a change notice, free slots and the
     * "new" label. The views are looked up by id and any the layout lacks is skipped.
     */
    inner class ItemViewHolder(view: View) : SimpleSectionViewHolder(view) {
        // findViewById gives null for an id the layout lacks, so every view here is nullable, and
        // each write in applyData is skipped for a layout without that view.
        private val timeView: TextView? = view.findViewById(R.id.timeView)
        private val durationView: TextView? = view.findViewById(R.id.durationView)
        private val titleView: TextView? = view.findViewById(R.id.titleView)
        private val trainerView: TextView? = view.findViewById(R.id.trainerView)
        private val roomView: TextView? = view.findViewById(R.id.roomView)
        private val clubView: TextView? = view.findViewById(R.id.clubView)
        private val changeView: TextView? = view.findViewById(R.id.changeView)
        private val changeIcon: View? = view.findViewById(R.id.changeIcon)
        private val slotsView: TextView? = view.findViewById(R.id.slots_view)
        private val labelNewView: View? = view.findViewById(R.id.labelNewView)

        init {
            // sectionPosition and sectionItemPosition are read when the click happens, not when
            // the listener is set. A recycled holder therefore reports the section and position it
            // shows at that moment.
            view.setOnClickListener { itemClickListener(sectionPosition, sectionItemPosition) }
        }

        override fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
            super.applyData(sectionPosition, sectionItemPosition)
            val item = itemDataProvider(sectionPosition, sectionItemPosition)
            val context = itemView.context
            timeView?.text = TimeUtils.formatScheduleTime(item.time)
            // item.duration is taken as minutes; for example, 90 becomes a 90-minute Duration
            // before TimeUtils formats it for the context.
            durationView?.setTextOrHide(TimeUtils.toDurationString(context, Duration.standardMinutes(item.duration.toLong())))
            titleView?.text = item.title
            // Trainers are joined with joinToString's default ", " separator, and a null name adds
            // an empty entry; for example, names "A" and null give "A, ".
            trainerView?.setTextOrHide(item.trainers.joinToString { it.name.orEmpty() })
            roomView?.setTextOrHide(item.room)
            clubView?.setTextOrHide(item.club)
            // The change title is built only for a visible change; otherwise null goes to the text
            // view, and the icon below is hidden.
            val changeTitle = if (item.change.isVisible) {
                ScheduleUtils.getChangeTitleInSchedule(item.change.title, item.change.type, spellingResHelperProvider())
            } else {
                null
            }
            changeView?.setTextOrHide(changeTitle)
            // The icon follows the text: it is gone when the title is null or blank, so a visible
            // change whose title comes out blank shows no icon either.
            changeIcon?.visibility = if (changeTitle.isNullOrBlank()) View.GONE else View.VISIBLE
            // Slot counts appear only when the class has a capacity. The template receives
            // item.slots as its first argument and item.totalSlots as its second.
            slotsView?.setTextOrHide(
                if (item.hasSlotsCapacity) {
                    context.getString(R.string.schedule_item_info_available_slots_template, item.slots, item.totalSlots)
                } else {
                    null
                }
            )
            // The label is set on every bind, both shown and hidden, because a recycled holder may
            // still carry the label from its previous class.
            labelNewView?.visibility = if (item.isNew) View.VISIBLE else View.GONE
        }
    }
}
