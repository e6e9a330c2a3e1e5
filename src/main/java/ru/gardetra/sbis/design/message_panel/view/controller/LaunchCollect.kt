package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Collect flow [this] and set results to [collector] in a coroutine.
 */
internal inline fun <T> Flow<T>.launchCollect(scope: CoroutineScope, crossinline collector: (T) -> Unit) =
    scope.launch {
        // Runs until the flow completes or the scope or the returned Job is cancelled.
        collect { collector(it) }
    }
