/*
 * Shows a fixed size guide made of four tables, each filled in onCreate from a hard-coded list of
 * strings. Each list starts with its header cells from string resources, followed by the rows
 * flattened in the same column order. Its length is therefore a multiple of the number passed to
 * its SizeGuideAdapter. After all four lists are set, the section headings are read from
 * MainViewModel by key. The toolbar arrow and system back both leave through onBackPressed, which
 * sets the exit animation.
 */
package com.garnelia.levelshoes.ui.home.product

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core4.LocaleActivity
import app.databinding.SizeGuideBinding
import com.garnelia.levelshoes.ui.MainViewModel
import com.levelshoes.R
import app.cardutils.SdkUtils
import dagger.hilt.android.AndroidEntryPoint
import app.product.SizeGuideAdapter
import app.analytics4.StringKeys

@AndroidEntryPoint
class SizeGuideActivity : LocaleActivity() {
    private lateinit var binding: SizeGuideBinding
    /**
     * Each constructor argument equals the number of header cells in the list that adapter later
     * gets. It is 3 for the EU, UK and US tables and 4 for the infant table, which adds an age
     * column. The adapters exist from construction but only receive items in onCreate.
     */
    private val smallSizesAdapter: SizeGuideAdapter =
        SizeGuideAdapter(3)
    private val largeSizesAdapter: SizeGuideAdapter =
        SizeGuideAdapter(3)
    private val infantSizesAdapter: SizeGuideAdapter =
        SizeGuideAdapter(4)
    private val kidsSizesAdapter: SizeGuideAdapter =
        SizeGuideAdapter(3)
/**
 * Scoped to this activity by viewModels(), so it is not the instance any other activity holds.
 * Here it only supplies localized headings.
 */
private val mainViewModel: MainViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The result is cast to SizeGuideBinding; the cast throws ClassCastException if the
        // inflated layout produces a different binding class.
        binding = DataBindingUtil.setContentView<ViewDataBinding>(
            this,
            R.layout.activity_size_guide
        ) as SizeGuideBinding

        SdkUtils.configureStatusBar(this, binding.root)

        // Goes through onBackPressed rather than finishing directly, so the arrow gets the same
        // exit animation as the system back.
        binding.toolbar.setOnLeftIconClick { onBackPressed() }

        // Inside apply, items is replaced and refresh() runs before apply returns the adapter.
        // Only then is it assigned to the list, so the list never sees an empty adapter. The view
        // toddlerSizeList receives this EU 35 to 42 table.
        binding.toddlerSizeList.adapter = smallSizesAdapter.apply {
            // Read in groups of three after the headers. For example, "35", "2", "5" means EU 35
            // is UK 2 and US 5. In this table US is UK plus 3 in each row.
            items = listOf<String>(
                getString(R.string.eu),
                getString(R.string.uk),
                getString(R.string.us),

                "35",
                "2",
                "5",

                "35.5",
                "2.5",
                "5.5",

                "36",
                "3",
                "6",

                "36.5",
                "3.5",
                "6.5",

                "37",
                "4",
                "7",

                "37.5",
                "4.5",
                "7.5",

                "38",
                "5",
                "8",

                "38.5",
                "5.5",
                "8.5",

                "39",
                "6",
                "9",

                "39.5",
                "6.5",
                "9.5",

                "40",
                "7",
                "10",


                "40.5",
                "7.5",
                "10.5",

                "41",
                "8",
                "11",

                "41.5",
                "8.5",
                "11.5 ",
                "42",
                "9",
                "12"

            )
            refresh()
        }

        // Same three columns. Here US is one above UK in each row, for example EU 42 is UK 8 and
        // US 9.
        binding.menSizeList.adapter = largeSizesAdapter.apply {
            items = listOf<String>(
                getString(R.string.eu),
                getString(R.string.uk),
                getString(R.string.us),

                "38",
                "4",
                "5",
                "39",
                "5",
                "6",

                "39.5",
                "5.5",
                "6.5",

                "40",
                "6",
                "7",

                "40.5",
                "6.5",
                "7.5",

                "41",
                "7",
                "8",

                "41.5",
                "7.5",
                "8.5",

                "42",
                "8",
                "9",

                "42.5",
                "8.5",
                "9.5",

                "43",
                "9",
                "10",


                "43.5",
                "9.5",
                "10.5",

                "44",
                "10",
                "11",

                "44.5",
                "10.5",
                "11.5",

                "45",
                "11",
                "12 ",

                "45.5",
                "11.5",
                "12.5",

                "46",
                "12",
                "13",

                "46.5",
                "12.5",
                "13.5",

                "47",
                "13",
                "14"
                )
            refresh()
        }

