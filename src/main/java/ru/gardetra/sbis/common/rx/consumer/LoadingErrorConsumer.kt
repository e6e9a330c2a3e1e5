package ru.gardetra.sbis.common.rx.consumer

import io.reactivex.functions.Consumer
import ru.gardetra.sbis.common.exceptions.LoadDataException

/**
 * Обработчик ошибок загрузки: ошибки [LoadDataException] передаёт в [onLoadException], остальные пишет в журнал.
 */
abstract class LoadingErrorConsumer : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        if (throwable is LoadDataException) onLoadException(throwable) else FallbackErrorConsumer.DEFAULT.accept(throwable)
    }

    abstract fun onLoadException(throwable: LoadDataException)
}
