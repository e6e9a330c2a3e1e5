/*
 * Assigns each recipients view data emitted by the flow to a nullable property; because the flow
 * type is non-null, collection only replaces the value and never resets it to null.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlin.reflect.KMutableProperty0
import ru.gardetra.sbis.design.message_panel.decl.recipients.RecipientsView.RecipientsViewData

/**
 * Привязывает Flow<RecipientsViewData> к MutableProperty<RecipientsViewData?>
 */
internal suspend fun bindRecipientsViewDataProperty(flow: Flow<RecipientsViewData>, property: KMutableProperty0<RecipientsViewData?>) {
    flow.collect {
        property.set(it)
    }
}
