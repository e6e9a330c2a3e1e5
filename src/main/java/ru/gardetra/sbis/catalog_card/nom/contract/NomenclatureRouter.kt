package ru.gardetra.sbis.catalog_card.nom.contract

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_common.data.CodesModel
import ru.gardetra.sbis.catalog_common.data.Nomenclature
import ru.gardetra.sbis.catalog_common.data.NomenclatureVatRate
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionGroup
import ru.gardetra.sbis.catalog_decl.catalog.MarkedProductionType

/**
 * Переходы карточки номенклатуры: окна и экраны выбора полей, коды, остатки, отчёты.
 */
interface NomenclatureRouter {

    /** Выбор ставки НДС; выбранная ставка и признак ЕНВД приходят в [onChange]. */
    fun showVatRate(vatRate: NomenclatureVatRate?, retail: Boolean?, onChange: (NomenclatureVatRate, Boolean) -> Unit)

    /** Выбор вида номенклатуры. */
    fun showNomType()

    /** Выбор группы маркированной продукции. */
    fun showMarkedProductionGroupChoice(marks: MarkedProductionGroup?, onChoice: (MarkedProductionGroup?) -> Unit)

    /** Выбор вида маркированной продукции. */
    fun showMarkedProductionTypeChoice(marks: MarkedProductionType?, onChoice: (MarkedProductionType?) -> Unit)

    /** Коды номенклатуры. */
    fun showCodes(codesModel: CodesModel, withProgress: Boolean, callback: String?)

    /** Сканер штрихкода камерой. */
    fun showBarcodeCapture()

    /** Единицы и упаковки. */
    fun showUnits(event: NomenclatureContract.ModuleNavigationEvent.ShowUnits)

    /** Остатки по складам. */
    fun showBalance(nom: Nomenclature)

    /** Экран справа (во вложенном контейнере карточки). */
    fun showRightFragment(fragment: Fragment)

    /** Закрыть экран вложенного контейнера. */
    fun closeSubCartFragment()

    /** Назад: true - переход обработан. */
    fun onBackPressed(): Boolean

    /** Передать штрихкод открытому окну; false - окно его не приняло. */
    fun setBarcode(barcode: String): Boolean

    /** Окно с тегом [tag] (одно окно на тег). */
    fun showDialogFragment(dialogFragment: DialogFragment, tag: String? = null)

    /** Отчёты по номенклатуре (у карточки без отчётов - нет). */
    fun showReports(nomenclatureId: Long) = Unit

    /** Скрыть отчёты. */
    fun hideReports() = Unit
}
