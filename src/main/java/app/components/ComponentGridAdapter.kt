/*
 * Fills a grid with one cell per entry in items, each showing an image and a name. getView reuses
 * a recycled cell or inflates grid_item_layout, then sets the name. It sizes the image to one
 * column's width and to a height that keeps the image's ratio, using the screen width and
 * componentsData padding, spacing and numColumns. It then loads the URL with Glide and rounds the
 * card corners. A tap on the image passes that item's action fields to onItemClick. items must be
 * filled before the grid is shown.
 */
package app.components

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.garnelia.levelshoes.data.models.ComponentsData
import com.garnelia.levelshoes.data.models.SISItems
import com.levelshoes.R
import com.bumptech.glide.Glide

class ComponentGridAdapter(
    private val context: Context,
    val onItemClick: ((target: String?, type: String?, categoryId: Int?, genders: String?, title: String?, gender: String?) -> Unit)?,
    private val componentsData: ComponentsData,
    ) : BaseAdapter(){
    /**
     * These fields are reassigned on each getView call, so they only point at the cell being bound
     * at that moment.
     */
    private lateinit var imageView: ImageView
    private lateinit var cardContent:CardView
    private var inflater: LayoutInflater?=null
    var items = ArrayList<SISItems>()

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Any {
        return items[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, view: View?, group: ViewGroup?): View {

        var grideView=view

        if (inflater==null)
            inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (grideView==null)
            // The cell is inflated with a null parent, so layout params declared on the XML root
            // are not applied.
            grideView=inflater!!.inflate(R.layout.grid_item_layout,null)
        if (grideView!=null){
            imageView=grideView.findViewById<ImageView>(R.id.sis_image)!!
            val textView=grideView.findViewById<TextView>(R.id.sis_name)
            textView?.text = items[position].name
            cardContent = grideView.findViewById<CardView>(R.id.card_content)!!

        }

        val screenWidth = context.resources.displayMetrics.widthPixels

        // Width over height of the image, e.g. 600x900 gives about 0.667. This throws if image,
        // width or height is null.
        val containerWidthFraction = items[position].image!!.width!!.toDouble() / items[position].image!!.height!!.toDouble()
        // Padding is read by index, with 1 as left and 3 as right. Missing padding counts as 0.
        val leftPadding=componentsData.padding?.get(1)?:0
        val rightPadding=componentsData.padding?.get(3)?:0
        // Width left for one column after padding and inter-column spacing
        val containerHeightFraction = (screenWidth -((componentsData.spacing?.times((componentsData.numColumns!! -1)))?:0) -leftPadding - rightPadding)     /componentsData.numColumns!!
        // Integer division drops the remainder. With screen 1080, spacing 10, two columns and left
        // and right padding of 20: (1080 - 10 - 20 - 20) / 2 = 515.
        val imageWidth = containerHeightFraction
        // With a 600x900 image, 515 / 0.667 gives 772.5, which is truncated to 772 below.
        val imageHeight = (containerHeightFraction / containerWidthFraction).toDouble()
        imageView.layoutParams.width = imageWidth
        imageView.layoutParams.height = imageHeight.toInt()

        imageView.scaleType = ImageView.ScaleType.CENTER_CROP

        Glide.with(imageView).load(items[position].image?.url?.trim()).into(imageView)

        // The listener reads items[position] at tap time, so it uses whatever item holds that
        // position then.
        imageView.setOnClickListener {
            // genderType is preferred, with gender as fallback.
            onItemClick?.invoke(items[position].action?.target,items[position].action?.type,items[position].action?.categoryId,items[position].action?.genders,items[position].action?.title,items[position].action?.genderType ?: items[position].action?.gender)
        }

        val gradientDrawable = GradientDrawable()

        val layoutCornerRadius = items[position].cornerRadius

        // cornerRadius is multiplied by 4 for the drawable. A null cornerRadius throws.
        gradientDrawable.cornerRadius=((layoutCornerRadius!!.toFloat())*4)
        cardContent.background = gradientDrawable

        return grideView!!
    }

    companion object{
        const val DEFAULT_ID = 0
    }
}
