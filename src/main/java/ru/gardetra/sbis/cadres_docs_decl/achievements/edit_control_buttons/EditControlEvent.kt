package ru.gardetra.sbis.cadres_docs_decl.achievements.edit_control_buttons

import androidx.fragment.app.FragmentManager

/** Сообщения, которые могут прийти к [AchievementsEditControlButtonsComponent] */
sealed class EditControlEvent {
    /** Изменить фазу отображения */
    class PhaseChangeCall(
        val callback: (FragmentManager) -> Unit
    ) : EditControlEvent()

    /** Ответ об изменении фазы по вызову [PhaseChangeCall] */
    class PhaseChangeResult(val isSuccess: Boolean) : EditControlEvent()

    /** Открыть экран выбора сообщений */
    object OpenMessages : EditControlEvent()

    /** Добавить вложения */
    object AddAttachments : EditControlEvent()

    /** Редактировать публикацию */
    object EditPublication : EditControlEvent()

    /** Добавить сотрудников */
    object AddEmployees : EditControlEvent()
}
