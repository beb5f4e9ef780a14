/*
 * Shows each FAQ entry as a row with its title and description, inflated from item_learn_more.
 * Each holder keeps a reference back to the adapter, so binding reads faqTitles through it.
 */
package app.product

import app.databinding.TitleDescriptionBindingBase

class FaqTitlesAdapter:app.ui.common.BaseAdapter2(){
    /**
     * Nothing here refreshes the rows when this list is replaced or changed; the count and the
     * binding read it directly.
     */
    var faqTitles:java.util.ArrayList<com.garnelia.levelshoes.data.models.FaqTitles> = java.util.ArrayList()

    override fun getItemCount():kotlin.Int{
        return this.faqTitles.size
    }

    override fun onBindViewHolder(holder:app.ui.common.BaseViewHolder,i:kotlin.Int){
        if(holder is ItemViewHolderB){
            val v1=holder.adapter
            val u=holder.binding
            try {
                // A missing title or description shows as empty text; an out-of-range position
                // throws, and the exception is only printed.
                val titles=v1.faqTitles[holder.adapterPosition]
                val m = u.titleView
                m.setText(
                    titles.title ?: ""
                )
                val l = u.descriptionView
                l.setText(
                    titles.description ?: ""
                )
            }
            catch (e:java.lang.Exception){
                e.printStackTrace()
            }
        }
    }

    override fun onCreateViewHolder(parent:androidx.recyclerview.widget.RecyclerView,i:kotlin.Int):app.ui.common.BaseViewHolder{
        return ItemViewHolderB(
            this,
            androidx.databinding.DataBindingUtil.inflate<TitleDescriptionBindingBase>(
                android.view.LayoutInflater.from(parent.getContext()),com.levelshoes.R.layout.item_learn_more,parent,false
            )
        )
    }
}
