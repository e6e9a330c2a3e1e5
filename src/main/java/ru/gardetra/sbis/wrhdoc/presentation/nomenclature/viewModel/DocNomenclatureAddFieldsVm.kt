/*
 * Exposes part of DocNomenclatureViewState for binding: each property returns the state's own
 * observable, so reads and writes go straight to the shared state. The visibility methods combine
 * host-level checks by document type with data presence, the cost-reading permission flag and
 * needShowAmount.
 */
package ru.gardetra.sbis.wrhdoc.presentation.nomenclature.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import ru.gardetra.sbis.wrhdoc.presentation.host.costIsVisible
import ru.gardetra.sbis.wrhdoc.presentation.host.priceIsVisible
import ru.gardetra.sbis.wrhdoc.presentation.host.sumDeviationIsVisible
import ru.gardetra.sbis.wrhdoc.presentation.host.sumIsVisible
import java.math.BigDecimal
import java.util.Date

internal class DocNomenclatureAddFieldsVm(private val viewState: DocNomenclatureViewState) {

    val amount: ObservableField<String>
        get() = viewState.amount

    val countDeviationAmountIsNegative: ObservableBoolean
        get() = viewState.countDeviationAmountIsNegative

    /**
     * Backed by countDeviationAmount, the same value whose sign countDeviationAmountIsNegative
     * reports.
     */
    val deviationAmount: ObservableField<BigDecimal>
        get() = viewState.countDeviationAmount

    val gtd: ObservableField<String>
        get() = viewState.gtd

    /**
     * Backed by pureCostPricePack in the state.
     */
    val costPricePack: ObservableField<Double>
        get() = viewState.pureCostPricePack

    /**
     * Backed by purePrice, while priceIsVisible tests viewState.pricePack.
     */
    val pricePack: ObservableField<Double>
        get() = viewState.purePrice

    val expiration: ObservableField<Date?>
        get() = viewState.expirationDate

    val partyCode: ObservableField<String>
        get() = viewState.partyCode

    val productionCountry: ObservableField<String>
        get() = viewState.productionCountry

    /**
     * Null or blank country hides the field.
     */
    fun productionCountryIsVisible(): Boolean =
        !productionCountry.get().isNullOrBlank()

    fun priceIsVisible(): Boolean =
        viewState.pricePack.get() != null && priceIsVisible(viewState.documentType)

    /**
     * Both the user's cost-reading permission and the document type must allow it.
     */
    fun costIsVisible(): Boolean =
        viewState.costPriceCanReadUser && costIsVisible(viewState.documentType)

    fun deviationIsVisible(): Boolean =
        sumDeviationIsVisible(viewState.documentType) && viewState.costPriceCanReadUser

    fun sumIsVisible(): Boolean =
        sumIsVisible(viewState.documentType) && viewState.needShowAmount()

}
