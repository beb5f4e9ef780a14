package app.story

import android.content.Context
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import app.databinding.LoaderContainerBinding
import app.home.revamp.StoryAnimatorListener
import app.home.revamp.StoryImageLoadListener
import app.home.revamp.StoryPageChangeListener
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.garnelia.levelshoes.ui.home.revamp_landing.StoryComponentFragment
import com.levelshoes.R
import kotlin.math.max

/**
 * A view that plays a list of story items one after another, each with its own segment progress bar.
 */
class StoryView : ConstraintLayout {

    /**
     * This is set only by showCurrentStory. A story must be shown before advance or a back tap
     * reads it.
     */
    lateinit var currentView: View
    lateinit var binding: LoaderContainerBinding

    /**
     * A list of the views to be played in the Story
     */
    val storyItems: List<StoryItem>

    /**
     * The index of the currently displayed [storyItems] index.
     */
    var currentIndex = 0

    /**
     * The fragment hosting the stories, which supplies the content shown for each story.
     */
    val storyCallBack: StoryCallback

    /** A flag to know if the current story is paused or not */
    var paused = false

    lateinit var gestureDetector: GestureDetector

    /** Drawable used for the progress bars of a story  */
    @DrawableRes
    val progressDrawableRes: Int

    /**
     * The [StoryView]'s list of progress bars, the same number as [storyItems].
     */
    val progressBars: MutableList<StorySegmentProgressBar>

    /**
     * Builds one progress bar per item, in list order, and attaches itself to layout. Nothing is
     * shown until advance or showCurrentStory is called.
     */
    constructor(
        context: Context,
        storyItems: ArrayList<StoryItem>,
        layout: ConstraintLayout,
        storyCallBack: StoryCallback
    ) : super(context) {
        this.storyItems = storyItems
        this.storyCallBack = storyCallBack
        val inflater = LayoutInflater.from(context)
        // With attachToParent set to true, the bound layouts become children of this view.
        binding = LoaderContainerBinding.inflate(inflater, this, true)
        progressBars = ArrayList<StorySegmentProgressBar>()
        progressDrawableRes = R.drawable.story_progress_drawable
        val requestedLayoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        gestureDetector = GestureDetector(context, SimpleTapListener())
        val touchListener = StoryTouchListener(this)

        binding.leftLayout.setOnTouchListener(touchListener)
        binding.currentlyDisplayedLayout.setOnTouchListener(touchListener)

        this.layoutParams = requestedLayoutParams

        // This view is attached to layout before the bars are built.
        layout.addView(this)
        storyItems.forEachIndexed { index, item ->
            val progressBar = StorySegmentProgressBar(context, index, item.durationInSeconds,
                object : StoryTransitionListener {
                    override fun onStoriesCompleted(progressIndex: Int) {
                        // Records which bar finished, for example "completed 2", before moving on.
                        binding.currentlyDisplayedLayout.tag = "completed $progressIndex"
                        advance(false)
                    }
                }
                , progressDrawableRes)
            progressBars.add(progressBar)
            binding.rightLayout.addView(progressBar)
        }
    }

    /**
     * Pauses or resumes the progress of the current story without changing [currentIndex]
     */
    /** Plays or holds the current story; false pauses it like a hold. */
    fun setPlaying(playing: Boolean) = setPaused(!playing)

    @JvmName("setPausedFun")
    fun setPaused(pause: Boolean) {
        // This acts only when the state changes, so repeated pause or resume calls are no-ops.
        // Each transition reaches pauseCurrent or resumeCurrent once.
        if (pause && !paused) {
            paused = !paused
            // A user hold pauses without showing the loader.
            pauseCurrent(false)
        } else if (!pause && paused) {
            paused = !paused
            resumeCurrent()
        }
    }

    /**
     * Moves to the next story (unless [holdIndex] is set) and starts over at the first one after the last.
     */
    fun advance(holdIndex: Boolean) {
        try {
            // The index moves only while the displayed view matches currentIndex. Otherwise the
            // current story is shown again. With 3 items, index 2 goes to 3 and then wraps to 0.
            if (currentView == storyItems[currentIndex].view) {
                if (!holdIndex)
                    currentIndex++
                if (storyItems.size <= currentIndex) {
                    currentIndex = 0
                    showCurrentStory()
                    return
                }
            }
            showCurrentStory()
        } catch (e: IndexOutOfBoundsException) {
            // An out-of-range currentIndex restarts from the first story.
            currentIndex = 0
            showCurrentStory()
        }
    }

    /** pauses the current story when running, optionally showing the loader */
    fun pauseCurrent(showLoader: Boolean) {
        if (showLoader)
            binding.loaderProgressBar.visibility = View.VISIBLE
        // progressBars and storyItems are indexed in parallel, so currentIndex must be valid for
        // both.
        progressBars[currentIndex].pauseProgress()
        val item = storyItems[currentIndex]
        // Only video items touch the player. The cast needs storyCallBack to be a
        // StoryComponentFragment, or it throws ClassCastException.
        if (item.view is PlayerView) {
            (storyCallBack as StoryComponentFragment).also {
                if (it.isAdded) {
                    it.mediaPlayer.player?.also { player ->
                        player.playWhenReady = false
                    }
                }
            }
        }
    }

