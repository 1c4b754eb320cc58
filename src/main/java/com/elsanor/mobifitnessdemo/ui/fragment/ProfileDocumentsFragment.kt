/*
 * Shows a profile's documents in sections marked active or inactive, and lets the user download
 * one and open the resulting file. Once the screen is ready, the fragment subscribes to the
 * presenter's state and command streams. Each state replaces the fragment's model and refreshes
 * the adapter, whose lambdas read that model when they are called. A download tap first gives the
 * document id to the presenter and then asks for storage permission. Only a granted result starts
 * the download, and a File command from the presenter opens the file in a viewer.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.RecyclerView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.api.MobiException
import com.elsanor.mobifitnessdemo.application.Config
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.mvp.MvpView
import com.elsanor.mobifitnessdemo.mvp.presenter.ProfileDocumentsPresenter
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileDocumentsViewModel
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.DesignMvpFragment
import com.elsanor.mobifitnessdemo.ui.utils.UiLifecycleRxObserver
import com.elsanor.mobifitnessdemo.ui.utils.withPalette
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.SectionDesignAdapter
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleSectionViewHolder
import com.elsanor.mobifitnessdemo.utils.FileUtils
import com.elsanor.mobifitnessdemo.utils.IntentUtils
import com.elsanor.mobifitnessdemo.utils.LogHelper
import com.elsanor.mobifitnessdemo.utils.TimeUtils
import com.elsanor.mobifitnessdemo.utils.getParamId

import java.io.File

import org.joda.time.DateTime

class ProfileDocumentsFragment : DesignMvpFragment<MvpView, ProfileDocumentsPresenter>() {
    lateinit var crashReportingService: CrashReportingService

    private lateinit var recyclerView: RecyclerView
    private lateinit var loadingView: View

    /**
     * Starts as EMPTY and is replaced whole on every state emission. The adapter lambdas read this
     * field at call time, so they always see the latest model.
     */
    private var model = ProfileDocumentsViewModel.EMPTY

    private lateinit var requestStoragePermissionLauncher: ActivityResultLauncher<String>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The Activity Result API requires registration before the fragment reaches STARTED, so it
        // happens here in onCreate. On denial nothing runs, and the id given to
        // prepareDownloadDocument is left as it is.
        requestStoragePermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted ->
            if (isGranted) {
                presenter.downloadDocument()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        recyclerView = view.findViewById(R.id.simpleRecyclerView)
        loadingView = view.findViewById(R.id.simpleProgressView)

        // Both header titles are resolved once here, so the header lambda only has to choose
        // between them using the group's active flag.
        val activeHeaderTitle = getString(R.string.active_items)
        val inactiveHeaderTitle = getString(R.string.inactive_items)

        // The adapter holds no data of its own. Counts, headers and items all come through lambdas
        // over the current model, so notifyDataSetChanged after a model swap is enough to refresh
        // it.
        recyclerView.adapter = DocumentsRecyclerAdapter(
            paletteProvider = this,
            layoutIds = createLayoutIds(),
            datePattern = getString(R.string.date_only_short_format),
            sectionCountProvider = { model.groups.size },
            sectionSizeProvider = { model.groups[it].items.size },
            headerDataProvider = {
                if (model.groups[it].active) activeHeaderTitle
                else inactiveHeaderTitle
            },
            itemDataProvider = { section, position -> model.groups[section].items[position] },
            downloadHandler = { section, position -> downloadDocument(section, position) }
        )
    }

    /**
     * The Triple holds the header, item and footer layouts, in that order. Only the palette name
     * "cards" selects the card layouts; any other name gets the canvas layouts with a plain spacer
     * as the footer.
     */
    private fun createLayoutIds(): Triple<Int, Int, Int> =
        if (paletteName == "cards") {
            Triple(
                R.layout.component_profile_document_list_header_cards,
                R.layout.component_profile_document_list_item_cards,
                R.layout.design_base_list_item_footer_cards
            )
        } else {
            Triple(
                R.layout.component_profile_document_list_header_canvas,
                R.layout.component_profile_document_list_item,
                R.layout.design_base_spacer
            )
        }

    /**
     * The order matters: the id is handed to the presenter before the permission request, because
     * the permission callback calls downloadDocument without any id. The request is launched on
     * every tap. When the permission is already held, the result reports it as granted and the
     * download proceeds.
     */
    private fun downloadDocument(sectionPosition: Int, sectionItemPosition: Int) {
        presenter.prepareDownloadDocument(model.groups[sectionPosition].items[sectionItemPosition].id)
        // READ_MEDIA_IMAGES is requested when Config.hasT() is true; otherwise
        // READ_EXTERNAL_STORAGE is requested.
        val permission = if (Config.hasT())
            Manifest.permission.READ_MEDIA_IMAGES else
            Manifest.permission.READ_EXTERNAL_STORAGE
        requestStoragePermissionLauncher.launch(permission)
    }

    override fun onScreenReady() {
        super.onScreenReady()
        // When the arguments or the id are missing, an empty string is passed as the id.
        val itemId = arguments?.getParamId() ?: ""

        // State and commands are observed separately. State redraws the list, while commands
        // trigger one-off actions such as opening a file.
        UiLifecycleRxObserver(this, presenter.observeState(itemId), this::onDataChanged)
        UiLifecycleRxObserver(this, presenter.observeCommands(), this::onCommand)
    }

    private fun onDataChanged(model: ProfileDocumentsViewModel) {
        this.model = model

        // isLoading drives the inline progress view, while isBlockingLoading separately shows or
        // dismisses the loading dialog, so both can be on at once.
        loadingView.visibility = if (model.isLoading) View.VISIBLE else View.GONE

        recyclerView.adapter?.notifyDataSetChanged()

        if (model.isBlockingLoading) {
            showLoadingDialog(R.string.loading)
        } else {
            dismissLoadingDialog()
        }
    }

    /**
     * Only File commands are acted on; any other command value is ignored.
     */
    private fun onCommand(command: Any?) {
        if (command is File) {
            openFile(command)
        }
    }

    private fun openFile(file: File) {
        // The intent is built lazily inside the provider. FLAG_GRANT_READ_URI_PERMISSION lets the
        // chosen viewer read the URI from FileUtils, and FLAG_ACTIVITY_NEW_TASK is added because
        // the intent is started through the context.
        IntentUtils.openWithChooseIfNeeded(context,
            intentProvider = {
                val uri = with(FileUtils) { file.provideUri(requireContext()) }
                Intent(Intent.ACTION_VIEW, uri)
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            },
            otherErrorHandler = { e: Throwable ->
                if (e is ActivityNotFoundException) {
                    // A missing viewer app is a user-facing case, so it gets a snackbar and is not
                    // recorded as a crash.
                    showSnackbar(R.string.document_viewer_not_found)
                } else {
                    // Any other failure is recorded and then surfaced as an internal
                    // MobiException. Every failure, of either kind, is logged.
                    crashReportingService.recordException(e)
                    onError(MobiException(MobiException.INTERNAL, e.message))
                }
                LogHelper.e(TAG, "open downloaded document file error", e)
            })
    }

    override fun getComponentName() = "profile_documents"

    override fun getCanvasLayoutId(variant: String) = R.layout.design_simple_list

    /**
     * Maps the three section-adapter view roles onto the layouts in layoutIds. The base adapter
     * gets the count providers and a lambda that always returns true as its third argument.
     */
    class DocumentsRecyclerAdapter(
        private val paletteProvider: ColorStyler.PaletteProvider,
        private val layoutIds: Triple<Int, Int, Int>,
        private val datePattern: String,
        sectionCountProvider: () -> Int,
        sectionSizeProvider: (Int) -> Int,
        private val headerDataProvider: (Int) -> String,
        private val itemDataProvider: (Int, Int) -> ProfileDocumentsViewModel.Document,
        private val downloadHandler: (Int, Int) -> Unit
    ) : SectionDesignAdapter(sectionCountProvider, sectionSizeProvider, { true }) {

        override fun onCreateSectionHeaderViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DocumentHeaderViewHolder = DocumentHeaderViewHolder(
            createView(layoutIds.first, parent),
            headerDataProvider
        )

        override fun onCreateItemViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): DocumentViewHolder = DocumentViewHolder(
            createView(layoutIds.second, parent),
            itemDataProvider,
            datePattern,
            downloadHandler
        )

        override fun onCreateSectionFooterViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): SimpleSectionViewHolder = SimpleSectionViewHolder(createView(layoutIds.third, parent))

        // The view is inflated without attaching it to the parent, as RecyclerView requires, and
        // then styled with the fragment's palette.
        private fun createView(layoutId: Int, parent: ViewGroup): View = LayoutInflater.from(parent.context)
            .inflate(layoutId, parent, false)
            .withPalette(paletteProvider)
    }

    class DocumentViewHolder(
        view: View,
        private val dataProvider: (Int, Int) -> ProfileDocumentsViewModel.Document,
        private val datePattern: String,
        private val downloadHandler: (Int, Int) -> Unit,
    ) : SimpleSectionViewHolder(view) {
        private val titleView: TextView = view.findViewById(R.id.profileDocumentsItemTitleView)
        private val createdView: TextView = view.findViewById(R.id.profileDocumentsItemCreatedView)
        private val updatedView: TextView = view.findViewById(R.id.profileDocumentsItemUpdatedView)
        private val downloadButton: View = view.findViewById(R.id.profileDocumentsItemDownloadButton)

        /**
         * The listener is set once per holder and reads sectionPosition and sectionItemPosition
         * when it is clicked. A recycled holder therefore reports the position it is currently
         * bound to.
         */
        init {
            downloadButton.setOnClickListener {
                downloadHandler.invoke(sectionPosition, sectionItemPosition)
            }
        }

        override fun applyData(sectionPosition: Int, sectionItemPosition: Int) {
            super.applyData(sectionPosition, sectionItemPosition)
            val data = dataProvider.invoke(sectionPosition, sectionItemPosition)
            // Inactive documents are drawn at half opacity on their three text views; the download
            // button keeps full opacity.
            val alpha = if (data.active) 1f else 0.5f
            // The updated line appears only when the two dates fall on different days. For
            // example, created at 09:00 and updated at 17:00 on the same day hides it, while an
            // update on the next day shows it.
            val updated = !TimeUtils.isSameDay(data.created, data.updated)
            // The enabled flag alone decides whether the document can be downloaded from this row.
            downloadButton.visibility = if (data.enabled) View.VISIBLE else View.GONE
            titleView.alpha = alpha
            createdView.alpha = alpha
            updatedView.alpha = alpha
            titleView.text = data.title
            createdView.text = getDateTitle(R.string.created, data.created)
            updatedView.visibility = if (updated) View.VISIBLE else View.GONE
            if (updated) {
                updatedView.text = getDateTitle(R.string.updated, data.updated)
            }
        }

        /**
         * Joins the localized label and the date formatted with datePattern, separated by one
         * space, for example the created label followed by the short date.
         */
        private fun getDateTitle(titleId: Int, time: DateTime) =
            itemView.resources.getString(titleId) + " " + time.toString(datePattern)
    }

    class DocumentHeaderViewHolder(
        view: View,
        private val dataProvider: (Int) -> String
    ) : SimpleSectionViewHolder(view) {
        private val titleView: TextView = view.findViewById(R.id.profileDocumentsHeaderTitleView)

        /**
         * The header text is set again on each bind, because a recycled header can move to a
         * different section.
         */
        override fun applyPosition(sectionPosition: Int) {
            super.applyPosition(sectionPosition)
            titleView.text = dataProvider.invoke(sectionPosition)
        }
    }

    companion object {
        /**
         * The base screen arguments are built first. Entries from the optional bundle are then
         * copied over them, so the bundle wins on any shared key.
         */
        fun newInstance(
            screen: String,
            bundle: Bundle? = null
        ) = ProfileDocumentsFragment()
            .apply { arguments = DesignFragment.getArgBundle(screen).apply { bundle?.let { putAll(it) } } }
    }

    /**
     * Used as the log tag in openFile's error handler.
     */
    val TAG: String = ProfileDocumentsFragment::class.java.simpleName
}
