package ru.gardetra.sbis.pricing.generated

import ru.gardetra.sbis.common.generated.ITableSubscriptionHandler

/**
 * Фасад прайс-листов и скидок нативного контроллера: их синхронизация с сервером и подписка на её ход.
 */
abstract class PriceEntityFacade {

    /** Подписать [subscription] на ход синхронизации; события приходят, пока есть ссылка на обработчик. */
    abstract fun addSyncSubscription(subscription: PriceEntitySyncSubscription): ITableSubscriptionHandler

    /** Синхронизировать прайс-листы и скидки (для документа [docUuid] или все). */
    abstract fun synchronize(docUuid: java.util.UUID?)

    companion object {
        @JvmStatic
        external fun instance(): PriceEntityFacade
    }
}
