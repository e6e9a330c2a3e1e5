/*
 * Mirrors a Boolean flow into a non-null property by setting it on each emission.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlin.reflect.KMutableProperty0

/**
 * Привязывает Flow<Boolean> к MutableProperty<Boolean>
 */
internal suspend fun bindBooleanPropertyAlt(flow: Flow<Boolean>, property: KMutableProperty0<Boolean>) {
    // Does not return until the flow completes or collection is cancelled.
    flow.collect {
        property.set(it)
    }
}
