package com.garnelia.levelshoes.ui.common.media

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import app.media.MediaPagerAdapter
import app.media.MediaProductUiState
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.levelshoes.R

/**
 * Shows a product's images and video full screen, one page each, starting at the page that was
 * tapped on the product details screen. The close button finishes the screen.
 */
class MediaProductActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_media_product)

        // The media list travels as JSON; a missing or empty extra shows no pages.
        val media: List<MediaProductUiState> = intent.getStringExtra(EXTRA_MEDIA)
            ?.takeIf { it.isNotEmpty() }
            ?.let { Gson().fromJson<List<MediaProductUiState>>(it, object : TypeToken<List<MediaProductUiState>>() {}.type) }
            ?: emptyList()

        val pager = findViewById<ViewPager2>(R.id.media_pager)!!
        pager.adapter = MediaPagerAdapter(media)
        // Tabs carry no text: the indicator shows one dot per page.
        TabLayoutMediator(findViewById<TabLayout>(R.id.media_indicator)!!, pager) { _, _ -> }.attach()
        // A position outside the list is clamped by ViewPager2.
        pager.setCurrentItem(intent.getIntExtra(EXTRA_DEFAULT_POSITION, 0), false)

        findViewById<View>(R.id.close_button)!!.setOnClickListener { finish() }
    }

    companion object {
        /** The media list as JSON. */
        const val EXTRA_MEDIA = "MEDIA"

        /** The page to open first. */
        const val EXTRA_DEFAULT_POSITION = "DEFAULT_POSITION"
    }
}
