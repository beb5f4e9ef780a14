/*
 * Checks under the app's test runner that the device SDK level reads as 35, and that app and
 * library resources share one id table, so an attribute id taken from a library's R names the same
 * resource as the app's.
 */
package app.device

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.levelshoes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.garnelia.levelshoes.AppTestRunner

@RunWith(AppTestRunner::class)
class AndroidVersionTest {

    @Test
    fun readsTheSdkOfTheDeviceThroughReflection() {
        assertEquals(35, AndroidVersion.deviceSdkVersion)
    }

    @Test
    fun appAndLibraryResourcesAreLinkedIntoOneTable() {
        val context: Context = RuntimeEnvironment.getApplication()
        assertEquals("Shop", context.getString(R.string.app_name))
        // a library's own R class points at the same ids as the app's R
        assertEquals(R.attr.colorPrimary, androidx.appcompat.R.attr.colorPrimary)
        assertEquals("colorPrimary", context.resources.getResourceEntryName(androidx.appcompat.R.attr.colorPrimary))
    }
}
