package ru.gardetra.sbis.wrhdoc.domain.pricelist

import ru.gardetra.sbis.pricing.generated.PriceEntitySyncSubscription

/**
 * Подписка на ход синхронизации прайс-листов, которая ничего не делает: наследник переопределяет нужные события.
 */
internal open class PriceListEmptySyncSubscription : PriceEntitySyncSubscription() {

    override fun OnBeginSync() = Unit

    override fun OnDiscountsComplete() = Unit

    override fun OnPricelistsComplete() = Unit

    override fun OnEndSync() = Unit
}
