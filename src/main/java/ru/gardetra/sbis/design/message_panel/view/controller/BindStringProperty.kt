/*
 * Copies each emitted string into a nullable String property; equal consecutive values are written
 * again, since nothing filters duplicates.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlin.reflect.KMutableProperty0

/**
 * Привязывает Flow<String> к MutableProperty<String?>
 */
internal suspend fun bindStringProperty(flow: Flow<String>, property: KMutableProperty0<String?>) {
    flow.collect {
        property.set(it)
    }
}
