package ru.gardetra.sbis.files_selection_pane_decl.data

import androidx.fragment.app.Fragment

/**
 * Запуск экрана выбора файлов из источника.
 */
interface ActivityLauncher {

    /** Запустить экран из [fragment] с кодом запроса [requestCode]. */
    fun startActivityForResult(fragment: Fragment, requestCode: Int)
}
