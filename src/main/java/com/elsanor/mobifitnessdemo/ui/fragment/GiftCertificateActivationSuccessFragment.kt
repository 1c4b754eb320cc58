/*
 * Shows a confirmation screen after a gift certificate is activated, with text chosen by
 * certificate type and a button that returns to a profile screen. Both the type and the profile
 * screen id come from the fragment arguments, which newInstance merges over the base bundle from
 * getArgBundle. All view lookup and wiring happen in initView, called from onViewCreated, and the
 * star image is tinted with the palette's primary color.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.database.CertificateType
import com.elsanor.mobifitnessdemo.ui.common.DesignFragment
import com.elsanor.mobifitnessdemo.ui.common.startDesignProfileNew
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialButton

class GiftCertificateActivationSuccessFragment : DesignFragment() {

    companion object {
        const val PROFILE_SCREEN_PARAM_ID = "profile_screen_param_id"
        const val PARAM_CERTIFICATE_TYPE = "certificate_type"

        /**
         * Caller arguments are put after the screen bundle, so a caller key with the same name
         * overrides it.
         */
        fun newInstance(screenName: String, arguments: Bundle? = null): GiftCertificateActivationSuccessFragment {
            return GiftCertificateActivationSuccessFragment().apply {
                this.arguments = getArgBundle(screenName).apply {
                    arguments?.let {
                        putAll(it)
                    }
                }
            }
        }
    }

    private lateinit var certificateActivatedSuccessLayout: View
    private lateinit var certificateActivatedInfo: TextView
    private lateinit var returnToProfile: AppMaterialButton
    private lateinit var starts: AppCompatImageView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
    }

    private fun initView(view: View) {
        // Compares the argument string with each CertificateType's type; a missing argument
        // becomes an empty string, and when nothing matches the result falls back to NONE.
        val certificateType = CertificateType.values()
                .firstOrNull { it.type == arguments?.getString(PARAM_CERTIFICATE_TYPE).orEmpty() }
                ?: CertificateType.NONE

        certificateActivatedSuccessLayout = view.findViewById(R.id.certificate_activated_success_layout)
        certificateActivatedInfo = view.findViewById(R.id.certificate_activated_info_text)
        returnToProfile = view.findViewById(R.id.return_to_profile)
        starts = view.findViewById(R.id.colored_starts)
        starts.setColorFilter(palette.primary)
        // Only SERVICE gets the service text; every other type, NONE included, shows the money
        // text.
        certificateActivatedInfo.text = if (certificateType == CertificateType.SERVICE) {
            resources.getString(R.string.certificate_activated_success_service)
        } else {
            resources.getString(R.string.certificate_activated_success_money)
        }
        returnToProfile.setOnClickListener {
            // The id is read when the button is clicked; a missing id becomes an empty string, and
            // closeCurrent = true closes this screen as the profile opens.
            val profileId = arguments?.getString(PROFILE_SCREEN_PARAM_ID).orEmpty()
            startDesignProfileNew(requireActivity(), profileId, closeCurrent = true)
        }
    }

    override fun getComponentName(): String {
        return "profile_certificate_activation_success"
    }

    override fun getCanvasLayoutId(variant: String): Int {
        return R.layout.component_activate_certificate_success_canvas
    }

    override fun getCardsLayoutId(variant: String): Int {
        return R.layout.component_activate_certificate_success_cards
    }
}
