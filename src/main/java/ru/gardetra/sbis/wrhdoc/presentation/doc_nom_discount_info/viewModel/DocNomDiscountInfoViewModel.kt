/*
 * Builds, once at construction, the rows of a price and discount breakdown from the input discount
 * info and publishes them through LiveData for the view. The discount flag picks two labels: the
 * name of the discounted-price row and the prefix of the final-price row. The table flag then
 * picks between a header plus three price-and-amount rows or three price-only rows. The two
 * action-visibility flags are copied from the input unchanged.
 */
package ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.wrhdoc.R
import ru.gardetra.sbis.wrhdoc.data.model.presentation.document.docnomenclature.DocNomCalcResultDiscountFlag
import ru.gardetra.sbis.wrhdoc.presentation.detail.view.formatDiscountPercent
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.DocNomDiscountInfoInputContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.contract.DocNomDiscountInfoContract
import ru.gardetra.sbis.wrhdoc.presentation.doc_nom_discount_info.model.DocNomDiscountItem

/**
 * ВьюМодель информации о скидке и цене
 * @param discountInfo Информация о скидке и цене
 * @param resourceProvider Провайдер для получения ресурсов
 */
internal class DocNomDiscountInfoViewModel(
    discountInfo: DocNomDiscountInfoInputContract.DiscountInfo,
    private val resourceProvider: ResourceProvider
) : ViewModel(), DocNomDiscountInfoContract.ViewModel {

    /**
     * Set only once, at the end of init; nothing shown here updates it later.
     */
    override val items = MutableLiveData<List<DocNomDiscountItem>>()
    /**
     * Both visibility values are fixed at construction, so later changes to the input object are
     * not reflected.
     */
    override val isVisibleRememberActions = MutableLiveData(discountInfo.availableRememberOption)
    override val isVisibleReturnActions = MutableLiveData(discountInfo.availableReturnOption)

    init {
        // если признак скидки не задан, показываем пустую строку
        val discountName = when (discountInfo.discountInfo.discountFlag) {
            // With no flag, both the discount row name and the final row prefix are empty, but
            // their rows are still added with their prices.
            null -> ""
            DocNomCalcResultDiscountFlag.SHOW_DISCOUNT -> discountInfo.discountName.orEmpty()
            // The manual-discount string gets an empty format argument, so unlike markup no
            // percent is filled in.
            DocNomCalcResultDiscountFlag.SHOW_MANUAL_DISCOUNT ->
                resourceProvider.getString(R.string.wrhdoc_doc_nom_discount_manually, "")
            // A null percent is treated as zero. The formatted percent goes into the resource
            // string, and the percent sign is appended outside it.
            DocNomCalcResultDiscountFlag.SHOW_MANUAL_MARKUP ->
                "${resourceProvider.getString(
                    R.string.wrhdoc_doc_nom_markup_manually,
                    formatDiscountPercent(
                        resourceProvider,
                        discountInfo.discountInfo.discountPercent?.toBigDecimal() ?: BigDecimal.ZERO
                    )
                )}%"
            DocNomCalcResultDiscountFlag.SHOW_GIFT -> resourceProvider.getString(R.string.wrhdoc_doc_nom_discount_gift)
        }
        // Gives the label for the last row: the three discount-like flags share one string, and
        // markup has its own.
        val discountNamePrefix = when (discountInfo.discountInfo.discountFlag) {
            null -> ""
            DocNomCalcResultDiscountFlag.SHOW_DISCOUNT,
            DocNomCalcResultDiscountFlag.SHOW_MANUAL_DISCOUNT,
            DocNomCalcResultDiscountFlag.SHOW_GIFT -> resourceProvider.getString(R.string.wrhdoc_with_discount)
            DocNomCalcResultDiscountFlag.SHOW_MANUAL_MARKUP -> resourceProvider.getString(R.string.wrhdoc_with_markup)
        }

        // Each missing number becomes zero rather than leaving a gap, so a null sumDiscount shows
        // as an amount of 0.
        val result = if (discountInfo.isTableConfiguration) {
            // The row order is fixed: the header object first, then the catalogue price, the
            // discounted price and the final per-pack price, each row with its sum.
            mutableListOf(
                DocNomDiscountItem.TableDiscountHeader,
                DocNomDiscountItem.TableDiscountInfo(
                    name = resourceProvider.getString(R.string.wrhdoc_pricelist_empty),
                    price = discountInfo.discountInfo.priceCatalog?.toBigDecimal() ?: BigDecimal.ZERO,
                    amount = discountInfo.discountInfo.sumByPrice?.toBigDecimal() ?: BigDecimal.ZERO
                ),
                DocNomDiscountItem.TableDiscountInfo(
                    name = discountName,
                    price = discountInfo.discountInfo.priceDiscount?.toBigDecimal() ?: BigDecimal.ZERO,
                    amount = discountInfo.discountInfo.sumDiscount?.toBigDecimal() ?: BigDecimal.ZERO
                ),
                DocNomDiscountItem.TableDiscountInfo(
                    name = discountNamePrefix,
                    price = discountInfo.discountInfo.priceByPack?.toBigDecimal() ?: BigDecimal.ZERO,
                    amount = discountInfo.discountInfo.priceSum?.toBigDecimal() ?: BigDecimal.ZERO
                )
            )
        } else {
            // Uses the same three rows in the same order, but with no header and no amount column.
            mutableListOf(
                DocNomDiscountItem.DiscountInfo(
                    name = resourceProvider.getString(R.string.wrhdoc_pricelist_empty),
                    price = discountInfo.discountInfo.priceCatalog?.toBigDecimal() ?: BigDecimal.ZERO,
                ),
                DocNomDiscountItem.DiscountInfo(
                    name = discountName,
                    price = discountInfo.discountInfo.priceDiscount?.toBigDecimal() ?: BigDecimal.ZERO,
                ),
                DocNomDiscountItem.DiscountInfo(
                    name = discountNamePrefix,
                    price = discountInfo.discountInfo.priceByPack?.toBigDecimal() ?: BigDecimal.ZERO,
                )
            )
        }
        // LiveData's value setter must run on the main thread, so this constructor is expected to
        // be called there.
        items.value = result
    }
}
