/*
 * Gson model of a subgroup and its category; JSON keys must equal the property names.
 */
package com.elsanor.mobifitnessdemo.api.network.json

data class SubgroupJson(val id: String? = null,
                        val title: String? = null,
                        val categoryId: String? = null,
                        val categoryTitle: String? = null,
                        var groupSortOrder: Int? = null)
