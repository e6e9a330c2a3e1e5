package ru.gardetra.sbis.login.common.utils

import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Канал события "интерфейс авторизации завершил работу".
 */
interface AuthUiCompletedChannel : Feature {

    val authCompletedChannel: SingleLiveEvent<Unit?>?
}
