/*
 * Holds a freeze period with an id and mutable start and end dates.
 */
package com.elsanor.mobifitnessdemo.database

import org.joda.time.DateTime

data class ServiceFreeze(var id: String,
                         var fromDate: DateTime,
                         var toDate: DateTime)
