/*
 * Заглушка: стоит вместо фасада прайс-листов и скидок нативной библиотеки libsbis-app-controller
 * (pricing.generated.PriceEntityFacade): справочники прайс-листов и скидок ведёт [PricingFacadeStore] (их заносит
 * тест за сервер), поэтому синхронизация сразу сообщает подписчикам начало, загрузку скидок и прайс-листов и конец.
 */
package ru.gardetra.sbis.stubs.wrhdoc

import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.common.generated.ITableSubscriptionHandler
import ru.gardetra.sbis.pricing.generated.PriceEntityFacade
import ru.gardetra.sbis.pricing.generated.PriceEntitySyncSubscription
import ru.gardetra.sbis.stubs.NativeEvent

/** Синхронизация прайс-листов и скидок. */
object PriceEntityStore : PriceEntityFacade() {

    private val subscriptions = NativeEvent<PriceEntitySyncSubscription>()

    override fun addSyncSubscription(subscription: PriceEntitySyncSubscription): ITableSubscriptionHandler {
        subscriptions.subscribe(subscription)
        return object : ITableSubscriptionHandler() {}
    }

    override fun synchronize(docUuid: UUID?) {
        subscriptions.emit { it.OnBeginSync() }
        subscriptions.emit { it.OnDiscountsComplete() }
        subscriptions.emit { it.OnPricelistsComplete() }
        subscriptions.emit { it.OnEndSync() }
    }
}

@Implements(PriceEntityFacade::class)
class ShadowPriceEntityFacade {
    companion object {
        @JvmStatic
        @Implementation
        fun instance(): PriceEntityFacade = PriceEntityStore
    }
}
