/*
 * Robolectric tests that open a warehouse document's card, then one of its lines, and drive that
 * line's screen through its views: typing quantities, choosing a pack, filling additional fields
 * and a comment, scanning marking codes and opening the serial-number filter. Each test builds its
 * goods and document with the inherited helpers start, good, document and card. It changes the
 * line and presses the screen's save button. It then reads the result back from DocNomStore or
 * SerialNumberStore. Before each assertion, settle is called with the same condition, and the
 * assertion repeats that condition with the screen's texts as its failure message.
 */
package ru.gardetra.sbis.wrhdoc

import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import java.util.GregorianCalendar
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.catalog.generated.MarkedProductionGroup
import ru.gardetra.sbis.catalog.generated.NomTypeModel
import ru.gardetra.sbis.catalog.generated.PackModel
import ru.gardetra.sbis.catalog.generated.PacksModel
import ru.gardetra.sbis.catalog.generated.SubAccountingType
import ru.gardetra.sbis.common.util.ObservableString
import ru.gardetra.sbis.commonstorekeeper.presentation.util.TextFormatUtils
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.view.input.text.MultilineInputView
import ru.gardetra.sbis.permission.generated.AccessMode
import ru.gardetra.sbis.stubs.catalog.CatalogControllerStore
import ru.gardetra.sbis.stubs.login.PermissionServiceStore
import ru.gardetra.sbis.stubs.wrhdoc.DocNomStore
import ru.gardetra.sbis.stubs.wrhdoc.SerialNumberStore
import ru.gardetra.sbis.swipeablelayout.SwipeableViewBinderHelper
import ru.gardetra.sbis.warehouse.doc_nom.generated.OsuInfo
import ru.gardetra.sbis.warehouse.docs.generated.EditType
import ru.gardetra.sbis.warehouse.sn.generated.Filter as SnFilter
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.list.DocumentType
import ru.gardetra.sbis.wrhdoc.databinding.WrhdocItemNomenclatureHeaderAdditionalFieldsBinding
import ru.gardetra.sbis.wrhdoc.WrhDocumentHomeScreenTest.MainScreenHost
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.NomenclatureCountPacksView
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.adapter.DocNomenclatureContentItemDelegate
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.DocNomenclatureFragment
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.view.fragment.PacksDialogFragment
import ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel.DocNomenclatureContent
import ru.gardetra.sbis.wrhdoc.presentation.serial_number_filter.view.SerialNumberFilterFragment

/** Строка складского документа, открытая из его карточки: количество, состав, серийные номера, дополнительные поля. */
@RunWith(RobolectricTestRunner::class)
class WrhDocumentLineCardTest : WrhCardTestBase() {

    /**
     * Resets the "Розница" permission to NONE after every test, so a READ grant made by the sum
     * tests is withdrawn before the next test runs.
     */
    @After
    fun revokePricing() = PermissionServiceStore.grant("Розница", AccessMode.NONE)

    @Test
    fun `the quantity typed on a line's card is saved to the line, a zero quantity is refused`() {
        start(DocumentType.WRITE_OFF)
        val document = document(DocumentType.WRITE_OFF, good("Молоко $tag"))
        val (host, card) = card(document, DocumentType.WRITE_OFF)
        val line = openLine(host, card, "Молоко $tag")
        // Resolved anew on each call rather than held, so every check reads the count editor that
        // the measured view tree holds at that moment; null while no NomenclatureCountPacksView is
        // present.
        fun field() = line.requireView().measured().all().filterIsInstance<NomenclatureCountPacksView>().firstOrNull()?.countTextView?.editText
        // Typing waits until the count editor is enabled.
        settle { field()?.isEnabled == true }
        val save = line.requireView().findViewById<TextView>(R.id.wrhdoc_second_toolbar_btn)!!
        fun type(count: String) = field()!!.run { requestFocus(); setText(count) }
        // The document has one line, so single() also fails if saving created a second line.
        fun stored() = DocNomStore.linesOf(document.uuid).single().countOfPacks

        // Zero is the refused case: after the click the zero-field error text must appear and the
        // stored count must remain 1.0.
        type("0")
        settle { save.isShown }
        // Кнопка сохранения на панели строки показывает свою иконку.
        assertEquals(app.getString(RDesign.string.design_mobile_icon_save), save.text.toString())
        save.performClick()
        val refused = app.getString(R.string.wrhdoc_nomenclature_count_zero_field_error)
        settle { line.requireView().texts().contains(refused) }
        assertTrue("${line.requireView().texts()}", line.requireView().texts().contains(refused))
        // A delta of 0.0 demands an exact match.
        assertEquals(1.0, stored()!!, 0.0)

        // A non-zero value takes the same save path and replaces the stored count.
        type("3")
        settle { save.isShown }
        save.performClick()
        settle { stored() == 3.0 }
        assertEquals(3.0, stored()!!, 0.0)
    }

