package ru.gardetra.sbis.common.rx.consumer

import io.reactivex.functions.Consumer
import timber.log.Timber

/**
 * Обработчик ошибок подписки по умолчанию: пишет ошибку в журнал.
 */
open class FallbackErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        Timber.e(throwable)
    }

    companion object {
        @JvmField
        val DEFAULT = FallbackErrorConsumer()
    }
}
