package app.bag

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.CreationExtras
import app.cardutils.SdkUtils
import app.network2.ApiResource
import app.utils.dpToPx
import com.levelshoes.R

object BagViewUtils {

    /**
     * What is posted is always a loading resource taken from src.
     */
    @JvmStatic
    fun postEmptyState(src: ApiResource.Companion, target: MutableLiveData<in ApiResource<Nothing>>) {
        target.postValue(src.loading())
    }

    /**
     * The pixel result depends only on dp and the density of the view's context.
     */
    @JvmStatic
    fun dimensionFromLayout(layout: View, dp: Int) = layout.context.dpToPx(dp)

    @JvmStatic
    fun dimensionFromTextView(textView: View, dp: Int) = textView.context.dpToPx(dp)

    @JvmStatic
    fun createStringBundle(key: String, value: String?) = Bundle().apply { putString(key, value) }

    /**
     * When attach is true, LayoutInflater returns root rather than the inflated item view.
     */
    @JvmStatic
    fun inflateItemView(parent: ViewGroup, layoutRes: Int, root: ViewGroup?, attach: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, root, attach)

    @JvmStatic
    fun concatStrings(a: String?, b: String?): String {
        return a + b
    }

    /**
     * Appends in the order a, b, c, d to the caller's builder, which the caller keeps using.
     */
    @JvmStatic
    fun appendParts(builder: StringBuilder, a: String?, b: String?, c: String?, d: String?) {
        builder.append(a).append(b).append(c).append(d)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached; the extras
     * come from the activity.
     */
    @JvmStatic
    fun getCreationExtras(fragment: Fragment): CreationExtras {
        return (fragment.requireActivity() as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
    }
}

/**
 * Posts a loading resource, as [BagViewUtils.postEmptyState] does.
 */
fun ApiResource.Companion.postEmptyState(target: MutableLiveData<in ApiResource<Nothing>>) {
    target.postValue(loading())
}

fun concatStrings(a: String?, b: String?): String = a + b

fun createStringBundle(key: String, value: String?): Bundle = Bundle().apply { putString(key, value) }

/**
 * Inflates an item of this list, as [BagViewUtils.inflateItemView] does.
 */
fun ViewGroup.inflateItemView(layoutRes: Int, root: ViewGroup?, attach: Boolean): View =
    LayoutInflater.from(context).inflate(layoutRes, root, attach)

fun View.dimensionFromLayout(dp: Int): Int = context.dpToPx(dp)

fun View.dimensionFromRecycler(dp: Int): Int = context.dpToPx(dp)

fun View.dimensionFromTextView(dp: Int): Int = context.dpToPx(dp)

fun Int.dimensionFromRecycler(context: Context): Int = context.dpToPx(this)

fun Int.dimensionFromTextView(view: View): Int = view.context.dpToPx(this)

/**
 * Sets the font for English, or its Cairo counterpart of the same weight when the app is in
 * Arabic, so selected and regular texts keep their weight in both languages.
 */
fun TextView.applyTypefaceForLocale(fontRes: Int) {
    val font = if (SdkUtils.getSelectedLanguage(context) == "ar") {
        when (fontRes) {
            R.font.figtree_semibold -> R.font.cairo_semi_bold
            R.font.brandon_grotesque_medium -> R.font.cairo_semi_bold
            else -> R.font.cairo_regular
        }
    } else {
        fontRes
    }
    typeface = ResourcesCompat.getFont(context, font)
}
