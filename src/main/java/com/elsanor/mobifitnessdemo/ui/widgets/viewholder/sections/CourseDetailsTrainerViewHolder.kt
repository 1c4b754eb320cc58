/*
 * Binds a trainer row: the trainer's name and a photo loaded through Glide, cropped to a circle. A
 * tinted outline icon serves as both the placeholder and the error image.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.sections

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.application.GlideApp
import com.elsanor.mobifitnessdemo.database.Trainer
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.utils.ColorStyler
import com.elsanor.mobifitnessdemo.ui.widgets.DrawableProcessor
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareObserver
import com.elsanor.mobifitnessdemo.ui.widgets.adapter.card_aware.CardAwareProvider
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CourseDetailsTrainerViewHolder(view: View, override val cardAwareProvider: CardAwareProvider?) : SimpleRecyclerViewHolder(view), CardAwareObserver {

    private val photo: ImageView = view.findViewById(R.id.photo)
    private val name: TextView = view.findViewById(R.id.name)

    /**
     * Read once when the holder is built, so the icon tint follows the view's styling at
     * construction, not at each bind.
     */
    private val palette: ColorPalette = ColorStyler.getPalette(view)

    override fun applyData(position: Int, data: Any?) {
        super.applyData(position, data)
        val context = itemView.context
        // Built on every bind, before the type check, so it is created even when the data is not a
        // Trainer.
        val drawable = DrawableProcessor(context).getDrawableWithTint(
                R.drawable.ic_human_photo_outline_black_40dp,
                palette.icon)
        // Non-Trainer data stops here, leaving the name and photo from the previous bind.
        val trainer = data as? Trainer ?: return
        name.setTextOrHide(trainer.name)
        // into(photo) replaces any earlier request on this ImageView, so a recycled holder does
        // not receive a stale photo; a failed load leaves the tinted icon in place.
        GlideApp.with(photo).load(trainer.photoUrl)
                .optionalCircleCrop()
                .placeholder(drawable)
                .error(drawable)
                .into(photo)
    }
}
