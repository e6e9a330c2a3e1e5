package ru.gardetra.sbis.base_components

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AloneFragmentContainerActivityTest {

    /** Карточка, которая на первое "Назад" закрывает свою панель, а на второе отпускает экран. */
    class CardFragment : BaseFragment() {
        var panelOpen = true
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(requireContext()).apply { text = "Карточка" }

        override fun onBackPressed(): Boolean = panelOpen.also { panelOpen = false }
    }

    class CardActivity : AloneFragmentContainerActivity() {
        var created = 0
        override fun createFragment(): Fragment = CardFragment().also { created++ }

        override fun onCreate(savedInstanceState: Bundle?) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            super.onCreate(savedInstanceState)
        }
    }

    @Test
    fun `activity shows its single fragment, keeps it on recreation and gives back to it first`() {
        val controller = Robolectric.buildActivity(CardActivity::class.java).setup()
        val activity = controller.get()
        val card = activity.currentFragment as CardFragment
        assertSame(card, activity.supportFragmentManager.findFragmentById(R.id.base_components_content_container))

        activity.onBackPressed()
        assertFalse(card.panelOpen)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)

        val recreated = Robolectric.buildActivity(CardActivity::class.java).setup().recreate().get()
        assertEquals(0, recreated.created)
        assertTrue(recreated.currentFragment is CardFragment)
    }
}
