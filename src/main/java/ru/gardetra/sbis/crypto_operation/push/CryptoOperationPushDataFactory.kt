/*
 * Builds CryptoOperationPushData from each push message; CryptoOperationNotificationController
 * hands this factory to its base controller.
 */
package ru.gardetra.sbis.crypto_operation.push

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

class CryptoOperationPushDataFactory : PushDataFactory<CryptoOperationPushData> {

    override fun create(message: PushNotificationMessage): CryptoOperationPushData {
        return CryptoOperationPushData(message)
    }
}
