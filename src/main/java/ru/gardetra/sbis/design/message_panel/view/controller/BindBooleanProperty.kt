/*
 * Writes every Boolean the flow emits into the given property, in the order the values arrive.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlin.reflect.KMutableProperty0

/**
 * Привязывает Flow<Boolean> к MutableProperty<Boolean>
 */
internal suspend fun bindBooleanProperty(flow: Flow<Boolean>, property: KMutableProperty0<Boolean>) {
    // Suspends until the flow completes or the collecting coroutine is cancelled.
    flow.collect {
        property.set(it)
    }
}
