/*
 * Builds an approximate "from you" label from a distance in metres, or an empty string for null.
 */
package com.elsanor.mobifitnessdemo.ui.utils

import android.content.res.Resources
import com.elsanor.mobifitnessdemo.R

fun Resources.distanceFormat(streetDistance: Number?): String {
    if (streetDistance == null)
        return ""
    val distance = streetDistance.toDouble()

    val from = getString(R.string.from_you)
    // Below 1000 it rounds to tens, so 456 becomes 460 metres; otherwise it rounds to whole
    // kilometres, so 1234 becomes 1.
    return if (distance < 1000)
        "~" + Math.rint(distance / 10).toInt() * 10 + getString(R.string.metre_short) + " " + from
    else
        "~" + Math.rint(distance  / 1000).toInt() + getString(R.string.kilometre_short) + " " + from
}