    @Test
    fun `a digit typed over a fraction digit of the quantity on a line's card replaces it`() {
        start(DocumentType.WRITE_OFF)
        val document = document(DocumentType.WRITE_OFF, good("Сахар $tag"))
        val (host, card) = card(document, DocumentType.WRITE_OFF)
        val line = openLine(host, card, "Сахар $tag")
        fun field() = line.requireView().measured().all().filterIsInstance<NomenclatureCountPacksView>().firstOrNull()?.countTextView?.editText
        settle { field()?.isEnabled == true }
        field()!!.run { requestFocus(); setText("1.5") }
        settle { field()!!.text.toString() == "1.5" }

        // Выделенную цифру дроби заменяет набранная.
        field()!!.text.replace(2, 3, "7")
        // Index 2 of "1.5" is the digit 5, so replacing the range 2 to 3 with "7" must give "1.7",
        // with the integer part and the point untouched.
        settle { field()!!.text.toString() == "1.7" }
        assertEquals("1.7", field()!!.text.toString())
    }

    @Test
    fun `a quantity of 12 typed digit by digit into a row of a line's content is taken whole`() {
        // The row delegate is bound in a bare host activity, outside any document card; its
        // controller is added to the inherited opened list.
        val activity = Robolectric.buildActivity(MainScreenHost::class.java).setup().also { opened += it }.get()
        // Receives the quantity that the delegate passes to its first callback; it stays null if
        // that callback never fires.
        var typed: Double? = null
        // Строка состава, как её строит список строки: делегат списка, поле количества без значения.
        val row = DocNomenclatureContentItemDelegate(SwipeableViewBinderHelper(), { _, qty -> typed = qty }, {})
        // A FrameLayout created on the activity serves as the parent for inflating the holder's
        // views.
        val holder = row.onCreateViewHolder(FrameLayout(activity))
        // The item carries an empty ObservableString, so the quantity field starts with no value;
        // the payload list is empty.
        row.onBindViewHolder(listOf(DocNomenclatureContent.Item(1L, "Сахар $tag", ObservableString(), null, "кг", true)), 0, holder, emptyList())
        // single() also requires the row to contain exactly one EditText.
        val field = holder.itemView.all().filterIsInstance<EditText>().single()

        field.requestFocus()
        "12".forEach { field.text.append(it.toString()) }
        // Text and reported number are compared in one list, so a failure shows both.
        assertEquals(listOf("12", 12.0), listOf(field.text.toString(), typed))
    }

