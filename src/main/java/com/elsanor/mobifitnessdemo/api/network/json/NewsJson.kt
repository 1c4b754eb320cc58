/*
 * One news item: every field is nullable, but id defaults to 0 rather than null, and publishDate
 * stays an unparsed string.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class NewsJson(
        var id: Long? = 0,
        var title: String? = null,
        val publishDate: String? = null,
        var body: String? = null,
        var photo: String? = null,
        var clubs: ArrayList<Int>? = null,
        var url: String? = null,
        var showInSlider: Boolean? = null,
        var showDate: Boolean? = null

)
