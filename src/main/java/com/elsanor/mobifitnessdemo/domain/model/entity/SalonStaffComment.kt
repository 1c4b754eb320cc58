/*
 * Holds one staff comment, with defaults so it can be built empty.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

import org.joda.time.DateTime

data class SalonStaffComment(
    var id: String = "",
    var author: String = "",
    var text: String = "",
    var rating: Number = 0,
    var date:DateTime = DateTime(0L))
