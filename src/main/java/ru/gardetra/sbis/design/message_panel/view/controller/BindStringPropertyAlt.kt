/*
 * Binds a string flow to a non-null String property, setting it once per emission until the flow
 * ends.
 */
package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlin.reflect.KMutableProperty0

/**
 * Привязывает Flow<String> к MutableProperty<String>
 */
internal suspend fun bindStringPropertyAlt(flow: Flow<String>, property: KMutableProperty0<String>) {
    flow.collect {
        property.set(it)
    }
}
