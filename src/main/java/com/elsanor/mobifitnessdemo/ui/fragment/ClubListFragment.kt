/*
 * Shows clubs as a sectioned list whose sections and rows are read on demand from the current
 * ClubListViewModel through lambdas handed to the adapter. setData swaps in a new model and
 * refreshes the adapter, so it must not be called before onViewCreated has set the lateinit
 * RecyclerView. A row click looks up the club by group and row index and reports its id and title
 * to the host context, but only when that context implements Callback. The header, item and footer
 * layouts are picked from the component variant and the palette name.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ClubListViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.utils.distanceFormat
import com.elsanor.mobifitnessdemo.ui.widgets.LastItemSpaceDecorator
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.ClubsRecyclerAdapter

class ClubListFragment : DesignFragment() {

    /**
     * Set only between onAttach and onDetach; it stays null when the host does not implement
     * Callback, and then clicks are silently dropped.
     */
    private var callback: Callback? = null

    override fun getComponentName(): String = "clubs_list"
    override fun getCanvasLayoutId(variant: String) = R.layout.component_club_list

    override fun getTitle(context: Context, spellingHelper: SpellingResHelper): String {
        return spellingHelper.getString(R.string.clubs_on_list)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        callback = context as? Callback
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    /**
     * setData replaces this field as a whole; the adapter lambdas read it on every call, so they
     * see the new model without a new adapter.
     */
    private var model: ClubListViewModel = ClubListViewModel()
    private lateinit var clubListRecyclerView: RecyclerView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clubListRecyclerView = view.findViewById(R.id.clubListRecyclerView)
        // Adds base_padding of space below the last row, so the end of the list is not flush with
        // the bottom edge.
        clubListRecyclerView.addItemDecoration(LastItemSpaceDecorator(bottomSpace = resources.getDimensionPixelOffset(R.dimen.base_padding)))
        // Every provider indexes model.groups directly, so the section and row indices the adapter
        // uses must stay within the sizes these lambdas report.
        clubListRecyclerView.adapter = ClubsRecyclerAdapter(
            this,
            getListItemsLayoutIds(componentInfo.variant, paletteName),
            sectionCountProvider = { model.groups.size },
            sectionSizeProvider = { groupIndex -> model.groups[groupIndex].items.size },
            sectionDataProvider = { groupIndex -> model.groups[groupIndex].title },
            itemDataProvider = ::getItemData,
            defaultLabelTextProvider = ::getDefaultClubLabelText,
            itemClickListener = ::onItemClicked,
            distanceFormat =  { distance -> resources.distanceFormat(distance) }
        )
    }

    /**
     * Returns the header, item and footer layout ids in that order. For example, "main2" with
     * "cards" gives the main2 cards header and item plus the shared main2 footer. An unmatched
     * pair, such as "main3" with "canvas", falls back to the main1 canvas layouts.
     */
    private fun getListItemsLayoutIds(variant: String, paletteName: String): Triple<Int, Int, Int> {
        return when {
            variant == VARIANT_MAIN1 && paletteName == "canvas" -> Triple(
                R.layout.component_club_list_1_header_canvas,
                R.layout.component_club_list_1_item_canvas,
                R.layout.component_club_list_1_footer_canvas,
            )
            variant == VARIANT_MAIN1 && paletteName == "cards" -> Triple(
                R.layout.component_club_list_1_header_cards,
                R.layout.component_club_list_1_item_cards,
                R.layout.component_club_list_1_footer_cards,
            )
            // On canvas, main2 reuses the main1 canvas header and only swaps the item and footer
            // layouts.
            variant == VARIANT_MAIN2 && paletteName == "canvas" -> Triple(
                R.layout.component_club_list_1_header_canvas,
                R.layout.component_club_list_2_item_canvas,
                R.layout.component_club_list_2_footer,
            )
            variant == VARIANT_MAIN2 && paletteName == "cards" -> Triple(
                R.layout.component_club_list_2_header_cards,
                R.layout.component_club_list_2_item_cards,
                R.layout.component_club_list_2_footer,
            )
            else -> Triple(
                R.layout.component_club_list_1_header_canvas,
                R.layout.component_club_list_1_item_canvas,
                R.layout.component_club_list_1_footer_canvas,
            )
        }
    }

    fun getItemData(groupNumber: Int, clubNumberInGroup: Int): ClubListViewModel.Item {
        return model.groups[groupNumber].items[clubNumberInGroup]
    }

    /**
     * Ignores both indices, so every row gets the same text from the my_club string resource.
     */
    fun getDefaultClubLabelText(groupNumber: Int, clubNumberInGroup: Int): String {
        return spellingResHelper.getString(R.string.my_club)
    }

    fun onItemClicked(groupNumber: Int, clubNumberInGroup: Int) {
        // Uses the same lookup as getItemData, so an index outside the current model throws
        // IndexOutOfBoundsException.
        val item = model.groups[groupNumber].items[clubNumberInGroup]
        callback?.onClubSelected(item.id, item.title)
    }

    fun setData(model: ClubListViewModel) {
        this.model = model

        // Rebinds every section and row, since no diff between the old and new model is computed.
        clubListRecyclerView.adapter?.notifyDataSetChanged()
    }

    companion object {
        const val VARIANT_MAIN1 = "main1"
        const val VARIANT_MAIN2 = "main2"

        /**
         * The key under which withActionSelect and withActionSetDefault store their action value
         * in an argument bundle.
         */
        private const val PARAM_ACTION = "action"
        private const val ACTION_SELECT = "selectClub"
        private const val ACTION_SET_DEFAULT = "setDefaultClub"


        /**
         * Copies the extra bundle's keys over the base screen bundle, so a key present in both
         * takes the extra bundle's value.
         */
        fun newInstance(screen: String, bundle: Bundle? = null): ClubListFragment {
            val fragment = ClubListFragment()
            val argBundle = getArgBundle(screen)
            bundle?.let { argBundle.putAll(it) }
            fragment.arguments = argBundle
            return fragment
        }

        fun withActionSelect(bundle: Bundle? = null): Bundle {
            // When a bundle is passed, it is changed in place, any earlier action is overwritten,
            // and the same instance is returned; otherwise a new bundle is created.
            val b = bundle ?: Bundle()
            b.putString(PARAM_ACTION, ACTION_SELECT)
            return b
        }

        fun withActionSetDefault(bundle: Bundle? = null): Bundle {
            val b = bundle ?: Bundle()
            b.putString(PARAM_ACTION, ACTION_SET_DEFAULT)
            return b
        }
    }

    interface Callback {
        /**
         * title defaults to null for other callers, but onItemClicked always passes the item's
         * title.
         */
        fun onClubSelected(id: Long, title: String? = null)
    }

}
