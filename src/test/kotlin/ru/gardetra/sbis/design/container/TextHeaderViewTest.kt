/*
 * One Robolectric test fills a TextHeaderView through setHeaderContent and finds its title, custom
 * content, confirm button and close button by id. Listeners are added before the content is set
 * and one is removed later. This shows that a click reaches only the listeners registered at the
 * moment of the click.
 */
package ru.gardetra.sbis.design.container

import android.view.View
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.design.container.view.TextHeaderView
import ru.gardetra.sbis.design.themedContext

@RunWith(RobolectricTestRunner::class)
class TextHeaderViewTest {

    @Test
    fun `header shows the title, custom content and buttons and reports accept and close to current listeners`() {
        val header = TextHeaderView(themedContext())
        val events = mutableListOf<String>()
        // The lambdas are kept in vals so the same instance can be passed to removeAcceptListener
        // later.
        val onAccept = { events += "accept" }
        val onClose = { events += "close" }
        header.addAcceptListener(onAccept)
        header.addCloseListener(onClose)

        header.setHeaderContent(
            title = "Фильтр",
            confirmButtonTextRes = ru.gardetra.sbis.swipeable_layout.R.string.design_swipe_menu_label_move,
            contentProvider = { TextView(it).apply { text = "3 выбрано" } },
            isConfirmButtonVisible = true,
            isCloseButtonVisible = true
        )

        val title = header.findViewById<TextView>(R.id.header_title)
        val content = header.findViewById<android.view.ViewGroup>(R.id.custom_content_container)
        val confirm = header.findViewById<View>(R.id.confirm_button)
        val close = header.findViewById<View>(R.id.close_button)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE, View.VISIBLE), listOf(title, content, confirm, close).map { it.visibility })
        assertEquals("Фильтр", title.text.toString())
        assertEquals("3 выбрано", (content.getChildAt(0) as TextView).text.toString())

        confirm.performClick()
        close.performClick()
        header.removeAcceptListener(onAccept)
        // The accept listener has been removed, so this click adds nothing and events holds just
        // accept and close.
        confirm.performClick()
        assertEquals(listOf("accept", "close"), events)
    }
}
