/*
 * Shows one gift certificate in a bottom sheet and lets the user start its activation. show() puts
 * the certificate and currency sign into the arguments and sets the listener. onViewCreated reads
 * the certificate back and initViews fills the views from it. The activate button shows a loader
 * and asks a listener to activate. The listener gets a callback that hides the loader again.
 * Dismissing or cancelling drops the listener and empties the arguments.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.CertificateStatus
import com.elsanor.mobifitnessdemo.database.CertificateType
import com.elsanor.mobifitnessdemo.database.GiftCertificate

class ActivateCertificateBottomSheetDialogFragment : DesignBottomSheetDialogFragment() {

    /**
     * An implementation must call the callback when its work ends, because that callback is the
     * only thing that hides the loading view after a listener was found.
     */
    interface ActivateCertificateListener {
        fun onCertificateActivate(callback: () -> Unit)
    }

    companion object {
        const val TAG_ACTIVATE_CERTIFICATE = "ActivateCertificateBottomSheetDialog"

        private const val ARG_CERTIFICATE = "ARG_CERTIFICATE"
        private const val ARG_CURRENCY_SIGN = "ARG_CURRENCY"

        fun show(
            fragmentManager: FragmentManager,
            giftCertificate: GiftCertificate,
            currencySign: String,
            listener: ActivateCertificateListener
        ) {
            // A dialog already attached under the same tag makes this call do nothing, so repeated
            // taps open one sheet.
            if (fragmentManager.findFragmentByTag(TAG_ACTIVATE_CERTIFICATE) != null) return
            val fragment = ActivateCertificateBottomSheetDialogFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_CERTIFICATE, giftCertificate)
                putString(ARG_CURRENCY_SIGN, currencySign)
            }
            // The listener lives only in a field of this instance and is not put in the arguments.
            // A recreated fragment starts with null here and relies on the parent-fragment or
            // activity lookup in activateCertificate.
            fragment.setListener(listener)
            fragment.show(fragmentManager, TAG_ACTIVATE_CERTIFICATE)
        }
    }

    private var listener: ActivateCertificateListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            when {
                // A design type of exactly "canvas" picks the canvas layout. Any other value picks
                // the cards layout, so both layouts must hold every view id that initViews looks
                // up.
                getDesignType() == "canvas" -> R.layout.component_activate_certificate_bottomsheet_canvas
                else -> R.layout.component_activate_certificate_bottomsheet_cards
            },
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On API 33 and newer the typed overload is used. Older releases use the untyped call. A
        // missing argument yields null either way.
        val currentCertificate: GiftCertificate? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(ARG_CERTIFICATE, GiftCertificate::class.java)
        } else {
            arguments?.getParcelable(ARG_CERTIFICATE)
        }
        initViews(view, currentCertificate)
    }

    override fun onStart() {
        super.onStart()
        val id = com.google.android.material.R.id.design_bottom_sheet
        val bottomSheet = dialog?.findViewById<View>(id)
        bottomSheet?.let {
            val layoutParams = it.layoutParams as ViewGroup.MarginLayoutParams
            // Multiplying before dividing keeps integer precision. For example, a 2400-pixel-high
            // screen gives 2400 * 3 / 4 = 1800 pixels of sheet height.
            layoutParams.height = resources.displayMetrics.heightPixels * 3 / 4
            it.layoutParams = layoutParams
            val behavior = BottomSheetBehavior.from(it)
            // Starting expanded shows the full 3/4-height sheet at once rather than a peeked part
            // of it.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    /**
     * These are assigned in initViews during onViewCreated. Reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var serviceName: TextView
    private lateinit var dateActive: TextView
    private lateinit var daysLength: TextView
    private lateinit var title: TextView
    private lateinit var activateButton: TextView
    private lateinit var price: TextView
    private lateinit var statusTextView: TextView
    private lateinit var loadingView: View

    private fun initViews(view: View, certificate: GiftCertificate?) {
        title = view.findViewById(R.id.certificate_title)
        serviceName = view.findViewById(R.id.certificate_service)
        price = view.findViewById(R.id.price)
        dateActive = view.findViewById(R.id.date_active)
        daysLength = view.findViewById(R.id.days_length)
        activateButton = view.findViewById(R.id.activate_certificate_button)
        statusTextView = view.findViewById(R.id.status)
        loadingView = view.findViewById(R.id.loading_view)
        // With a null certificate the views keep their layout defaults and the button gets no
        // click handler.
        certificate?.let { cert ->
            val status = cert.status
            if (needSetColorTextRed(status)) {
                statusTextView.setTextColor(palette.warning)
            }
            statusTextView.text = getStatus(status)
            statusTextView.isVisible = status != CertificateStatus.NOT_ACTIVE
            title.text = cert.title
            serviceName.isVisible = cert.type == CertificateType.SERVICE
            // The first composition entry supplies the service title, amount and length for both
            // types. Only the visibility checks on cert.type decide which of them the user sees.
            serviceName.text = cert.composition[0].service.title
            val currencySign = arguments?.getString(ARG_CURRENCY_SIGN)
            val amount = cert.composition[0].money.amount.toString()
            price.isVisible = cert.type == CertificateType.MONEY
            price.text = price.resources.getString(R.string.certificate_price_text, amount, currencySign)
            dateActive.text = getDateActiveText(cert)
            if (status == CertificateStatus.NOT_ACTIVE) {
                dateActive.setTextColor(palette.positive)
            }
            val days = cert.composition[0].service.length
            // The day count both picks the plural form and fills its number placeholder.
            val formattedTime = daysLength.context.resources.getQuantityString(R.plurals.days, days, days)
            val text = daysLength.resources.getString(R.string.certificate_action_after_activated, formattedTime)
            daysLength.isVisible = cert.type == CertificateType.SERVICE
            daysLength.text = text
            activateButton.isVisible = cert.canBeActivated
            activateButton.setOnClickListener {
                // The loader stays up until the listener runs the callback; with no listener it is
                // hidden again right away.
                loadingView.isVisible = true
                activateCertificate()
            }
        }
    }

    /**
     * NOT_ACTIVE and EXPIRED both show the finish date. Any status not listed yields an empty
     * string.
     */
    private fun getDateActiveText(certificate: GiftCertificate) = when (certificate.status) {
        CertificateStatus.NOT_ACTIVE,
        CertificateStatus.EXPIRED -> resources.getString(R.string.certificate_finished_at, certificate.finishedAt)
        CertificateStatus.USED -> resources.getString(R.string.certificate_used_at, certificate.usedAt)
        CertificateStatus.REFUNDED -> resources.getString(R.string.certificate_refund_at, certificate.refundAt)
        else -> ""
    }

    private fun needSetColorTextRed(status: CertificateStatus) = when (status) {
        CertificateStatus.EXPIRED, CertificateStatus.REFUNDED, CertificateStatus.USED -> true
        else -> false
    }

    /**
     * Statuses not listed give null, which leaves the status view with no text.
     */
    private fun getStatus(status: CertificateStatus) = when (status) {
        CertificateStatus.EXPIRED -> resources.getString(R.string.certificate_expired)
        CertificateStatus.USED,
        CertificateStatus.REFUNDED -> resources.getString(R.string.certificate_unavailable)
        else -> null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        clearDataAndListener()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        clearDataAndListener()
    }

    /**
     * Clearing the arguments drops the stored certificate and currency sign along with the
     * listener.
     */
    private fun clearDataAndListener() {
        listener = null
        arguments?.clear()
    }

    private fun activateCertificate() {
        // The lookup order is the listener passed to show(), then the parent fragment, then the
        // host activity. The first one that exists is used.
        val currentListener = listener
            ?: (parentFragment as? ActivateCertificateListener)
            ?: (activity as? ActivateCertificateListener)
        if (currentListener == null) {
            loadingView.isVisible = false
            return
        }
        currentListener.onCertificateActivate {
            loadingView.isVisible = false
        }
    }

    fun setListener(listener: ActivateCertificateListener) {
        this.listener = listener
    }
}
