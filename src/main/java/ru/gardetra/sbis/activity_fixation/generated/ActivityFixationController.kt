package ru.gardetra.sbis.activity_fixation.generated

import kotlin.jvm.JvmStatic

/**
 * Контроллер фиксации активности пользователя.
 */
abstract class ActivityFixationController {

    /** Отметить активность текущего пользователя. */
    abstract fun sendActivity()

    companion object {
        @JvmStatic
        external fun instance(): ActivityFixationController
    }
}
