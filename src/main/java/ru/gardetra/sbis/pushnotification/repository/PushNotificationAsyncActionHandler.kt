/*
 * Runs repository confirmations on the RxJava io scheduler without blocking the caller.
 */
package ru.gardetra.sbis.pushnotification.repository

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Действия над push-сообщениями, выполняемые в фоне.
 */
class PushNotificationAsyncActionHandler(private val repository: PushNotificationRepository) {

    /** Подтвердить получение сообщения в фоне. */
    fun confirm(message: PushNotificationMessage) {
        // onErrorComplete swallows any failure of the confirmation, so the caller gets neither an
        // exception nor a result.
        Completable.fromAction { repository.confirm(message) }
            .subscribeOn(Schedulers.io())
            .onErrorComplete()
            .subscribe()
    }
}
