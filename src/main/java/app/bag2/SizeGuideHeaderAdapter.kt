/*
 * Binds size-guide header strings to rows and highlights the row whose text equals selectedHeader
 * with a gray background and the RegularPrice text style. Each row gets a SizeGuideClickHandler
 * with index 0, which reports the header and its 1-based position through onHeaderSelected.
 */
package app.bag2

import android.graphics.Typeface
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.EmirateBinding
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R

class SizeGuideHeaderAdapter(val headers:List<String>,val selectedHeader: String,val onHeaderSelected: (String, Int) -> Unit):RecyclerView.Adapter<SizeGuideItemHolder>(){
    override fun getItemCount()= headers.size

    override fun onBindViewHolder(holder: SizeGuideItemHolder, position: Int) {

      val region =headers[holder.bindingAdapterPosition]
       holder.binding.emirateText.setText(region)
       // An exact string comparison, so a header that differs only in case or spacing is not
       // highlighted.
       val  isSelected=selectedHeader==  region
       val rootView=holder.binding.rootView
       if(isSelected){
        rootView.setBackgroundColor(
            ContextCompat.getColor(
                rootView.context,
                R.color.gray_97,
            ),
        )
        holder.binding.emirateText
        .setTextAppearance(R.style.RegularPrice)
       
       } else {
        // Both branches set the background and the text style because a recycled row may still
        // show the highlight from a header it displayed earlier.
        rootView.background = null
        holder.binding.emirateText.setTypeface(null, Typeface.NORMAL)
       }
       // A new listener is attached on every bind, so it captures this row's header and the
       // holder, whose position is read only at click time.
       rootView.setOnClickListener(

      SizeGuideClickHandler(0,this,region,
       holder,
       )

        )

    }

   override fun onCreateViewHolder(parent: ViewGroup ,viewType:Int):SizeGuideItemHolder{
      val view=LayoutInflater.from(parent.context).inflate(R.layout.item_size_guide_header,parent,false)
      // A missing text view fails at once with its resource name instead of later at bind time.
      val textHeader = ViewBindings.findChildViewById<View>(view, R.id.textHeader) as MaterialTextView?
                if (textHeader == null) {
                    val location = view.resources.getResourceName(R.id.textHeader)
                    throw NullPointerException("Missing required view with ID: $location",)
                }
      val  layout= view as ConstraintLayout

      
  return SizeGuideItemHolder(this,EmirateBinding(layout,textHeader,1,),)

}
}