    @Test
    fun `a good sold by a box of 12 set to 3 boxes counts 36 units at the unit price, on the line and in the card's header, also reopened`() {
        start(DocumentType.WRITE_OFF)
        // Суммы документа видны с правом на цены.
        PermissionServiceStore.grant("Розница", AccessMode.READ)
        // A box holds 12 pieces: the qty 12.0 is set both on the box's PackModel and on the
        // PacksModel that links it to the piece.
        val piece = PackModel().apply { name = "Штука"; abbr = "шт"; code = "796"; qty = 1.0 }
        val box = PacksModel().apply { base = piece; pack = PackModel().apply { name = "Коробка"; abbr = "кор"; code = "778"; qty = 12.0 }; qty = 12.0 }
        // The created catalog item is written through update, which returns it with its id; its
        // price of 42.0 is per piece, and the box is its only pack.
        val juice = CatalogControllerStore.update(CatalogControllerStore.create().apply {
            name = "Сок томатный $tag"; price = 42.0; packsList = arrayListOf(box)
        }).id!!
        val document = document(DocumentType.WRITE_OFF, good("Хлеб $tag", 75.0), juice)
        fun open() = card(document, DocumentType.WRITE_OFF)
        val (host, card) = open()
        // Before any edit the header total is 579.0, which is bread at 75.0 plus one box of juice
        // at 12 × 42.0 = 504.0.
        settle { TextFormatUtils.formatSum(579.0) in card.rows() }
        assertTrue("${card.rows()}", TextFormatUtils.formatSum(579.0) in card.rows())
        val line = openLine(host, card, "Сок томатный $tag")
        fun field() = line.requireView().measured().all().filterIsInstance<NomenclatureCountPacksView>().firstOrNull()?.countTextView?.editText
        settle { field()?.isEnabled == true }
        field()!!.run { requestFocus(); setText("3") }
        val save = line.requireView().findViewById<TextView>(R.id.wrhdoc_second_toolbar_btn)!!
        settle { save.isShown }
        save.performClick()
        fun stored() = DocNomStore.linesOf(document.uuid).single { it.nomenclatureName == "Сок томатный $tag" }
        // Заглушка сервера пишет число упаковок раньше количества и суммы: ждём всю строку.
        settle { stored().countOfPacks == 3.0 && listOf(stored().count, stored().priceSum) == listOf(36.0, 1512.0) }
        // 3 boxes × 12 = 36 units, and 36 × 42.0 = 1512.0.
        assertEquals(listOf(36.0, 1512.0), listOf(stored().count, stored().priceSum))

        // A freshly opened card must show the new total 75.0 + 1512.0 = 1587.0.
        val (reopenedHost, reopenedCard) = open()
        settle { TextFormatUtils.formatSum(1587.0) in reopenedCard.rows() }
        assertTrue("${reopenedCard.rows()}", TextFormatUtils.formatSum(1587.0) in reopenedCard.rows())
        val reopened = openLine(reopenedHost, reopenedCard, "Сок томатный $tag")
        // The reopened line screen shows its own sum of 1512.0.
        settle { TextFormatUtils.formatSum(1512.0) in reopened.requireView().measured().texts() }
        assertTrue("${reopened.requireView().texts()}", TextFormatUtils.formatSum(1512.0) in reopened.requireView().texts())
    }

