/*
 * Shows a rate-the-app dialog built from a custom layout with three buttons. Like opens the app's
 * store page and dislike opens the design feedback screen, and both mark the prompt as dismissed
 * forever in AppPrefs. Not now closes it and asks AppPrefs to show it later. showDialog creates
 * the fragment through DialogBuilder and marks it not cancelable.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs
import com.elsanor.mobifitnessdemo.ui.common.startDesignFeedback

class RateDialogFragment : BaseDialogFragment<RateDialogFragment.DialogBuilder>() {

    /**
     * Must be assigned before any button is tapped, because every click handler writes to it.
     */
    lateinit var appPrefs: AppPrefs

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        // Inflating with the builder's themed context styles the content like the dialog. A null
        // parent is passed because AlertDialog supplies its own container.
        val root = LayoutInflater.from(builder.context).inflate(R.layout.design_dialog_rate_app, null)
        root.findViewById<View>(R.id.likeButton).setOnClickListener {
            showAppInMarket()
            dismiss()
            appPrefs.dismissRateMeDialogForever()
        }
        root.findViewById<View>(R.id.dislikeButton).setOnClickListener {
            showFeedback()
            dismiss()
            appPrefs.dismissRateMeDialogForever()
        }
        root.findViewById<View>(R.id.notNowButton).setOnClickListener {
            dismiss()
            appPrefs.updateRateMeDialogShowLater(true)
        }
        builder.setView(root)
        return builder.create()
    }

    private fun showAppInMarket() {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.fitnessapp"))
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, getString(R.string.market_is_no_installed), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showFeedback() {
        activity?.startDesignFeedback()
    }

    companion object {
        fun showDialog(activity: FragmentActivity) {
            // Shown without a tag, so the fragment manager holds no name for finding this instance
            // later.
            DialogBuilder(activity)
                .setCancelable(false)
                .build(RateDialogFragment::class.java)
                .show(activity.supportFragmentManager, null)
        }
    }

    class DialogBuilder(context: Context) : BaseDialogBuilder<DialogBuilder>(context)
}
