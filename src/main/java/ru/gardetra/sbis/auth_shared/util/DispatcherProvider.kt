package ru.gardetra.sbis.auth_shared.util

import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Диспетчеры корутин: фоновая загрузка и главный поток.
 */
class DispatcherProvider @Inject constructor() {

    val io: CoroutineDispatcher = Dispatchers.IO

    val ui: CoroutineDispatcher = Dispatchers.Main
}
