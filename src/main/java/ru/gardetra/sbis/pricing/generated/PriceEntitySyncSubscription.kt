package ru.gardetra.sbis.pricing.generated

/**
 * Подписчик на ход синхронизации прайс-листов и скидок: начало, скидки загружены, прайс-листы загружены, конец.
 */
abstract class PriceEntitySyncSubscription {

    abstract fun OnBeginSync()

    abstract fun OnDiscountsComplete()

    abstract fun OnPricelistsComplete()

    abstract fun OnEndSync()
}
