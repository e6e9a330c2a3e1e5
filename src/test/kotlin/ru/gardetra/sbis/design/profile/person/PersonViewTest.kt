/*
 * Renders PersonView at 80×80 px with native graphics and reads single pixels. Initials must be
 * drawn on their background colour inside a circle, and data with only a photo URL must draw
 * #BDBDBD at the same point. setDataOrGone with null must set the view to GONE.
 */
package ru.gardetra.sbis.design.profile.person

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import ru.gardetra.sbis.design.profile_decl.person.InitialsStubData
import ru.gardetra.sbis.design.profile_decl.person.PersonData

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PersonViewTest {

    /**
     * Exact 80×80 specs fix the size, so the sampled coordinates stay meaningful.
     */
    private fun PersonView.render(): Bitmap {
        measure(View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY))
        layout(0, 0, 80, 80)
        return Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888).also { draw(Canvas(it)) }
    }

    @Test
    fun `person photo shows initials on their colour inside a circle, a placeholder for a photo, and hides without data`() {
        val view = PersonView(RuntimeEnvironment.getApplication())
        // createByFullName returns a nullable value. The copy replaces its background colour with
        // a known one so the pixel can be compared.
        setDataOrGone(view, PersonData(initialsStubData = InitialsStubData.InitialsHelper.createByFullName("Иванов Пётр")!!.copy(initialsBackgroundColor = "#3366CC")))
        assertEquals(View.VISIBLE, view.visibility)
        val initials = view.render()
        // In an 80 px square, the circle's radius is 40 around (40,40). (1,1) lies about 55 px
        // from the centre, outside the circle, so it must be transparent. (40,12) lies 28 px away,
        // inside the circle.
        assertEquals(Color.TRANSPARENT, initials.getPixel(1, 1))
        assertEquals(Color.parseColor("#3366CC"), initials.getPixel(40, 12))

        view.setData(PersonData(photoUrl = "https://example.invalid/photo.jpg"))
        assertEquals(Color.parseColor("#BDBDBD"), view.render().getPixel(40, 12))

        setDataOrGone(view, null)
        assertEquals(View.GONE, view.visibility)
    }
}
