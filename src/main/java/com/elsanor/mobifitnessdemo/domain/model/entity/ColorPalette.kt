/*
 * Resolves the XML tint indexes to the colours of one palette and passes them to view code through
 * callbacks. getColor maps 1 to 21 onto fields; 0 and any other index give null. applyValidColor
 * turns that null into no call, while applyColor passes it on as null. primary and primaryDark
 * have no index, so views reach them only as properties. DEFAULT is the fallback canvas palette.
 */
package com.elsanor.mobifitnessdemo.domain.model.entity

/**
 * Colours of one palette type of the design scheme ("canvas", "cards").
 *
 * Views name a colour by its index (the tint enums of their XML attributes), in this order:
 * 0 none, 1 background, 2 backgroundCard, 3 activeItemBackground, 4 activeItem, 5 separator,
 * 6 spacer, 7 textPrimary, 8 textSecondary, 9 textFade, 10 warning, 11 link, 12 positive, 13 h1,
 * 14 h2, 15 buttonBackground, 16 buttonBorder, 17 buttonText, 18 icon, 19 sectionBackground,
 * 20 sectionText, 21 activeItemStrokeIcons.
 */
data class ColorPalette(
    val type: String = "",
    val background: Int = 0,
    val backgroundCard: Int = 0,
    val activeItemBackground: Int = 0,
    val activeItem: Int = 0,
    val separator: Int = 0,
    val spacer: Int = 0,
    val textPrimary: Int = 0,
    val textSecondary: Int = 0,
    val textFade: Int = 0,
    val warning: Int = 0,
    val link: Int = 0,
    val positive: Int = 0,
    val h1: Int = 0,
    val h2: Int = 0,
    val buttonBackground: Int = 0,
    val buttonBorder: Int = 0,
    val buttonText: Int = 0,
    val icon: Int = 0,
    val sectionBackground: Int = 0,
    val sectionText: Int = 0,
    val activeItemStrokeIcons: Int = 0,
    val primary: Int = 0,
    val primaryDark: Int = 0
) {

    /**
     * The colour of the index, or null for 0 and unknown indexes.
     */
    private fun getColor(index: Int): Int? = when (index) {
        // Renumbering a case here without changing the XML enums would silently swap colours in
        // every view that uses them.
        1 -> background
        2 -> backgroundCard
        3 -> activeItemBackground
        4 -> activeItem
        5 -> separator
        6 -> spacer
        7 -> textPrimary
        8 -> textSecondary
        9 -> textFade
        10 -> warning
        11 -> link
        12 -> positive
        13 -> h1
        14 -> h2
        15 -> buttonBackground
        16 -> buttonBorder
        17 -> buttonText
        18 -> icon
        19 -> sectionBackground
        20 -> sectionText
        21 -> activeItemStrokeIcons
        else -> null
    }

    /**
     * Calls [action] only when the index names a colour.
     */
    fun applyValidColor(index: Int, action: (Int) -> Unit) {
        // Only the index is checked, so a field left at 0 still reaches action. Index 7 calls
        // action with textPrimary, while index 0 or 22 does nothing.
        getColor(index)?.let(action)
    }

    fun applyColor(normal: Int, activated: Int, disabled: Int, action: (Int?, Int?, Int?) -> Unit) {
        // Each index resolves on its own, so applyColor(7, 0, 99) calls action(textPrimary, null,
        // null).
        action(getColor(normal), getColor(activated), getColor(disabled))
    }

    companion object {
        const val TYPE_CANVAS = "canvas"
        const val TYPE_CARDS = "cards"

        /**
         * Canvas first, then cards.
         */
        fun getAllTypes() = listOf(TYPE_CANVAS, TYPE_CARDS)

        /**
         * toInt() is needed because Kotlin types hex literals above Int.MAX_VALUE as Long. It
         * keeps the bits, so these Ints come out negative.
         */
        val DEFAULT = ColorPalette(
            type = TYPE_CANVAS,
            background = 0xFFFFFFFF.toInt(),
            backgroundCard = 0xFFFFFFFF.toInt(),
            activeItemBackground = 0xFFF4F4F4.toInt(),
            activeItem = 0xFFFF9800.toInt(),
            separator = 0xFFE0E0E0.toInt(),
            spacer = 0xFFF4F4F4.toInt(),
            textPrimary = 0xFF000000.toInt(),
            textSecondary = 0xFF757575.toInt(),
            textFade = 0xFFBDBDBD.toInt(),
            warning = 0xFFF44336.toInt(),
            link = 0xFF2196F3.toInt(),
            positive = 0xFF4CAF50.toInt(),
            h1 = 0xFF000000.toInt(),
            h2 = 0xFF000000.toInt(),
            buttonBackground = 0xFFFF9800.toInt(),
            buttonBorder = 0xFFFF9800.toInt(),
            buttonText = 0xFFFFFFFF.toInt(),
            icon = 0xFFFF9800.toInt(),
            sectionBackground = 0xFFF4F4F4.toInt(),
            sectionText = 0xFF757575.toInt(),
            activeItemStrokeIcons = 0xFFFFFFFF.toInt(),
            primary = 0xFFFF9800.toInt(),
            primaryDark = 0xFFF57C00.toInt()
        )
    }
}
