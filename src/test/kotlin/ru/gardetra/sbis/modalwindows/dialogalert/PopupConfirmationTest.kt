/*
 * Checks through Robolectric that PopupConfirmation dialogs made by the message, simple, edit-text
 * and buttons-list factories show their texts, place their buttons and report answers to the
 * hosting activity. HostActivity implements both listener interfaces and writes each callback into
 * answers as a string, so each test compares that list with expected strings. Every dialog is
 * shown through shown() and pressed through click(), and both drain the main looper so fragment
 * transactions and click work finish before the assertions.
 */
package ru.gardetra.sbis.modalwindows.dialogalert

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.modalwindows.R
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class PopupConfirmationTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * The dialogs deliver their answers to this activity, which records each as one string: "yes 7
     * null" means onYes with request code 7 and no text. The tests check only this list, so its
     * format is part of every expectation.
     */
    class HostActivity : FragmentActivity(),
        PopupConfirmation.DialogYesNoWithTextListener,
        PopupConfirmation.DialogItemClickListener {
        val answers = mutableListOf<String>()
        override fun onYes(requestCode: Int, text: String?) { answers += "yes $requestCode $text" }
        override fun onNo(requestCode: Int, text: String?) { answers += "no $requestCode $text" }
        override fun onItemClicked(dialogId: Int, button: PopupConfirmation.Button) {
            answers += "item $dialogId ${button.text} ${button.actionId}"
        }
    }

    private lateinit var screen: HostActivity

    @Before
    fun setUp() {
        // setup() takes the activity through create, start and resume, so its
        // supportFragmentManager can show dialogs at once.
        screen = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    }

    /**
     * The looper must be idled after show, because requireView() throws until the dialog's view
     * has been created.
     */
    private fun PopupConfirmation.shown(): View {
        show(screen.supportFragmentManager, "dialog")
        shadowOf(Looper.getMainLooper()).idle()
        return requireView()
    }

    /**
     * Idling after the click lets any work the click posts to the main looper, such as a dismiss
     * transaction, run before isAdded or answers is checked.
     */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `message dialog shows its texts and answers yes and no`() {
        val dialog = PopupConfirmation.newMessageInstance(7, "Удалить документ?")
            .requestTitle("Удаление")
            .requestPositiveButton("Да")
            .requestNegativeButton("Нет")
            .setEventProcessingRequired(true)
        val view = dialog.shown()
        // Окно диалога, как его раскладывает хост: «Нет» и «Да» стоят порознь, не вплотную.
        assertTrue(view.findViewById<View>(R.id.modalwindows_negative_button).right < view.findViewById<View>(R.id.modalwindows_positive_button).left)
        assertEquals("Удаление", view.findViewById<TextView>(R.id.modalwindows_alert_title).text.toString())
        assertEquals("Удалить документ?", view.findViewById<TextView>(R.id.modalwindows_message).text.toString())
        click(view.findViewById(R.id.modalwindows_positive_button))
        // A message dialog has no input field, so the text argument reaches the listener as null.
        assertEquals(listOf("yes 7 null"), screen.answers)
        // The positive button both answers and closes the dialog.
        assertFalse(dialog.isAdded)

        // The second dialog runs on the same activity, so answers still holds the earlier "yes 7
        // null" and only its last entry is checked.
        val second = PopupConfirmation.newSimpleInstance(8).requestNegativeButton("Нет").setEventProcessingRequired(true)
        click(second.shown().findViewById(R.id.modalwindows_negative_button))
        assertEquals("no 8 null", screen.answers.last())
    }

    @Test
    fun `edit text dialog refuses empty input and returns the entered text`() {
        val dialog = PopupConfirmation.newEditTextInstance(3, null, "Имя")
            .requestPositiveButton("Создать")
            .setEventProcessingRequired(true)
        val view = dialog.shown()
        // With the input field empty, the positive button neither answers nor closes the dialog.
        click(view.findViewById(R.id.modalwindows_positive_button))
        assertTrue(screen.answers.isEmpty())
        assertTrue(dialog.isAdded)
        view.findViewById<EditText>(R.id.modalwindows_alert_text_input_view).setText("Склад")
        click(view.findViewById(R.id.modalwindows_positive_button))
        // Once text is entered, it is passed to onYes as the text argument.
        assertEquals(listOf("yes 3 Склад"), screen.answers)
    }

    @Test
    fun `buttons list stands under its message and returns the chosen button, and nothing is delivered without event processing`() {
        // Request code 5, two button labels, the message "Как?", and a map from label to action
        // id; the test expects "Почта" to arrive with action id "42".
        val dialog = PopupConfirmation.newButtonsListInstance(5, listOf("Сайт", "Почта"), "Как?", null, mapOf("Почта" to "42"))
            .setEventProcessingRequired(true)
        val view = dialog.shown()
        val list = view.findViewById<RecyclerView>(R.id.modalwindows_recycler_view)
        // Окно диалога, как его раскладывает хост: первая кнопка списка - под сообщением, не поверх него.
        val message = view.findViewById<TextView>(R.id.modalwindows_message)
        // Y coordinate of the view's top edge in window coordinates.
        fun top(v: View) = IntArray(2).also(v::getLocationInWindow)[1]
        assertTrue(message.height > 0 && top(list.getChildAt(0)) >= top(message) + message.height)
        // A zero measure spec is UNSPECIFIED; measuring and then laying the list out at 1000×1000
        // creates holders for both rows, so position 1 ("Почта") has a view holder to click.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        click(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals(listOf("item 5 Почта 42"), screen.answers)

        // Without setEventProcessingRequired(true) the click closes the dialog, but the listener
        // gets nothing, so answers keeps its single entry.
        val silent = PopupConfirmation.newMessageInstance(6, "Ошибка").requestPositiveButton("ОК")
        click(silent.shown().findViewById(R.id.modalwindows_positive_button))
        assertEquals(1, screen.answers.size)
        assertFalse(silent.isAdded)
    }
}
