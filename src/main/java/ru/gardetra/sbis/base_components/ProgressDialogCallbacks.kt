package ru.gardetra.sbis.base_components

/**
 * Обработчик закрытия окна ожидания [BaseProgressDialogFragment]: его реализует фрагмент или активность,
 * которые окно показывают.
 */
interface ProgressDialogCallbacks {

    /** Окно ожидания отменено пользователем. */
    fun onProgressDialogCancel()

    /** Окно ожидания закрыто. */
    fun onProgressDialogDismiss()
}
