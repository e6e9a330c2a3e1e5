package ru.gardetra.sbis.settings_screen_common.content.common

import android.content.Intent
import android.content.res.Resources
import ru.gardetra.sbis.settings_screen_decl.Delegate

/**
 * Функция-обработчик с идентификатором запроса.
 *
 * @property requestCode       Идентификатор запроса.
 * @property action            Обработчик результата.
 */
class RequestCodeWithViewAction<VIEW>(
    val requestCode: Int,
    val action: (Resources, Delegate, Intent?, VIEW) -> Unit
)
