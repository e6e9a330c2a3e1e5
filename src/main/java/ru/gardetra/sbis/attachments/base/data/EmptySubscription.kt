package ru.gardetra.sbis.attachments.base.data

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Подписка для источников без событий обновления: включать, выключать и отменять нечего.
 */
object EmptySubscription : Subscription() {

    override fun enable() = Unit

    override fun disable() = Unit

    override fun dispose() = Unit
}
