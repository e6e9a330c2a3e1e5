package ru.gardetra.sbis.platform.generated

import kotlin.jvm.JvmStatic

/**
 * User-Agent запросов приложения, составленный ядром из сведений о приложении и устройстве.
 */
abstract class UserAgentHelper {

    companion object {
        @JvmStatic
        external fun getUserAgent(): String
    }
}
