/*
 * Lays out a size-conversion grid in which each string in items becomes one cell, region and age
 * labels get the semibold font, and some cells get a gray background depending on viewType. Cells
 * are recycled, so the adapter captures the font and background of the first inflated cell and
 * restores them on every bind before styling. A cell therefore never keeps the header font or
 * shading from an earlier position.
 */
package app.product

import androidx.core.content.ContextCompat
import app.analytics4.AppUtils
import com.levelshoes.R
import app.databinding.SizeItemBinding

class SizeGuideAdapter(
    val viewType:kotlin.Int,
):app.ui.common.BaseAdapter2(){
    var items:List<kotlin.String> = java.util.ArrayList()
    /**
     * Both defaults are captured once in onCreateViewHolder, so binding depends on a holder having
     * been created first. If the layout has no background, defaultBackground stays null and
     * binding clears the background.
     */
    private var defaultTypeface: android.graphics.Typeface? = null
    private var defaultBackground: android.graphics.drawable.Drawable.ConstantState? = null

    /** Shows the current items again after they were replaced. */
    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount():kotlin.Int{
        return this.items.size
    }

    override fun onBindViewHolder(holder:app.ui.common.BaseViewHolder,i:kotlin.Int){
        if(holder is ItemViewHolderA){
            val v1=holder.adapter
            val u=holder.binding
            try {
                val s=v1.items[holder.adapterPosition] as kotlin.String
                u.sizeText.setText(
                    s
                )
                val c=u.root
                u.sizeText.setTypeface(defaultTypeface)
                // newDrawable gives each cell its own drawable instead of one instance shared
                // between views.
                c.background = defaultBackground?.newDrawable()
                val context:android.content.Context=c.context
                // Text equal to the localized EU, UK, US or age label marks a header cell.
                if((((s==context.getString(
                        R.string.eu
                    )) || s==context.getString(
                        R.string.uk
                    ))||s==context.getString(
                        R.string.us
                    ))||s==context.getString(
                        R.string.age
                    )
                ){
                    // the flag is read but not used
                    context.getResources().getBoolean(
                        R.bool.is_arabic
                    )
                    AppUtils.setFont(
                        u.sizeText,R.font.figtree_semibold
                    )
                }
                val d=v1.viewType
                val i1:kotlin.Int=4
                run{
                    // With viewType 3, positions 3 to 5 of every group of six are shaded, for
                    // example 3, 4, 5, 9, 10 and 11. Position 10 matches because (10 - 4) % 6 is
                    // 0, while positions 0 to 2 give negative remainders. The return leaves
                    // onBindViewHolder.
                    if(d==3){
                        if(((((holder.adapterPosition==4 || holder.adapterPosition==5)||holder.adapterPosition==3)||
                                (holder.adapterPosition-i1)%6==0)||(holder.adapterPosition-5)%6==0)||
                            (holder.adapterPosition-3)%6==0
                        ){
                            val context1:android.content.Context=c.context
                            c.setBackgroundColor(
                                ContextCompat.getColor(context1,R.color.gray_98)
                            )
                        }
                        return
                    }
                    // With viewType 4, positions 4 to 7 of every group of eight are shaded.
                    // Position 12 matches because (12 - 4) % 8 is 0, while 8 leaves a nonzero
                    // remainder for every offset. Any other viewType shades nothing.
                    if ((d == 4) && ((((((((holder.adapterPosition == 4) || (holder.adapterPosition == 5)) || (holder.adapterPosition == 6)) || (holder.adapterPosition == 7)) || (((holder.adapterPosition - 4) % 8) == 0)) || (((holder.adapterPosition - 5) % 8) == 0)) || (((holder.adapterPosition - 6) % 8) == 0)) || (((holder.adapterPosition - 7) % 8) == 0))) {
                        val context1 = c.context
                        c.setBackgroundColor(
                            ContextCompat.getColor(context1,R.color.gray_98)
                        )
                    }
                }
            }
            catch (e:java.lang.Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent:androidx.recyclerview.widget.RecyclerView,i:kotlin.Int):app.ui.common.BaseViewHolder{
        val b = androidx.databinding.DataBindingUtil.inflate<SizeItemBinding>(
            android.view.LayoutInflater.from(parent.getContext()),R.layout.item_size_guide,parent,false
        )
        if (defaultTypeface == null) {
            defaultTypeface = b.sizeText.typeface
            defaultBackground = b.root.background?.constantState
        }
        return ItemViewHolderA(
            this, b)
    }
}
