/*
 * Turns a click on a component into a call of the optional onAction callback, passing the six
 * fields of one action from componentsData. The mode decides which action is read.
 * MODE_SEE_ALL_ACTION (0) reads trailingProductListAction, and every other mode reads
 * callToAction. The gender argument is genderType, falling back to gender.
 */
package app.components

import android.view.View
import com.garnelia.levelshoes.data.models.ComponentsData

class ComponentClickListener(
    private val onAction: ((
        target: String?,
        type: String?,
        categoryId: Int?,
        genders: String?,
        title: String?,
        gender: String?
    ) -> Unit)?,
    private val componentsData: ComponentsData,
    private val mode: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            MODE_SEE_ALL_ACTION -> {
                val action = componentsData.trailingProductListAction
                // If onAction is null, the click does nothing. If the chosen action or its inner
                // action is null, all six arguments are passed as null.
                onAction?.invoke(
                    action?.action?.target,
                    action?.action?.type,
                    action?.action?.categoryId,
                    action?.action?.genders,
                    action?.action?.title,
                    action?.action?.genderType ?: action?.action?.gender
                )
            }
            else -> {
                val action = componentsData.callToAction
                onAction?.invoke(
                    action?.action?.target,
                    action?.action?.type,
                    action?.action?.categoryId,
                    action?.action?.genders,
                    action?.action?.title,
                    action?.action?.genderType ?: action?.action?.gender
                )
            }
        }
    }

    companion object {
        const val MODE_SEE_ALL_ACTION = 0
    }
}
