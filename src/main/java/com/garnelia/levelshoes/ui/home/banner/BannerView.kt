/*
 * Shows a horizontal list of banners over a mask view whose background can be tinted, and scrolls
 * the list automatically on its own coroutine scope. bindBanner is the entry point: it passes the
 * items to setItems, then tints the mask and stores the click listener. setItems builds a fresh
 * BannerAdapter and starts BannerAutoScroll when there is more than one banner. Coroutines run on
 * the main dispatcher under a Job owned by the view. Detaching from the window calls release,
 * which drops the adapter and cancels those coroutines.
 */
package com.garnelia.levelshoes.ui.home.banner

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.clicks2.ClickDispatcher
import banner.BannerAdapter
import banner.BannerAutoScroll
import com.garnelia.levelshoes.data.models.banner.Action
import com.garnelia.levelshoes.data.models.banner.Banner
import com.garnelia.levelshoes.data.models.banner.BottomBanner
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import com.levelshoes.databinding.ViewBannerBinding

class BannerView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, 0), CoroutineScope{
    val binding: ViewBannerBinding =
        ViewBannerBinding.inflate(LayoutInflater.from(context), this, true)

    val scrollIntervalMs = 3000L
    var currentPosition = 0
    private val job: CompletableJob = Job()
    /**
     * cancelChildren in release stops the launched scrolls but leaves job itself active, so a
     * later bindBanner can launch again on this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * A null color leaves the mask as it is. A string that Color.parseColor rejects throws
     * IllegalArgumentException, which is swallowed here, so the old background stays in that case
     * too.
     */
    private fun setCustomBackgroundColor(color: String?) {
        try {
            color?.let { binding.viewMask.setBackgroundColor(Color.parseColor(it)) }
        } catch (e: IllegalArgumentException) {
        }
    }

    var onBannerClicked: ((Action) -> Unit)? = null
    var adapter: BannerAdapter? = null

    init {
        // Reports the banner at whatever position is current at tap time. Nothing is reported
        // until bindBanner has set a listener.
        binding.viewMask.setOnClickListener(ClickDispatcher(this, 20))
    }

    /**
     * A null list changes nothing. Each non-null call replaces the adapter, and a call with two or
     * more banners launches another auto-scroll coroutine on this view's scope.
     */
    private fun setItems(items: List<Banner>?) {

        items?.let {
            adapter = BannerAdapter()
            binding.recyclerView.apply {
                setHasFixedSize(true)
                adapter = this@BannerView.adapter
            }
            val cList = ArrayList<Banner>()
            cList.addAll(it)

            // With more than one banner the first one is appended again at the end, so 3 banners
            // become 4 adapter entries. A single banner is not duplicated.
            if(it.size > 1)
            {
                cList.add(it.first())
            }
            val bannerAdapter = adapter!!
            bannerAdapter.banners = cList
            bannerAdapter.notifyDataSetChanged()

            if(it.size > 1)
            {
                launch {
                    BannerAutoScroll(this@BannerView).run()
                }
            }
        }
    }



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }


    fun release() {
        // Release resources when the view is detached
        adapter = null
        binding.recyclerView.adapter = null
        coroutineContext.cancelChildren()
    }


    fun bindBanner(
        bottomBanner: BottomBanner,
        listener: ((Action) -> Unit)?
    ) {
        setItems(bottomBanner.items)
        setCustomBackgroundColor(bottomBanner.backgroundColor)

        this.onBannerClicked = listener
    }
}
