/*
 * Both overloads hand straight to Glide.with, returning its RequestManager for the given Context
 * or View.
 */
package com.elsanor.mobifitnessdemo.application

import android.content.Context
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Entry point for image loading, in place of the API that Glide's annotation processor generates.
 */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)

    fun with(view: View): RequestManager = Glide.with(view)
}
