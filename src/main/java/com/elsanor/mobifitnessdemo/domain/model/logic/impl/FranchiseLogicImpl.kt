/*
 * Refreshes the franchise's settings and design from the server in one RxJava 1 chain. The
 * settings come first: when changed, they go to FranchisePrefs and the club, trainer, class and
 * room spellings go to SpellingResHelper. The design scheme is then requested. When it has
 * changed, its palettes, screen schemes and scheme properties are stored, the icon pack is set on
 * DrawablePackHolder, and ThemeChangedEvent is posted. The stream emits true after both steps, and
 * any error is recorded with the crash reporting service.
 */
package com.elsanor.mobifitnessdemo.domain.model.logic.impl

import javax.inject.Inject

import com.elsanor.mobifitnessdemo.android.integration.CrashReportingService
import com.elsanor.mobifitnessdemo.api.network.ServerApi
import com.elsanor.mobifitnessdemo.domain.model.dto.ColorPaletteDto
import com.elsanor.mobifitnessdemo.domain.model.dto.DesignSchemeDto
import com.elsanor.mobifitnessdemo.domain.model.entity.ColorPalette
import com.elsanor.mobifitnessdemo.domain.model.entity.ComponentInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.NavigationProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.SchemeProperties
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenInfo
import com.elsanor.mobifitnessdemo.domain.model.entity.ScreenScheme
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseLogic
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper
import com.elsanor.mobifitnessdemo.event.ThemeChangedEvent
import com.elsanor.mobifitnessdemo.ui.widgets.resources.DrawablePackHolder
import de.greenrobot.event.EventBus
import rx.Observable

/**
 * Both requests carry ETags, so an unchanged settings set or design is neither stored nor
 * announced again.
 */
class FranchiseLogicImpl @Inject constructor(
    private val serverApi: ServerApi,
    private val drawablePackHolder: DrawablePackHolder,
    private val franchisePrefs: FranchisePrefs,
    private val spellingResHelper: SpellingResHelper,
    private val crashReportingService: CrashReportingService
) : FranchiseLogic {

    override fun updateFranchiseSettings(): Observable<Boolean> = serverApi.getFranchiseSettings()
        .doOnNext { response ->
            val settings = response.result
            // The spellings are read back from FranchisePrefs after update, so they are the ones
            // just stored.
            if (response.isResourceModified && settings != null) {
                franchisePrefs.update(settings)
                spellingResHelper.setSpellings(
                    franchisePrefs.clubSpelling,
                    franchisePrefs.trainerSpelling,
                    franchisePrefs.classSpelling,
                    franchisePrefs.roomSpelling
                )
            }
        }
        .flatMap { serverApi.getDesignScheme() }
        .doOnNext { response ->
            val scheme = response.result
            if (response.isResourceModified && scheme != null) {
                saveDesignScheme(scheme)
                // Posted only after the whole scheme is saved, so listeners read the new colors.
                EventBus.getDefault().post(ThemeChangedEvent())
            }
        }
        .map { true }
        .doOnError(crashReportingService::recordException)

    private fun saveDesignScheme(scheme: DesignSchemeDto) {
        // Each palette is stored under its type key. A missing colors or screens map leaves the
        // stored palettes or screens as they are.
        scheme.colors?.forEach { (type, dto) -> franchisePrefs.updateColorPalette(type, createColorPalette(type, dto)) }
        scheme.screens?.let { screens ->
            franchisePrefs.updateScreenScheme(ScreenScheme(screens.mapValues { (id, screen) -> createScreenInfo(id, screen) }))
        }
        // An unknown or missing icon pack code falls back to FITNESS.
        val iconPack = SchemeProperties.IconPack.values().find { it.code == scheme.iconPack } ?: SchemeProperties.IconPack.FITNESS
        // A missing radius becomes 0, and a missing left menu becomes NavigationProperties.EMPTY.
        franchisePrefs.updateSchemeProperties(
            SchemeProperties(
                buttonsRadius = scheme.buttonsRadius ?: 0,
                iconPack = iconPack,
                navBarType = scheme.navBarType,
                leftMenu = scheme.leftMenu?.let(::createNavigationProperties) ?: NavigationProperties.EMPTY
            )
        )
        // The holder gets the same pack that was stored in the scheme properties.
        drawablePackHolder.packName = iconPack
    }

    /**
     * A component without a colorSet of its own takes the screen's palette type.
     */
    private fun createScreenInfo(id: String, screen: DesignSchemeDto.Screen): ScreenInfo {
        // A screen without a design uses ColorPalette.TYPE_CANVAS.
        val design = screen.design ?: ColorPalette.TYPE_CANVAS
        // Components without an id are dropped here, so the !! below can't fail.
        val components = screen.components.orEmpty().filter { it.id != null }.map {
            // The screen's design goes in first as colorSet, and in + the right-hand map wins. For
            // example, design "dark" with parameters {colorSet: "light"} gives colorSet "light".
            ComponentInfo(
                id = it.id!!,
                variant = it.variant.orEmpty(),
                version = it.version ?: 0,
                parameters = mapOf<String, Any>("colorSet" to design) + it.parameters.orEmpty()
            )
        }
        return ScreenInfo(id, design, components)
    }

    private fun createColorPalette(type: String, dto: ColorPaletteDto): ColorPalette {
        // The buttons color is reused for primary and primaryDark, so the three always match. text
        // feeds textPrimary and textLight feeds textSecondary.
        val buttons = color(dto.buttons)
        return ColorPalette(
            type = type,
            background = color(dto.background),
            backgroundCard = color(dto.backgroundCard),
            activeItemBackground = color(dto.activeItemBackground),
            activeItem = color(dto.activeItem),
            separator = color(dto.separator),
            spacer = color(dto.spacer),
            textPrimary = color(dto.text),
            textSecondary = color(dto.textLight),
            textFade = color(dto.textFade),
            warning = color(dto.warning),
            link = color(dto.link),
            positive = color(dto.positive),
            h1 = color(dto.h1),
            h2 = color(dto.h2),
            buttonBackground = buttons,
            buttonBorder = color(dto.buttonsBorder),
            buttonText = color(dto.buttonsText),
            icon = color(dto.icons),
            sectionBackground = color(dto.sectionHeaderBackground),
            sectionText = color(dto.sectionText),
            activeItemStrokeIcons = color(dto.activeItemStrokeIcons),
            primary = buttons,
            primaryDark = buttons
        )
    }

    /**
     * The left menu is read from a ColorPaletteDto, using only the fields it needs; warning gives
     * the badge color.
     */
    private fun createNavigationProperties(dto: ColorPaletteDto) = NavigationProperties(
        variant = dto.variant.orEmpty(),
        backgroundType = dto.backgroundType.orEmpty(),
        backgroundColor = color(dto.background),
        iconsColor = color(dto.icons),
        textColor = color(dto.text),
        separatorColor = color(dto.separator),
        activeItemBackgroundColor = color(dto.activeItemBackground),
        activeItemColor = color(dto.activeItem),
        badgeColor = color(dto.warning)
    )

    /**
     * Every color of this class is parsed the same way through DtoMapper.
     */
    private fun color(value: String?) = DtoMapper.parseColorOrTransparent(value)
}
