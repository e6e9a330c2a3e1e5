package ru.gardetra.sbis.design_dialogs.dialogs.container

import android.os.Bundle

/**
 * Фрагмент, который принимает действия контента, открытого им в контейнере (например, выбор в окне фильтров).
 */
interface ContentActionHandler {

    /** Действие [actionId] с данными [data]. */
    fun onContentAction(actionId: String, data: Bundle?)
}
