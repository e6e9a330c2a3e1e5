/*
 * Turns a requirement push message into typed data read from the message's view model: text,
 * requirement state and company name. The factory wraps each incoming message, so the document
 * notification layer works with these fields instead of raw JSON.
 */
package ru.gardetra.sbis.notification.push.document.requirement

import ru.gardetra.sbis.notification.data.viewmodel.requirement.RequirementState
import ru.gardetra.sbis.notification.push.document.BaseDocumentPushData
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Данные пуша требования: текст, состояние требования, организация и тип уведомления.
 */
internal class RequirementPushData(message: PushNotificationMessage) : BaseDocumentPushData(message) {

    /**
     * A missing key and an empty value both end up as null, because an empty result from optString
     * is turned into null by ifEmpty.
     */
    override val text: String? = viewModel.optString("text").ifEmpty { null }

    /**
     * The key comes from RequirementState, so this value shares its meaning with the requirement
     * state model.
     */
    val state: Int = viewModel.optInt(RequirementState.STATE_KEY)

    /**
     * Same empty-to-null rule as text: a blank company name is treated as absent.
     */
    val companyName: String? = viewModel.optString("companyName").ifEmpty { null }
}

/** Разбирает пуш требования в [RequirementPushData]. */
internal class RequirementPushDataFactory : PushDataFactory<RequirementPushData> {

    /**
     * Parsing happens entirely in the data constructor; the factory adds no logic of its own.
     */
    override fun create(message: PushNotificationMessage): RequirementPushData = RequirementPushData(message)
}
