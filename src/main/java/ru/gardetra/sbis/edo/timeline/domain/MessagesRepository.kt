package ru.gardetra.sbis.edo.timeline.domain

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageControllerCallback
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий работы с сообщениями.
 *
 * @property messageController Провайдер контроллера сообщений
 */
class MessagesRepository(private val messageController: DependencyProvider<MessageController>) {

    /**
     * Подписка на событие обновления данных контроллера сообщений
     *
     * @param callback Калбек обновления данных
     * @return Подписка на событие обновления
     */
    suspend fun listenOnRefreshEvents(callback: DataRefreshedMessageControllerCallback): Subscription {
        // The controller is fetched and subscribed on the IO dispatcher, so the calling
        // coroutine's thread is not used for it. The caller owns the returned Subscription.
        return withContext(Dispatchers.IO) {
            messageController.get().dataRefreshed().subscribe(callback)
        }
    }

}
