package ru.gardetra.sbis.settings_screen_decl

import android.content.Intent
import android.content.res.Resources

/**
 * Коды запроса пользователю информации или действий на основе полученного результата.
 *
 * @param requestCode код запроса, пользователь должен ответить тем же кодом;
 * @param action лямбда для обработки ответа пользователя.
 */
class RequestCodeWithAction(
    val requestCode: Int,
    val action: (resources: Resources, delegate: Delegate, intent: Intent?) -> Unit
)
