/*
 * Draws a ShapedDraweeView with an oval shape and a solid green image into a 100 by 100 bitmap. It
 * checks that pixels outside the oval stay transparent while the centre is painted. Fresco must be
 * initialized first, which the test does through FrescoPlugin and a PluginManager, as its existing
 * comment notes.
 */
package ru.gardetra.sbis.design

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.fresco_view.R
import ru.gardetra.sbis.fresco_view.ShapedDraweeView
import ru.gardetra.sbis.frescoutils.FrescoPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShapedDraweeViewTest {

    @Test
    fun `shaped image view draws its image only inside its shape`() {
        // Fresco starts through its plugin, as the app starts it; this host has no native code
        // and no signed-in session.
        if (!Fresco.hasBeenInitialized()) {
            FrescoPlugin.customizationOptions.apply {
                authRequired = false
                nativeCodeEnabled = false
            }
            PluginManager().apply {
                registerPlugins(FrescoPlugin)
                configure(RuntimeEnvironment.getApplication())
            }
        }
        assertTrue(Fresco.hasBeenInitialized())
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.shapeBackgroundColor, "#FF0000FF")
            .build()
        val view = ShapedDraweeView(themedContext(), attrs)
        view.setShape(GradientDrawable().apply { shape = GradientDrawable.OVAL; setColor(Color.BLACK) })
        view.setImageDrawable(ColorDrawable(Color.GREEN))
        // Exact 100 by 100 measure and layout give the oval a known size and position.
        view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 100, 100)
        val bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }
        // Pixel (1,1) lies in the corner outside the oval; alpha 0 there means that neither the
        // image nor the shapeBackgroundColor attribute paints outside the shape.
        assertEquals(0, Color.alpha(bitmap.getPixel(1, 1)))
        // The centre (50,50) lies inside the oval and must be painted.
        assertNotEquals(0, Color.alpha(bitmap.getPixel(50, 50)))
    }
}
