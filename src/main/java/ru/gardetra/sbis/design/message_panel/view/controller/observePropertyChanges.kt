/*
 * Writes each distinct value of a Boolean flow into the given mutable property, so that property
 * follows the flow while collection runs.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.reflect.KMutableProperty0

/**
 * Set [property] by [this] flow.
 */
internal suspend fun Flow<Boolean>.observePropertyChanges(property: KMutableProperty0<Boolean>) {
    // Repeated values are skipped, so the emissions true, true, false set the property only twice.
    distinctUntilChanged().collect(object : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            property.set(value)
        }
    })
}
