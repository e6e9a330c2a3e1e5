/*
 * Lets a caller register a DataRefreshedMessageControllerCallback and get back a Subscription tied
 * to that registration.
 */
package ru.gardetra.sbis.communicator.generated

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления данных контроллера MessageController.
 */
abstract class DataRefreshedMessageControllerEvent {

    abstract fun subscribe(callback: DataRefreshedMessageControllerCallback): Subscription
}
