/*
 * Shows the user's notifications as a list. When the screen is ready the presenter loads the data,
 * and onDataLoaded replaces the fragment's list, toggles the empty view, updates the count text
 * and redraws the list. The adapter and view holders keep no list of their own: they read the
 * count, the items and read-more eligibility through lambdas that look at the fragment's current
 * data. A read-more tap sends the holder's position back to the fragment, which checks eligibility
 * again before opening news details by id.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.UserNotificationModel
import com.elsanor.mobifitnessdemo.database.fieldtype.NotificationType
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.presenter.NotificationsPresenter
import com.elsanor.mobifitnessdemo.mvp.view.NotificationsView
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignNewsDetails
import com.elsanor.mobifitnessdemo.ui.widgets.VerticalDividerDecoration
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.BaseDesignRecyclerAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder
import com.elsanor.mobifitnessdemo.utils.LinkifyUtils
import org.joda.time.DateTime

class NotificationListFragment : DesignMvpFragment<NotificationsView, NotificationsPresenter>(), NotificationsView {

    companion object {
        fun newInstance(screenName: String): NotificationListFragment = NotificationListFragment()
            .apply { arguments = DesignFragment.getArgBundle(screenName) }
    }

    private lateinit var notificationsCountView: TextView
    private lateinit var notificationsEmptyView: View
    private lateinit var notificationsRecyclerView: RecyclerView

    /**
     * Starts empty so the adapter reports zero rows until the first load. It is replaced as a
     * whole, never changed in place.
     */
    private var data = emptyList<UserNotificationModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        notificationsCountView = view.findViewById(R.id.notificationsCountView)
        notificationsEmptyView = view.findViewById(R.id.notificationsEmptyView)
        notificationsRecyclerView = view.findViewById(R.id.notificationsRecyclerView)

        notificationsRecyclerView.layoutManager = LinearLayoutManager(context)
        // The lambdas read the data property each time they are called rather than capturing one
        // list, so after onDataLoaded reassigns it the adapter sees the new items.
        notificationsRecyclerView.adapter = Adapter(
            this,
            { data.size },
            { position -> data[position] },
            ::canReadMore,
            ::onItemDetailsClicked,
            getString(R.string.date_only_short_format)
        )
        notificationsRecyclerView.addItemDecoration(createItemDecoration())
    }

    private fun createItemDecoration(): RecyclerView.ItemDecoration {
        // Density truncated to whole pixels, about one dp: density 2.75 gives 2 px and 3.0 gives 3
        // px, while a density below 1, such as 0.75, gives 0 and no visible divider.
        val dividerHeight = resources.displayMetrics.density.toInt()
        // The component's colorSet takes precedence over the screen design, and only "canvas" gets
        // a left inset. Any other value, including null from both, gives 0.
        val marginLeft = if ((componentInfo.colorSet ?: screenInfo.design) == "canvas") {
            resources.getDimensionPixelSize(R.dimen.base_title_margin_left)
        } else 0
        return VerticalDividerDecoration(marginLeft, 0, dividerHeight, palette.separator)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // The result arrives in onDataLoaded, which uses the views looked up in onViewCreated.
        presenter.loadData()
    }

    override fun onDataLoaded(items: List<UserNotificationModel>) {
        data = items
        // Only the empty-state view is toggled; the list view itself stays visible and simply has
        // no rows.
        notificationsEmptyView.visibility = if (data.isEmpty()) View.VISIBLE else View.GONE
        // data.size is both the plural quantity and the format argument, so 3 items selects the
        // form for 3 and prints 3.
        notificationsCountView.text = resources.getQuantityString(
            R.plurals.showing_number_recent_notifications, data.size, data.size
        )
        // The whole list was replaced, so every row is rebound rather than tracking individual
        // changes.
        notificationsRecyclerView.adapter?.notifyDataSetChanged()
    }

    private fun onItemDetailsClicked(position: Int) {
        // The position comes from a click and may be -1 if the row is between layouts; canReadMore
        // returns false for any index outside the list.
        if (!canReadMore(position)) return
        val item = data.getOrNull(position) ?: return
        activity?.startDesignNewsDetails(item.newsId.toString())
    }

    // Only news notifications that reference a news item have details to open
    private fun canReadMore(position: Int): Boolean {
        val item = data.getOrNull(position)
        // A newsId of 0 counts as no linked news, so such rows get no read-more button.
        return item != null && item.type == NotificationType.NEWS && item.newsId != 0L
    }

    override fun getComponentName() = "notifications_list"

    override fun getCanvasLayoutId(variant: String) = R.layout.component_notification_list_canvas

    override fun getCardsLayoutId(variant: String) = R.layout.component_notification_list_cards

    class Adapter(
        paletteProvider: ColorStyler.PaletteProvider,
        private val dataCountProvider: () -> Int,
        private val dataProvider: (position: Int) -> UserNotificationModel,
        private val canReadMore: (position: Int) -> Boolean,
        private val onItemDetailsClickedHandler: (position: Int) -> Unit,
        private val datePattern: String
    ) : BaseDesignRecyclerAdapter(false, paletteProvider) {

        private val dataItemProvider: (position: Int) -> UserNotificationModel = { position -> dataProvider(position) }

        /**
         * Asked again on every call, so the count always matches the fragment's current list.
         */
        override fun getItemCount() = dataCountProvider()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SimpleRecyclerViewHolder {
            return NotificationViewHolder(
                createDesignView(parent, viewType),
                dataItemProvider,
                onItemDetailsClickedHandler,
                canReadMore,
                datePattern
            )
        }

        /**
         * Every position uses the same row layout.
         */
        override fun getLayoutId(position: Int): Int = R.layout.component_notification_list_item

    }

    class NotificationViewHolder(
        itemView: View,
        private val dataProvider: (position: Int) -> UserNotificationModel,
        private val onItemDetailsClicked: (position: Int) -> Unit,
        private val canReadMore: (position: Int) -> Boolean,
        private val datePattern: String
    ) : SimpleRecyclerViewHolder(itemView) {

        private val notificationItemIconView: ImageView = itemView.findViewById(R.id.notificationItemIconView)
        private val notificationItemTitleView: TextView = itemView.findViewById(R.id.notificationItemTitleView)
        private val notificationItemDateView: TextView = itemView.findViewById(R.id.notificationItemDateView)
        private val notificationItemReadMoreButton: TextView = itemView.findViewById(R.id.notificationItemReadMoreButton)

        init {
            // Set once per holder; adapterPosition is read at tap time, so a recycled holder
            // reports the row it currently shows.
            notificationItemReadMoreButton.setOnClickListener { onItemDetailsClicked(adapterPosition) }
        }

        override fun applyPosition(position: Int) {
            val item = dataProvider(position)
            notificationItemTitleView.text = item.message
            // Runs after the message is set so it works on this item's text.
            LinkifyUtils.addLinks(notificationItemTitleView)
            // Formats the timestamp with the date pattern passed in from the string resource,
            // using Joda's default time zone.
            notificationItemDateView.text = DateTime(item.date).toString(datePattern)
            notificationItemIconView.setImageResource(getIcon(item.type))
            // Set in both branches because holders are reused, and a hidden button must not carry
            // over to an eligible row or the reverse.
            notificationItemReadMoreButton.visibility = if (canReadMore(position)) View.VISIBLE else View.GONE
        }

        /**
         * A null or unlisted type maps to 0, which leaves the icon without an image.
         */
        private fun getIcon(type: NotificationType?) = when (type) {
            NotificationType.MESSAGE -> R.drawable.ic_info_outline_black_24dp
            NotificationType.NEWS -> R.drawable.ic_news_outline_black_24dp
            NotificationType.LOYALTY -> R.drawable.ic_sale_outline_black_24dp
            NotificationType.SCHEDULE -> R.drawable.ic_schedule_outline_black_24dp
            else -> 0
        }

    }

}
