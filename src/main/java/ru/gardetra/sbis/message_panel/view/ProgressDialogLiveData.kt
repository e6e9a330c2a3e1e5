package ru.gardetra.sbis.message_panel.view

/**
 * Состояние диалога прогресса панели.
 *
 * @property isVisible диалог показан
 * @property message текст диалога
 */
data class ProgressDialogLiveData(
    val isVisible: Boolean,
    val message: String? = null
)