    @Test
    fun `a line set on its card from a piece to a pack of 6 and to 4 packs holds 24 units at the unit price, and the reopened line shows that sum`() {
        start(DocumentType.WRITE_OFF)
        PermissionServiceStore.grant("Розница", AccessMode.READ)
        val piece = PackModel().apply { name = "Штука"; abbr = "шт"; code = "796"; qty = 1.0 }
        val six = PacksModel().apply { base = piece; pack = PackModel().apply { name = "Упаковка"; abbr = "уп"; code = "778"; qty = 6.0 }; qty = 6.0 }
        val water = CatalogControllerStore.update(CatalogControllerStore.create().apply {
            // The water has two packs: the bare piece with qty 1.0, listed first, and the pack of
            // 6, at 38.0 per piece.
            name = "Вода минеральная 0,5 л $tag"; price = 38.0; packsList = arrayListOf(PacksModel().apply { base = piece; qty = 1.0 }, six)
        }).id!!
        val document = document(DocumentType.WRITE_OFF, water)
        fun open() = card(document, DocumentType.WRITE_OFF).let { (host, card) -> openLine(host, card, "Вода минеральная 0,5 л $tag") }
        val line = open()
        fun packView() = line.requireView().measured().all().filterIsInstance<NomenclatureCountPacksView>().firstOrNull()
        // The pack selector is taken to be the first view inside the count view that is clickable,
        // has a click listener and is not the editor itself.
        fun packButton() = packView()?.all()?.firstOrNull { it.hasOnClickListeners() && it.isClickable && it !is EditText }
        settle { packButton() != null }
        packButton()!!.performClick()
        // The dialog counts only once its view exists; singleOrNull yields null while none is
        // attached, or while more than one is.
        fun dialog() = line.descendants().filterIsInstance<PacksDialogFragment>().singleOrNull()?.takeIf { it.view != null }
        settle { dialog()?.requireView()?.measured()?.texts()?.contains("Упаковка") == true }
        // Walks up the parents of the "Упаковка" label to the first view that has a click listener
        // and clicks that view.
        generateSequence(dialog()!!.requireView().all().first { (it as? TextView)?.text?.toString() == "Упаковка" }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        // After choosing the pack of 6, one pack at 6 × 38.0 shows 228.0.
        settle { TextFormatUtils.formatSum(228.0) in line.requireView().measured().texts() }
        packView()!!.countTextView.editText!!.run { requestFocus(); setText("4") }
        // 4 packs of 6 are 24 units, and 24 × 38.0 = 912.0 must show before saving.
        settle { TextFormatUtils.formatSum(912.0) in line.requireView().measured().texts() }
        val save = line.requireView().findViewById<TextView>(R.id.wrhdoc_second_toolbar_btn)!!
        settle { save.isShown }
        save.performClick()
        fun stored() = DocNomStore.linesOf(document.uuid).single()
        // Строка заглушки - тот же объект, что правит карточка: ждём пересчёта сервера, а не ввода.
        fun saved() = listOf(stored().countInPack, stored().count, stored().priceByPack, stored().priceSum)
        settle { saved() == listOf(6.0, 24.0, 228.0, 912.0) }
        // Сервер держит цену упаковки - цену штуки на 6 штук в упаковке.
        assertEquals(listOf(6.0, 24.0, 228.0, 912.0), saved())

        val reopened = open()
        settle { TextFormatUtils.formatSum(912.0) in reopened.requireView().measured().texts() }
        val shown = reopened.requireView().texts()
        assertTrue("$shown", TextFormatUtils.formatSum(912.0) in shown)
        // 152.0 is 4 × 38.0, the sum if the 4 were counted as single pieces; the reopened line
        // must not show it.
        assertFalse("$shown", TextFormatUtils.formatSum(152.0) in shown)
    }

    @Test
    fun `a line's party code, shelf life, GTIN, country and GTD show only when the line has them, each under its label, and a typed GTIN is saved`() {
        start(DocumentType.WRITE_OFF)
        val plain = document(DocumentType.WRITE_OFF, good("Молоко $tag"))
        val full = document(DocumentType.WRITE_OFF, good("Сыр $tag"))
        fun stored() = DocNomStore.linesOf(full.uuid).single()
        // Сохранённая строка (цена упаковки записана, правок нет) с кодом партии, сроком годности, страной, ГТД и GTIN.
        DocNomStore.update(stored().apply {
            // GregorianCalendar months are zero-based, so month 1 is February.
            priceByPack = 80.0; partyCode = "П-17"; expiration = GregorianCalendar(2027, 1, 28).time; productionCountry = "Франция"
            gtd = "10702070/010125/0001234"; osu = OsuInfo()
        })
        // The additional fields are reached through the data binding attached to the included
        // R.id.wrhdoc_third_party_fields layout.
        fun DocNomenclatureFragment.fields() =
            DataBindingUtil.getBinding<WrhdocItemNomenclatureHeaderAdditionalFieldsBinding>(requireView().measured().findViewById(R.id.wrhdoc_third_party_fields))!!
        // labels() and values() list the fields in the same order (party code, shelf life, GTIN,
        // country, GTD), so zip pairs each label with its value.
        fun WrhdocItemNomenclatureHeaderAdditionalFieldsBinding.labels() = listOf(wrhdocPartyCodeLabel!!, wrhdocShelfLifeLabel!!, wrhdocGtinLabel!!, wrhdocCountryLabel!!, wrhdocGtdLabel!!)
        fun WrhdocItemNomenclatureHeaderAdditionalFieldsBinding.values() = listOf<View>(wrhdocPartyCode!!, wrhdocDate!!, wrhdocGtin!!, wrhdocCountry!!, wrhdocGtd!!)

        val bare = card(plain, DocumentType.WRITE_OFF).let { (host, card) -> openLine(host, card, "Молоко $tag") }
        settle { bare.requireView().measured().texts().contains("Молоко $tag") }
        // A line with none of these values must show none of the ten views.
        assertEquals(emptyList<View>(), bare.fields().run { labels() + values() }.filter { it.isShown })

        val line = card(full, DocumentType.WRITE_OFF).let { (host, card) -> openLine(host, card, "Сыр $tag") }
        // runCatching treats the moment before the binding exists, when the !! in fields() throws,
        // as not ready yet.
        settle { runCatching { line.fields().wrhdocPartyCode!!.text.toString() == "П-17" }.getOrDefault(false) }
        val words = listOf(R.string.wrhdoc_num_detail_code, R.string.wrhdoc_num_detail_date, R.string.wrhdoc_num_detail_gtin, R.string.wrhdoc_num_detail_country, R.string.wrhdoc_num_detail_gtd)
        assertEquals(words.map(app::getString), line.fields().labels().map { it.text.toString() })
        // Каждое значение - под своей подписью, каждое поле - под предыдущим.
        val rows = line.fields().run { labels().zip(values()).flatMap { (label, value) -> listOf(label, value) } }
        assertTrue(rows.all { it.isShown })
        // The views alternate as label, value, label, value, so each view's top must be at or
        // below the bottom of the view before it; a value beside its label, or overlapping fields,
        // would fail.
        val edges = rows.map { it.top to it.bottom }
        assertTrue("$edges", edges.zipWithNext().all { (upper, lower) -> lower.first >= upper.second })

        // The GTIN is set through the binding view's value property, after which the save button
        // must appear.
        line.fields().wrhdocGtin!!.value = "04601234567893"
        val save = line.requireView().findViewById<TextView>(R.id.wrhdoc_second_toolbar_btn)!!
        settle { save.isShown }
        save.performClick()
        // The GTIN is saved inside the osu object of the stored line.
        settle { stored().osu?.gtin == "04601234567893" }
        assertEquals("04601234567893", stored().osu?.gtin)
    }

    @Test
    fun `a saved line shows no save mark before an edit, a comment typed there shows it and is saved`() {
        start(DocumentType.WRITE_OFF)
        val document = document(DocumentType.WRITE_OFF, good("Перец чёрный молотый $tag"))
        fun open() = card(document, DocumentType.WRITE_OFF).let { (host, card) -> openLine(host, card, "Перец чёрный молотый $tag") }
        fun DocNomenclatureFragment.comment() = requireView().findViewById<MultilineInputView>(R.id.wrhdoc_editable_comment)!!
        val line = open()
        val save = line.requireView().findViewById<TextView>(R.id.wrhdoc_second_toolbar_btn)!!
        // On a saved line that has not been edited, the save button stays hidden once the comment
        // field is shown.
        settle { line.comment().isShown }
        assertFalse(save.isShown)

        // The text goes into the single EditText inside the MultilineInputView.
        line.comment().all().filterIsInstance<EditText>().single().run { requestFocus(); setText("Вскрыта одна пачка") }
        settle { save.isShown }
        assertTrue(save.isShown)
        save.performClick()
        settle { DocNomStore.linesOf(document.uuid).single().comment == "Вскрыта одна пачка" }
        assertEquals("Вскрыта одна пачка", DocNomStore.linesOf(document.uuid).single().comment)
        val reopened = open()
        // The reopened screen shows the saved comment as the field's value.
        settle { reopened.comment().value == "Вскрыта одна пачка" }
        assertEquals("Вскрыта одна пачка", reopened.comment().value)
    }

    /** Код маркировки GS1 товара со штрихкодом [ean]: GTIN-14 и серийный номер [serial]. */
    private fun mark(ean: String, serial: String) = "010${ean}21$serial"

    @Test
    fun `the codes scanned into the line of a marked good are listed in its serial block`() {
        start(DocumentType.WRITE_OFF)
        // Builds a 13-digit barcode that starts with 46: the random bits, read as an unsigned
        // number, keep their last 11 digits, padded with zeros if shorter; for example, 123 gives
        // 00000000123 and the barcode 4600000000123.
        val ean = "46" + UUID.randomUUID().mostSignificantBits.toULong().toString().takeLast(11).padStart(11, '0')
        val shoes = CatalogControllerStore.update(CatalogControllerStore.create().apply {
            // The SHOES group, serial control and MARKED subaccounting form the setup under which
            // the line is expected to show the marked-product serial block.
            name = "Кеды $tag"; price = 900.0; mpGroup = MarkedProductionGroup.SHOES
            nomType = NomTypeModel().apply { snControl = true; subAccounting = SubAccountingType.MARKED }
        }).id!!
        // Writes the ean to the good's codes in the catalog store.
        CatalogControllerStore.nomenclatureWriteCodes(shoes, ean, null, false)
        val document = document(DocumentType.WRITE_OFF, shoes)
        val (host, card) = card(document, DocumentType.WRITE_OFF)
        val line = openLine(host, card, "Кеды $tag")
        // The header title and the empty-list text together show that the serial block is present
        // and empty.
        val asked = listOf(R.string.wrhdoc_serial_number_marked_product_header_title, R.string.wrhdoc_nom_sn_marked_empty).map(app::getString)
        settle { line.requireView().measured().texts().containsAll(asked) }
        assertTrue("${line.requireView().texts()}", line.requireView().texts().containsAll(asked))

        // listed reads the view model's data, while tiles reads the visible
        // R.id.wrhdoc_serial_number views, so the test checks both the data and what is displayed.
        fun listed() = line.viewModel.data.value?.serialNumberGroupData?.serialNumberList.orEmpty().map { it.number }
        fun tiles() = line.requireView().measured().all().filter { it.id == R.id.wrhdoc_serial_number && it.isShown }.map { (it as TextView).text.toString() }
        // Both codes share the ean and differ only in their serial, which tag makes unique to this
        // run.
        val first = mark(ean, "${tag}A1")
        val second = mark(ean, "${tag}B2")
        // Следующий код сканер принимает, когда строка обработала предыдущий: его номер уже в блоке.
        host.setBarcode(first)
        settle { listed() == listOf(first) }
        assertEquals(listOf(first), listed())
        // Пустой блок свёрнут: нажатие на его заголовок раскрывает список кодов.
        line.requireView().measured().click(asked[0])
        settle { tiles().size == 1 }
        assertEquals(1, tiles().size)
        host.setBarcode(second)
        settle { listed().size == 2 && tiles().size == 2 }
        assertEquals(setOf(first, second), listed().toSet())
        assertEquals(2, tiles().size)
        // The scanned codes are also stored as serial numbers of the document; sets are compared,
        // so their order is not checked.
        assertEquals(setOf(first, second), SerialNumberStore.list(SnFilter().apply { byDocument = document.uuid }).result.map { it.number }.toSet())
    }

    @Test
    fun `the serial block of a release act line with a confirmed and an unconfirmed serial number offers the filter by confirmation`() {
        start(DocumentType.RELEASE_ACT)
        val radio = CatalogControllerStore.update(CatalogControllerStore.create().apply { name = "Рация $tag"; nomType = NomTypeModel().apply { snControl = true } }).id!!
        val document = document(DocumentType.RELEASE_ACT, radio)
        // Сервер: номера строки акта выпуска можно только подтверждать; из двух номеров подтверждён один.
        val stored = DocNomStore.update(DocNomStore.linesOf(document.uuid).single().apply { editStatus = EditType.CONFIRM })
        // Index 0 is confirmed and index 1 is not, giving numbers SN0 and SN1 with the tag
        // appended.
        listOf(true, false).forEachIndexed { i, confirmed ->
            SerialNumberStore.update(SerialNumberStore.create().apply { docNom = stored.id; number = "SN$i$tag"; isConfirmed = confirmed })
        }
        val (host, card) = card(document, DocumentType.RELEASE_ACT)
        val line = openLine(host, card, "Рация $tag")
        // The block's state is read straight from the view model, not from the views.
        val block = line.viewModel.serialNumberBlockViewState
        // Waits until the block may expand and the line's serial numbers have loaded.
        settle { block.canExpandSnBlock.get() && line.viewModel.data.value?.serialNumberGroupData?.serialNumberList?.isNotEmpty() == true }
        // Блок, ещё свёрнутый после загрузки номеров, раскрывается нажатием на заголовок.
        if (!block.expand.get()) line.requireView().measured().click(app.getString(R.string.wrhdoc_num_serial_title))
        fun filter() = line.requireView().measured().findViewById<View>(R.id.wrhdoc_filter_icon)
        settle { filter()?.isShown == true }
        // Раскрытый блок показывает кнопку фильтра, она открывает окно вариантов отбора.
        assertTrue("${line.requireView().texts()}", filter()!!.isShown)
        filter()!!.performClick()
        // Returns an empty list until the filter fragment is attached with a view.
        fun sheet() = host.descendants().filterIsInstance<SerialNumberFilterFragment>().singleOrNull()?.view?.measured()?.texts().orEmpty()
        val offered = listOf(
            R.string.wrhdoc_serial_number_filter_all_option_title,
            R.string.wrhdoc_serial_number_filter_only_confirmed_option_title,
            R.string.wrhdoc_serial_number_filter_only_unconfirmed_option_title
        ).map(app::getString)
        settle { sheet().containsAll(offered) }
        assertTrue("${sheet()}", sheet().containsAll(offered))
    }
}
