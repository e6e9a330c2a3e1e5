package ru.gardetra.sbis.inout.create.common

import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Настраивает [TwoWayActionBus], который будет использоваться для обмена действиями с [ViewModel] из других экранов.
 * Вызывает [handleAction] для каждого действия, опубликованного в шину.
 * Ошибки потока действий логируются через [Timber].
 *
 * @param A Базовый тип действий, которые можно передавать [ViewModel] через шину.
 * @param handleAction Обработчик действий, публикуемых в [bus].
 *
 * @see TwoWayActionBus
 */
internal class TwoWayActionViewModelWrapper<A: TwoWayAction>(handleAction: A.() -> Unit) {

    private val bus = TwoWayActionBus<A>()
    /**
     * Subscribes at construction, so every post from then on is handled. After a logged error,
     * later posts are no longer delivered.
     */
    private val subscription: Disposable = bus.subscribe(handleAction, Timber::e)

    /**
     * Сбрасывает дополнительный обработчик шины и отписывается от потока действий.
     */
    fun dispose() {
        // Dropping handler releases the outer callback. After this, posted actions still update
        // current but reach no handler.
        bus.handler = null
        subscription.dispose()
    }

    /**
     * Возвращает [TwoWayActionBus], который [TwoWayActionViewModelWrapper] делит с [ViewModel].
     */
    val action: TwoWayActionBus<A>
        get() = bus
}
