package ru.gardetra.sbis.tasks.shared.impl.vm

import io.reactivex.disposables.Disposable

/**
 * Полезная обёртка для [View] и [ViewModel], предоставляющая коммуникацию с помощью [TwoWayAction].
 * [View], от которого предоставляется функция, реализующая поведение для реакции на [TwoWayAction],
 * призвана осуществить подписку на поток экшенов [action] с помощью данной обёртки и отписку.
 *
 * @param handleAction функция обработки сообщений.
 *
 * @see TwoWayAction
 */
class TwoWayActionViewModelWrapper<A : TwoWayAction>(
    handleAction: (action: A) -> Unit,
) {

    /**
     * Шина для приёма событий, которые доставлены привязанным [ViewModel].
     */
    val action: TwoWayActionBus<A> = TwoWayActionBus<A>()

    /**
     * Subscribes on construction, so actions posted until dispose reach handleAction. Fatal errors
     * are rethrown, others are logged.
     */
    private val subscription: Disposable =
        action.subscribe(handleAction, ObservableViewModelWrapper.Companion::handleErrorOrCrash)

    /**
     * Позволяет закрыть нуждающиеся в этом внутренние ресурсы.
     */
    fun dispose() {
        // Also clears the optional handler, so the bus no longer references it after dispose.
        action.handler = null
        subscription.dispose()
    }
}
