package app.bag

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.a1_2
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import app.config2.ViewDimension
import app.network2.ApiResource
import app.utils.dpToPx
import com.google.android.gms.internal.measurement.f0_2
import com.google.android.gms.internal.measurement.g7_2
import com.google.android.gms.internal.measurement.r5_2
import com.google.android.material.textview.MaterialTextView
import kotlinx.coroutines.flow.noImpl
import o8.c_2
import org.xml.sax.Attributes
import parse.value.i2_2
import app.coroutine.context.h_2
import x1.u_2
import java.util.ArrayList

object BagViewUtils {
    // The cast can only succeed for null, so any other value fails.
    fun castOrThrowCart(obj: c_2?) {
        if (obj != null) throw ClassCastException()
    }

    /**
     * What is posted is always a loading resource taken from src.
     */
    fun postEmptyState(src: ApiResource.Companion, target: a1_2<Any?>) {
        target.k(src.loading())
    }

    /**
     * Same rule as the cart variant: returns only for null and throws for any other value.
     */
    fun castOrThrowHandler(obj: h_2?) {
        if (obj != null) throw ClassCastException()
    }

    fun castOrThrowDrawable(obj: Drawable?) {
        if (obj != null) throw ClassCastException()
    }

    /**
     * Only the first argument goes through r5_2.a; the other two are added unchanged.
     */
    fun addThree(first: Int, second: Int, third: Int) = r5_2.a(first) + second + third

    fun addFour(first: Int, second: Int, third: Int, fourth: Int) =
        r5_2.a(first) + second + third + fourth

    /**
     * The pixel result depends only on dp and the density of the view's context.
     */
    fun dimensionFromLayout(layout: ConstraintLayout, dimenName: String, dp: Int) =
        layout.context.dpToPx(dp)

    fun dimensionFromRecycler(recyclerView: RecyclerView, dimenName: String, dp: Int) =
        recyclerView.context.dpToPx(dp)

    fun dimensionFromTextView(textView: MaterialTextView, dimenName: String, dp: Int) =
        textView.context.dpToPx(dp)

    /**
     * Returns the ordinal of the i2_2 constant named by the attribute's local name at index.
     */
    fun attributeEnumOrdinal(attributes: Attributes, index: Int) =
        i2_2.fromString(attributes.getLocalName(index)).ordinal

    fun createStringBundle(key: String, value: String) = Bundle().apply { putString(key, value) }

    /**
     * When attach is true, LayoutInflater returns root rather than the inflated item view.
     */
    fun inflateItemView(recyclerView: RecyclerView, layoutRes: Int, root: RecyclerView, attach: Boolean) = LayoutInflater.from(recyclerView.context).inflate(layoutRes, root, attach)

    fun addBoxedFloat(boxed: Float, primitive: Float) = boxed + primitive

    /**
     * The g7_2 call runs before the element is read; an index outside items throws
     * IndexOutOfBoundsException.
     */
    fun getCheckedItem(checkable: f0_2, position: Int, items: ArrayList<Any>, index: Int): Any {
        g7_2.B(position, checkable.name, items)
        return items[index]
    }

    fun appendRecyclerText(recyclerView: RecyclerView, builder: StringBuilder): String {
        // The caller's builder is changed in place, and its whole contents are returned.
        builder.append(recyclerView.B())
        return builder.toString()
    }

    fun concatInt(prefix: String, value: Int): String {
        return StringBuilder(prefix).append(value).toString()
    }

    fun concatLong(prefix: String, value: Long): String {
        return StringBuilder(prefix).append(value).toString()
    }

    /**
     * A null value is appended as the text "null", so "id=" and null give "id=null".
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
        return builder.append(a).append(b).append(dimension).toString()
    }

    fun startBuilder(value: String): StringBuilder {
        return StringBuilder().append(value)
    }

    fun startBuilderPair(value: String, extra: String): StringBuilder {
        return StringBuilder().append(value).append(extra)
    }

    fun startBuilderTriple(value: String, second: String, third: String): StringBuilder {
        return StringBuilder(value).append(second).append(third)
    }

    /**
     * requireActivity throws IllegalStateException when the fragment is not attached; the extras
     * come from the activity.
     */
    fun getCreationExtras(fragment: Fragment, viewModelClassName: String): CreationExtras {
        return fragment.requireActivity().defaultViewModelCreationExtras
    }

    // noImpl() always throws; the exception is only built for the caller to throw.
    fun emptyFlow(): KotlinNothingValueException {
        noImpl()
        return KotlinNothingValueException()
    }

    /**
     * Throws for every argument.
     */
    fun throwDrawableCast(drawable: Drawable) {
        throw ClassCastException()
    }

    fun castOrThrowParcelable(obj: Parcelable?) {
        if (obj != null) throw ClassCastException()
    }

    /**
     * The message text comes first and the number after it, so "count=" and 4 log "count=4".
     */
    fun logFormattedInt(message: String, number: Int, tag: String) {
        u_2.f(tag, StringBuilder(message).append(number).toString())
    }

    fun appendFourParts(
        builder: StringBuilder,
        a: String,
        b: String,
        c: String,
        d: String
    ) {
        // Appends in the order a, b, c, d to the caller's builder and returns nothing.
        builder.append(a).append(b).append(c).append(d)
    }
}