        // Four columns. The first cell of each row is a localized age range and the other three
        // are EU, UK and US. For example, the three to six months row gives EU 17, UK 1 and US 2.
        binding.babySizeList.adapter = infantSizesAdapter.apply {
            items = listOf<String>(
                getString(R.string.age),
                getString(R.string.eu),
                getString(R.string.uk),
                getString(R.string.us),

                getString(R.string.zero_one_month),
                "15",
                "0",
                "0",

                getString(R.string.zero_to_three_months),
                "16",
                "0.5",
                "1",

                getString(R.string.three_to_six_months),
                "17",
                "1",
                "2",

                getString(R.string.six_to_nine_months),
                "18",
                "2",
                "3",

                getString(R.string.nine_to_twelve_months),
                "19",
                "3",
                "4",

                getString(R.string.twelve_to_eighteen_months),
                "20",
                "4",
                "5"

            )
            refresh()
        }

        // The US column restarts after 13.5: EU 32 maps to US 1. US values in this table are
        // therefore not in size order. The view womenSizeList receives this EU 19 to 39 table.
        binding.womenSizeList.adapter = kidsSizesAdapter.apply {
            items = listOf<String>(
                getString(R.string.eu),
                getString(R.string.uk),
                getString(R.string.us),

                "19",
                "3",
                "4",

                "20",
                "3.5",
                "4.5",

                "20.5",
                "4",
                "5",

                "21",
                "4.5",
                "5.5",

                "22",
                "5",
                "6",

                "22.5",
                "5.5",
                "6.5",

                "23",
                "6",
                "7",

                "23.5",
                "6.5",
                "7.5",

                "24",
                "7",
                "8",

                "25",
                "7.5",
                "8.5",

                "25.5",
                "8",
                "9",

                "26",
                "8.5",
                "9.5",

                "27",
                "9",
                "10",


                "27.5",
                "9.5",
                "10.5",

                "28",
                "10",
                "11",

                "29",
                "11.5",
                "12.5",

                "30",
                "12",
                "13",

                "31",
                "12.5",
                "13.5",

                "32",
                "13",
                "1",

                "33",
                "13.5",
                "1.5",

                "33.5",
                "1",
                "2",

                "34",
                "1.5",
                "2.5",

                "34.5",
                "2",
                "3",

                "35",
                "2.5",
                "3.5",

                "36",
                "3",
                "4",

                "36.5",
                "3.5",
                "4.5",

                "37",
                "4",
                "5",

                "37.5",
                "4.5",
                "5.5",

                "38",
                "5",
                "6",

                "38.5",
                "5.5",
                "6.5",

                "39",
                "6",
                "7"

            )
            refresh()
        }

        // Headings follow view names, not tables. toddlerSizes, whose list holds EU 35 to 42, gets
        // WOMENS_SIZE. womenSizes, whose list holds EU 19 to 39, gets TODDLER_AND_KIDS_SIZES.
        binding.toddlerSizes.text = mainViewModel.getLocalizedString(this, StringKeys.WOMENS_SIZE)
        binding.menSizes.text = mainViewModel.getLocalizedString(this, StringKeys.MENS_SIZE)
        binding.babySizes.text = mainViewModel.getLocalizedString(this, StringKeys.BABY_SIZES)
        binding.womenSizes.text = mainViewModel.getLocalizedString(this, StringKeys.TODDLER_AND_KIDS_SIZES)
    }

    /**
     * overridePendingTransition is called right after super.onBackPressed(), which by default
     * finishes the activity. This makes the fade and slide-down apply to this exit.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        this.overridePendingTransition(R.anim.anim_enter_fade_long, R.anim.fragment_slide_out_down)
    }

    companion object {
    }
}
