package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Collect flow [this] and set results to [collector] in a coroutine. Only changed values are passed to [collector].
 */
internal inline fun <T> Flow<T>.launchDistinctCollect(scope: CoroutineScope, crossinline collector: (T) -> Unit) =
    scope.launch {
        // Consecutive values are compared with equals. The first value is always delivered, and a
        // repeat passes again after a different value.
        distinctUntilChanged().collect { collector(it) }
    }
