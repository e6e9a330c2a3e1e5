package unnamed

import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписка обратного вызова обновления данных на событие репозитория списка.
 */
object DataRefreshCallbackHelper {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <CALLBACK> register(repository: BaseListRepository<*, *, CALLBACK>, callback: Any): Subscription =
        repository.subscribeDataRefreshedEvent(callback as CALLBACK)
}
