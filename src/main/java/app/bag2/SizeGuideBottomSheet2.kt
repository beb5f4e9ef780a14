/*
 * Shows a bottom sheet that lists size-guide headers from its arguments and reports the one the
 * user taps. newInstance stores the header array and the selected header in the arguments.
 * onCreateView inflates the layout, checks that the dismiss button, list and region text exist,
 * and keeps them in binding. onViewCreated reads the arguments back into a SizeGuideHeaderAdapter,
 * whose callback forwards to onHeaderSelected and then closes the sheet. binding exists only
 * between onCreateView and onDestroyView, so code that touches it must run inside that window.
 */
package app.bag2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.databinding.ListHolder
import com.google.android.material.textview.MaterialTextView
import com.levelshoes.R
import ui.dialog.BottomSheetFragment

class SizeGuideBottomSheet2:BottomSheetFragment(){
   /**
    * Set by the caller after creating the sheet. It receives the header text and the 1-based index
    * that SizeGuideClickHandler computes. If it is left null, a tap only closes the sheet.
    */
   var onHeaderSelected:((String,Int) -> Unit)?=null
   var binding:ListHolder?=null
   override fun onCreateView(
   inflater:LayoutInflater,
   container:ViewGroup?,
   savedInstanceState:Bundle?,
):View {
     
       val view = inflater.inflate(R.layout.bottom_sheet_size_guide_region, container, false)
       // Each required child is looked up in turn, and a missing one fails at once with its
       // resource name, so a layout mismatch shows up when the sheet opens rather than as a later
       // null dereference.
       val buttonDismiss = ViewBindings.findChildViewById<View>(view, R.id.buttonDismiss) as AppCompatImageButton?
        if (buttonDismiss == null) {
            val location = view.resources.getResourceName(R.id.buttonDismiss)
            throw NullPointerException("Missing required view with ID: $location",)
        }
    
                val productsList = ViewBindings.findChildViewById<View>(view, R.id.recyclerView) as RecyclerView?
                if (productsList == null) {
                    val location = view.resources.getResourceName(R.id.recyclerView)
                    throw NullPointerException("Missing required view with ID: $location",)
                }
    
                val textRegion = ViewBindings.findChildViewById<View>(view, R.id.textRegion) as MaterialTextView?
                if (textRegion == null) {
                    val location = view.resources.getResourceName(R.id.textRegion)
                    throw NullPointerException("Missing required view with ID: $location",)
                }
        
           val holder = view as ConstraintLayout

           binding = ListHolder(holder, buttonDismiss, productsList, 3,)
    
        return holder
    
   }
   override fun onDestroyView(){
    super.onDestroyView()
    // Cleared so the sheet does not keep the destroyed view tree. The !! in onViewCreated relies
    // on onCreateView setting it again first.
    binding=null
   }
   override fun onViewCreated (Location:View, savedInstanceState:Bundle?){
    super.onViewCreated(Location,savedInstanceState)
    val reason=binding!!
    // Without a headers array the adapter gets an empty list, so the sheet opens with no rows
    // instead of failing.
    val boolValue =(arguments?.getStringArray("headers") ?: emptyArray<String>()).toList()
    // A missing "selected_header" becomes the string "null" through toString(), so no header is
    // highlighted unless one is literally "null".
    // The picked header reaches the caller before the sheet closes.
    val interestList=SizeGuideHeaderAdapter(boolValue,arguments?.getString("selected_header").toString()) { header, index ->
        onHeaderSelected?.invoke(header, index)
        dismiss()
    }
    reason.list.setHasFixedSize(true)
    reason.list.setAdapter(interestList)
    binding!!.button.setOnClickListener { dismiss() }
   }

       companion object FACTORY {
    /**
     * Fully qualified class name, so it is distinct for this class.
     */
    val TAG: String = SizeGuideBottomSheet2::class.java.name

        /** A sheet listing [headers], with [selectedHeader] highlighted. */
        fun newInstance(headers: Array<String>, selectedHeader: String?) = SizeGuideBottomSheet2().apply {
            // The values go into the fragment arguments so they survive the fragment being
            // recreated; onViewCreated reads back the same two keys.
            arguments = Bundle().apply {
                putStringArray("headers", headers)
                putString("selected_header", selectedHeader)
            }
        }
        }

    
}
