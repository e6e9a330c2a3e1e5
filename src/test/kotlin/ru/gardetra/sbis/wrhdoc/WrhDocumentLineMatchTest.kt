/*
 * Robolectric tests of an incoming shipping document with a line the supplier added without a
 * catalog good. Each test opens that line from the card and then its matching screen. One test
 * picks the catalog good found by the supplier's name and then undoes the match through a
 * confirmation; the other follows the link offered when nothing is found. Two helpers walk the
 * view tree to open the line and the matching screen. answerLineReloadLast reorders background
 * tasks through RxJavaPlugins so that the line's reload answers after the match is written, and
 * resetSchedules removes that hook after each test.
 */
package ru.gardetra.sbis.wrhdoc

import android.os.Handler
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import io.reactivex.plugins.RxJavaPlugins
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.modalwindows.R as ModalR
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.stubs.wrhdoc.DocNomStore
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.fragment.DocumentFragment
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_match.view.DocNomenclatureMatchFragment
import ru.gardetra.sbis.wrhdoc.presentation.host.DocumentHostFragment
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.DictionaryTextView
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.DocNomenclatureFragment

/** Строка поставщика без товара каталога в приходной накладной: сопоставление с товаром каталога. */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentLineMatchTest : WrhCardTestBase() {

    /** Строка поставщика [name] открыта из карточки (несопоставленное название карточка дополняет пробелом). */
    private fun openSupplierLine(host: DocumentHostFragment, card: DocumentFragment, name: String): DocNomenclatureFragment {
        fun title() = card.requireView().measured().all().firstOrNull { (it as? TextView)?.text?.toString()?.trim() == name }
        settle { title() != null }
        // Walks up from the title to the first ancestor that contains R.id.wrhdoc_layout and
        // clicks that view.
        generateSequence(title()) { it.parent as? View }.firstNotNullOf { it.findViewById<View>(R.id.wrhdoc_layout) }.performClick()
        settle { host.descendants().any { it is DocNomenclatureFragment && it.view != null } }
        // single() requires exactly one line screen to be open.
        return host.descendants().filterIsInstance<DocNomenclatureFragment>().single()
    }

    /** Экран сопоставления, открытый значком у названия несопоставленной строки. */
    private fun openMatch(host: DocumentHostFragment, line: DocNomenclatureFragment): DocNomenclatureMatchFragment {
        // Child 1 of the DictionaryTextView is the icon beside the name that opens matching; the
        // first test uses child 2 to reset a match.
        fun mark() = line.requireView().measured().all().filterIsInstance<DictionaryTextView>().firstOrNull()?.getChildAt(1)
        settle { mark()?.isShown == true }
        mark()!!.performClick()
        settle { host.descendants().any { it is DocNomenclatureMatchFragment && it.view != null } }
        return host.descendants().filterIsInstance<DocNomenclatureMatchFragment>().single()
    }

    /**
     * Перезагрузка строки, начатая возвратом на её экран, читает строку раньше, чем сопоставление её запишет, а отвечает
     * позже него (ответы идут на своих потоках, и порядок их не задан).
     */
    private fun answerLineReloadLast() = RxJavaPlugins.setScheduleHandler { task ->
        val stack = Throwable().stackTrace.map { it.methodName }
        when {
            "reloadNomenclature" in stack -> Runnable { reloading.set(true); try { task.run() } finally { reloading.set(false) } }
            "setLinkNomenclature" in stack -> Runnable { Thread.sleep(150); task.run() }
            // Work scheduled while a reload task runs waits 400 ms and is then posted to the main
            // looper, so the reload's answer comes after the match has been written.
            reloading.get() == true -> Runnable { Thread.sleep(400); Handler(Looper.getMainLooper()).post(task) }
            else -> task
        }
    }

    /**
     * A ThreadLocal, so the flag marks only the thread that runs a reload task; on other threads
     * get() returns null rather than false, hence the == true check.
     */
    private val reloading = ThreadLocal<Boolean>()

    @After
    fun resetSchedules() = RxJavaPlugins.setScheduleHandler(null)

    @Test
    fun `a supplier's line matched to the catalog good found by its name shows that good on its card, unmatched again on the warning's yes`() {
        start(DocumentType.SHIPPING_INC)
        val kefir = good("Кефир $tag 1%", 70.0)
        val milk = good("Молоко $tag")
        val document = document(DocumentType.SHIPPING_INC, milk)
        // The supplier line names kefir in lower case, with quantity 4.0 and price 65.0, and has
        // no catalog good until it is matched.
        val supplied = DocNomStore.putSupplierLine(document.uuid, "кефир $tag", 4.0, 65.0).id!!
        val (host, card) = card(document, DocumentType.SHIPPING_INC)
        val line = openSupplierLine(host, card, "кефир $tag")
        val match = openMatch(host, line)

        settle { match.view?.measured()?.texts()?.contains("Кефир $tag 1%") == true }
        // The reordering is installed only after the matching screen has loaded its goods, so that
        // loading runs in normal order.
        answerLineReloadLast()
        match.requireView().click("Кефир $tag 1%")
        settle { DocNomStore.read(supplied)?.nomenclature?.id == kefir }
        // The match sets the catalog good, keeps the supplier's name in incNomName and leaves the
        // milk line's good unchanged.
        assertEquals(kefir, DocNomStore.read(supplied)?.nomenclature?.id)
        assertEquals("кефир $tag", DocNomStore.read(supplied)?.incNomName)
        assertEquals(milk, DocNomStore.linesOf(document.uuid).single { it.id != supplied }.nomenclature?.id)
        fun shown() = line.view?.measured()?.all()?.filterIsInstance<DictionaryTextView>()?.firstOrNull()?.texts().orEmpty()
        settle { shown().contains("Кефир $tag 1%") }
        assertTrue("${shown()}", shown().contains("Кефир $tag 1%"))

        // Сброс сопоставления спрашивает подтверждение, называя оба товара; «да» возвращает строке товар поставщика.
        fun names() = line.requireView().measured().all().filterIsInstance<DictionaryTextView>().first()
        // Child 2 is the reset icon that shows once the line is matched.
        settle { names().getChildAt(2).isShown }
        names().getChildAt(2).performClick()
        fun warning() = line.descendants().filterIsInstance<PopupConfirmation>().firstOrNull { it.view != null }
        settle { warning() != null }
        val message = warning()!!.requireView().findViewById<TextView>(ModalR.id.modalwindows_message).text.toString()
        // The message must contain both the supplier's name and the catalog good's name.
        assertTrue(message, message.contains("кефир $tag") && message.contains("Кефир $tag 1%"))
        warning()!!.requireView().findViewById<View>(ModalR.id.modalwindows_positive_button).performClick()
        settle { DocNomStore.read(supplied)?.nomenclatureId == null }
        assertEquals(null, DocNomStore.read(supplied)?.nomenclatureId)
        // After the reset the supplier's name shows again, and so does the matching icon, child 1.
        settle { shown().contains("кефир $tag") && names().getChildAt(1).isShown }
        assertTrue("${shown()}", shown().contains("кефир $tag") && names().getChildAt(1).isShown)
    }

    @Test
    fun `a supplier's name the catalog does not find offers its goods to choose from in the stub's link`() {
        start(DocumentType.SHIPPING_INC)
        val document = document(DocumentType.SHIPPING_INC, good("Молоко $tag"))
        val supplied = DocNomStore.putSupplierLine(document.uuid, "ряженка $tag", 2.0, 50.0).id!!
        val (host, card) = card(document, DocumentType.SHIPPING_INC)
        val match = openMatch(host, openSupplierLine(host, card, "ряженка $tag"))

        // The description shown when the name finds nothing; its TextView is found by comparing
        // its whole text.
        val offer = app.getString(R.string.wrhdoc_doc_nomencalture_match_empty_description)
        fun details() = match.view?.measured()?.all()?.filterIsInstance<TextView>()?.firstOrNull { it.text.toString() == offer }
        settle { details() != null }
        val text = details()!!.text as Spanned
        val choose = app.getString(R.string.wrhdoc_doc_nomenclature_match_empty_description_link_2)
        // Of the clickable spans in the description, the test takes the one whose covered text
        // equals the link_2 string.
        val link = text.getSpans(0, text.length, ClickableSpan::class.java).single { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == choose }
        // Calling onClick on the span directly acts like tapping that part of the text.
        link.onClick(details()!!)
        // The catalog opened for choosing shows up as a fragment tagged CATALOG_OF_MATCH.
        settle { host.descendants().any { it.tag == CATALOG_OF_MATCH && it.view != null } }
        assertTrue(host.descendants().any { it.tag == CATALOG_OF_MATCH && it.view != null })
        // Opening the catalog by itself leaves the supplier line unmatched.
        assertEquals(null, DocNomStore.read(supplied)?.nomenclatureId)
    }

    private companion object {
        /** Метка, под которой экран сопоставления показывает каталог для выбора товара. */
        const val CATALOG_OF_MATCH = "DOC_NOMENCLATURE_MATCH_CATALOG_HOST_FRAGMENT_TAG"
    }
}
