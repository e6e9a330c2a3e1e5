package ru.gardetra.sbis.notification.data.model.action.intent

import android.content.Intent
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature

/**
 * Фабрика интентов уведомлений о налогах и штрафах: карточка налогов и штрафов.
 */
internal class TaxesPenaltiesIntentFactory(
    private val notificationFeature: NotificationFeature
) : IntentFactory<TaxesPenaltiesIntentData> {

    override fun create(intentData: TaxesPenaltiesIntentData): Intent =
        notificationFeature.getTaxesPenaltiesActivityIntent(intentData.notificationUUID)
}
