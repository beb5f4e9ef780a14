/*
 * Returns the current process name through Application.getProcessName, which requires API level 28
 * or higher.
 */
package net.cynoza

import android.app.Application

object ProcessNameUtil {

    @JvmStatic
    fun currentProcessName(): String {
        return Application.getProcessName()
    }
}
