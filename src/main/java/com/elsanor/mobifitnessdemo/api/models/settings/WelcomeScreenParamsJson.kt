/*
 * Welcome-screen text, image, button action and button text, each optional and null by default.
 */
package com.elsanor.mobifitnessdemo.api.models.settings

data class WelcomeScreenParamsJson(
    val text: String? = null,
    val image: String? = null,
    val buttonAction: String? = null,
    val buttonText: String? = null,
)
