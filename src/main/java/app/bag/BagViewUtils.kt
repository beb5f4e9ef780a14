/*
 * Holds stateless helpers for the bag screens, so they can be called in any order. They cover
 * checks that throw ClassCastException for any non-null argument, dp-to-pixel conversion through a
 * view's context, and string and StringBuilder concatenation. There are also bundle and inflation
 * shortcuts and a helper that posts a loading resource to LiveData. The top-level extension
 * functions forward to the same dpToPx conversion or to postEmptyState.
 */
package app.bag

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import app.config2.ViewDimension
import app.network2.ApiResource
import app.utils.dpToPx
import com.google.android.material.textview.MaterialTextView
import org.xml.sax.Attributes
import java.util.ArrayList

object BagViewUtils {
    // The cast can only succeed for null, so any other value fails.
    fun castOrThrowCart(obj: Any?) {
        if (obj != null) throw ClassCastException()
    }

    fun postEmptyState(src: ApiResource.Companion, target: MutableLiveData<in ApiResource<Nothing>>) {
        // postValue may be called from a background thread, and the value posted is always a
        // loading resource taken from the companion.
        target.postValue(src.loading())
    }

    /**
     * Like castOrThrowCart, this returns normally only for null.
     */
    fun castOrThrowHandler(obj: Any?) {
        if (obj != null) throw ClassCastException()
    }

    fun castOrThrowDrawable(obj: Drawable?) {
        if (obj != null) throw ClassCastException()
    }


    /**
     * The pixel value comes from the layout's context and dp alone, so equal dp gives equal pixels
     * whatever dimenName is passed.
     */
    fun dimensionFromLayout(layout: ConstraintLayout, dimenName: String, dp: Int) =
        layout.context.dpToPx(dp)

    fun dimensionFromRecycler(recyclerView: RecyclerView, dimenName: String, dp: Int) =
        recyclerView.context.dpToPx(dp)

    fun dimensionFromTextView(textView: MaterialTextView, dimenName: String, dp: Int) =
        textView.context.dpToPx(dp)

    /** [dp] in pixels for the view's display; the home components call these without a dimension name. */
    fun dimensionFromLayout(view: android.view.View, dp: Int) = view.context.dpToPx(dp)

    fun dimensionFromRecycler(view: android.view.View, dp: Int) = view.context.dpToPx(dp)

    fun dimensionFromTextView(view: android.view.View, dp: Int) = view.context.dpToPx(dp)


    @JvmStatic
    fun createStringBundle(key: String, value: String) = Bundle().apply { putString(key, value) }

    /**
     * The inflater is taken from the first argument's context, but the view is inflated against
     * root and attached only when attach is true.
     */
    fun inflateItemView(recyclerView: ViewGroup, layoutRes: Int, root: ViewGroup, attach: Boolean) = LayoutInflater.from(recyclerView.context).inflate(layoutRes, root, attach)

    /**
     * Plain float addition, for example 1.5f and 2.25f give 3.75f.
     */
    fun addBoxedFloat(boxed: Float, primitive: Float) = boxed + primitive



    /**
     * Appends the number in decimal, so prefix "w=" and 12 give "w=12".
     */
    fun concatInt(prefix: String, value: Int): String {
        return StringBuilder(prefix).append(value).toString()
    }

    fun concatLong(prefix: String, value: Long): String {
        return StringBuilder(prefix).append(value).toString()
    }

    /**
     * A null value appends the text "null".
     */
    fun concatObject(prefix: String, value: Any?): String {
        return StringBuilder(prefix).append(value).toString()
    }

    fun concatStrings(a: String, b: String): String {
        return a + b
    }

    fun concatThree(a: String, b: String, c: String): String {
        return StringBuilder(a).append(b).append(c).toString()
    }

    fun appendAllParts(
        builder: StringBuilder,
        a: String,
        b: String,
        dimension: ViewDimension
    ): String {
        // The dimension is appended through its toString, and the passed builder is changed in
        // place as well as returned as text.
        return builder.append(a).append(b).append(dimension).toString()
    }

    fun startBuilder(value: String): StringBuilder {
        return StringBuilder().append(value)
    }

    fun startBuilderPair(value: String, extra: String): StringBuilder {
        return StringBuilder().append(value).append(extra)
    }

    fun startBuilderTriple(value: String, second: String, third: String): StringBuilder {
        // Here value is the builder's initial content instead of an appended part; the resulting
        // text matches appending all three.
        return StringBuilder(value).append(second).append(third)
    }

    /**
     * Returns the host activity's default creation extras. requireActivity throws when the
     * fragment is not attached, and the class name does not affect the result.
     */
    fun getCreationExtras(fragment: Fragment, viewModelClassName: String): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }


    /**
     * Every call throws, whatever drawable is passed.
     */
    fun throwDrawableCast(drawable: Drawable) {
        throw ClassCastException()
    }

    fun castOrThrowParcelable(obj: Parcelable?) {
        if (obj != null) throw ClassCastException()
    }


    fun appendFourParts(
        builder: StringBuilder,
        a: String,
        b: String,
        c: String,
        d: String
    ) {
        // Mutates the given builder in place and returns nothing.
        builder.append(a).append(b).append(c).append(d)
    }
}

/** [dp] in pixels for this view's display. */
fun android.view.View.dimensionFromLayout(dp: Int): Int = context.dpToPx(dp)

fun android.view.View.dimensionFromRecycler(dp: Int): Int = context.dpToPx(dp)

fun android.view.View.dimensionFromTextView(dp: Int): Int = context.dpToPx(dp)

/**
 * The receiver is the dp count, as in 16.dimensionFromRecycler(context).
 */
fun Int.dimensionFromRecycler(context: android.content.Context): Int = context.dpToPx(this)

fun Int.dimensionFromTextView(view: android.view.View): Int = view.context.dpToPx(this)

/**
 * Posts a loading resource, as [BagViewUtils.postEmptyState] does.
 */
fun ApiResource.Companion.postEmptyState(target: MutableLiveData<in ApiResource<Nothing>>) {
    BagViewUtils.postEmptyState(this, target)
}
