/*
 * Checks the theme's text styling by composing small pieces of content once in a bare composition
 * and reading back the values they return. NoNodes is an applier that ignores every node
 * operation, so the content runs only for its composition locals and return values and builds no
 * UI. The read helper sets the content, captures its result and disposes the composition at once.
 * One test shows a right-to-left layout giving a Latin style the Arabic font family and giving the
 * brand colour the primary tone. The other shows text colour being resolved from whatever palette
 * is provided.
 */
package theme

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import com.garnelia.levelshoes.AppTestRunner

@RunWith(AppTestRunner::class)
class AppThemeTest {

    /**
     * Content composed here emits no nodes, so every tree change can be a no-op over a Unit root.
     */
    private object NoNodes : AbstractApplier<Unit>(Unit) {
        override fun insertTopDown(index: Int, instance: Unit) {}
        override fun insertBottomUp(index: Int, instance: Unit) {}
        override fun remove(index: Int, count: Int) {}
        override fun move(from: Int, to: Int, count: Int) {}
        override fun onClear() {}
    }

    /** Composes content once and returns what it read. */
    private fun <T> read(content: @Composable () -> T): T {
        var result: T? = null
        // An unconfined recomposer is enough because the content is composed once, during
        // setContent, and is disposed before any recomposition.
        val composition = Composition(NoNodes, Recomposer(Dispatchers.Unconfined))
        composition.setContent { result = content() }
        composition.dispose()
        // The cast is unchecked because T is erased; result was assigned while setContent composed
        // the content.
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    @Test
    fun textStyleTakesTheArabicFontsRightToLeftAndTheThemeColour() {
        val style: TextStyle = read {
            var picked: TextStyle? = null
            AppTheme.applyTheme {
                // The Rtl layout direction is what switches the font family in the assertions
                // below.
                CompositionLocalProvider(LocalLayoutDirection provides LayoutDirection.Rtl) {
                    picked = with(AppTypography) {
                        // The style is asked of the Latin typography, yet the surrounding Rtl
                        // direction makes it come back with the Arabic font family.
                        AppTypography.latinTypography.textStyle(18.sp, FontWeight.SemiBold, ThemeColor.Brand)
                    }
                }
            }
            picked!!
        }
        assertEquals(AppTypography.arabicFontFamily, style.fontFamily)
        assertEquals(AppColors.primaryTone, style.color)
        assertEquals(18.sp, style.fontSize)
        assertEquals(FontWeight.SemiBold, style.fontWeight)
    }

    @Test
    fun textColourComesFromTheProvidedPalette() {
        val brandRed = Color(0xFFAA0000)
        // Copies the default palette and replaces only its seventh colour with brandRed. The test
        // expects Secondary text to take that slot.
        val palette = AppColors.createPalette().let {
            ColorPalette(it.white, it.pearl, it.ivory, it.blush, it.charcoal, it.graphite, brandRed, it.steel,
                it.blushAccent, it.onWhite, it.mist, it.pearlAccent, it.sand, it.fog, it.dusk, it.primaryTone)
        }
        val colour = read {
            var picked = Color.Unspecified
            // Providing this palette through LocalAppColors makes resolveTextColor read from it
            // instead of the default.
            CompositionLocalProvider(AppColors.LocalAppColors provides palette) {
                picked = AppColors.resolveTextColor(ThemeColor.Secondary)
            }
            picked
        }
        assertEquals(brandRed, colour)
    }
}
