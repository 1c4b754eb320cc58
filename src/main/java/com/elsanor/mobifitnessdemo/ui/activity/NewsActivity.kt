/*
 * Shows the news screen's components, adding the components of the "video" screen when the
 * franchise enables video. Video components that require authorization are dropped for users who
 * are not logged in. When the combined list holds more than one component, the components are
 * shown as tabs in a pager; otherwise the base class lays out the news list alone.
 */
package com.elsanor.mobifitnessdemo.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.common.DesignActivity

class NewsActivity : DesignActivity() {

    /**
     * populateFrameWithComponents uses these pager and tab views.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        screenPager = findViewById(R.id.screenPager)
        screenTabLayout = findViewById(R.id.screenTabLayout)
        screenTabs = findViewById(R.id.screenTabs)
    }

    override fun getActivityTitle() = super.getActivityTitle()
            ?: spellingResHelper.getString(R.string.activity_title_news)

    override fun getNavigationAction() = "news"

    override fun getScreenName() = "news"

    override fun populateFrameWithComponents(list: List<ComponentDetails>) {
        val isAuthorized = accountPrefs.isLoggedIn
        val isVideoEnabled = franchisePrefs.features.isVideoEnabled
        val videoComponents: List<ComponentDetails> = when {
            !isVideoEnabled -> emptyList()
            else -> {
                val screen = getScreenInfo("video")
                screen.components
                        .filter {
                            isAuthorized || !it.isAuthRequired
                        }
                        .mapNotNull { getComponentDetails(screen.id, it) }
            }
        }
        // With no video components the news list is used as is; otherwise news comes first, then
        // video. For example, one news and one video component give two entries, so tabs are
        // shown.
        val onlyNewsComponents = list.takeIf { videoComponents.isEmpty() } ?: listOf(list, videoComponents).flatten()

        if (onlyNewsComponents.size > 1) {
            // The page listener uses componentMap to find a fragment from its component id.
            onlyNewsComponents.forEach { componentMap[it.info.id] = it.fragment }
            screenPager.adapter = DesignTabPagerAdapter(supportFragmentManager, onlyNewsComponents)
            screenPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val adapter = (screenPager.adapter as DesignTabPagerAdapter)
                    val id = adapter.currentComponent?.info?.id
                    // Only a fragment that is already resumed is told its screen is prepared when
                    // its tab is selected.
                    componentMap[id]?.takeIf { it.isResumed }?.onScreenPrepared()
                }
            })
            screenTabLayout.setupWithViewPager(screenPager)
            screenTabs.visibility = View.VISIBLE
        } else {
            super.populateFrameWithComponents(list)
        }
    }

    companion object {

        @JvmStatic
        fun createIntent(context: Context) = Intent(context, NewsActivity::class.java)
    }
}