    /** resumes the current story */
    fun resumeCurrent() {
        binding.loaderProgressBar.visibility = View.GONE
        progressBars[currentIndex].apply {
            if (this.isCompleted)
                this.resumeProgress()
        }
        val item = storyItems[currentIndex]
        if (item.view is PlayerView) {
            (storyCallBack as StoryComponentFragment).also {
                if (it.isAdded) {
                    it.mediaPlayer.togglePlayback()
                }
            }
        }
    }

    /** shows the view at [currentIndex] */
    fun showCurrentStory() {
        binding.loaderProgressBar.visibility = View.GONE
        // Fills every bar before the current one. For example, index 2 fills bars 0 and 1.
        if (currentIndex != 0) {
            val limit = max(0, currentIndex - 1)
            if (limit >= 0)
                for (i in 0..limit) {
                    progressBars[i].apply {
                        setProgress(100)
                        clear()
                    }
                }
        }
        // Empties every bar after the current one. For example, with 4 bars and index 1, bars 2
        // and 3 are reset.
        if (currentIndex != progressBars.size - 1) {
            for (i in currentIndex + 1 until progressBars.size) {
                progressBars[i].apply {
                    setProgress(0)
                    clear()
                }
            }
        }
        // Throws IndexOutOfBoundsException for a bad index, which advance catches.
        currentView = storyItems[currentIndex].view

        progressBars[currentIndex].run {
            this.startProgress()
        }
        (storyCallBack as StoryComponentFragment).run {
            val view = this@StoryView.currentView
            val index = this@StoryView.currentIndex
            if (view is PlayerView) {
                // The bar is held and the loader shown while the media loads.
                pauseCurrent(true)
                if (isAdded) {
                    // The previous player is released before one is prepared for this index.
                    mediaPlayer.release()
                    // The component's items share indexes with storyItems.
                    val urlHls = component?.items?.get(index)?.video?.url.orEmpty()
                    binding.progressBar.visibility = View.VISIBLE
                    view.player = mediaPlayer.prepare(requireContext(), urlHls)
                    mediaPlayer.togglePlayback()
                    view.player?.addListener(StoryPageChangeListener(this@run, this@StoryView, index))
                    view.controllerAutoShow = false
                    view.useController = false
                }
                bindOverlay(component?.items?.get(index))
            } else if (view is LottieAnimationView) {
                pauseCurrent(true)
                binding.progressBar.visibility = View.VISIBLE
                val urlHls = this@run.component?.items?.get(index)?.lottie?.url.orEmpty()
                view.setAnimationFromUrl(urlHls)
                view.addAnimatorListener(StoryAnimatorListener(this@run, this@StoryView))
                view.playAnimation()
                bindOverlay(component?.items?.get(index))
            } else if (view is ImageView) {
                binding.progressBar.visibility = View.VISIBLE
                pauseCurrent(true)
                val width = this@run.component?.items?.get(index)?.image?.width
                val height = this@run.component?.items?.get(index)?.image?.height
                // Image items must carry both a width and a height, or the !! throws
                // NullPointerException.
                val widthInt = width!!.toInt()
                val heightInt = height!!.toInt()
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                // Glide is started only while the fragment is attached to an activity.
                if (activity != null && isAdded) {
                    val url = this@run.component?.items?.get(index)?.image?.url.orEmpty()
                    val listener = StoryImageLoadListener(this@run, this@StoryView)
                    Glide.with(this@run)
                        .load(url)
                        .listener(listener)
                        .into(view)
                    bindOverlay(component?.items?.get(index))
                }
            }
        }
        // The container holds only the current story's view.
        binding.linearProgressLayout.apply {
            removeAllViews()
            addView(currentView)
        }
        // A weight of 1 makes the story view fill the linear layout.
        val requestedLayoutParams = LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1f)
        // This runs after the CENTER_CROP set above, so images end up fitted rather than cropped.
        if (currentView is ImageView) {
            (currentView as ImageView).scaleType = ImageView.ScaleType.FIT_CENTER
            (currentView as ImageView).adjustViewBounds = true
        }
        currentView.layoutParams = requestedLayoutParams

    }

    /**
     * Callback of the host that supplies the content of the stories.
     */
    interface StoryCallback {
        fun run(view: View, index: Int)
    }

    /** A data class that represents a story item, which is basically a view, and the
     * duration of time it will be active for: a story page's view with how many whole seconds it
     * stays shown.
     * @param view the view, e.g TextView, ImageView
     * @param durationInSeconds the duration  */
    data class StoryItem(val view: View, val durationInSeconds: Int)
}
