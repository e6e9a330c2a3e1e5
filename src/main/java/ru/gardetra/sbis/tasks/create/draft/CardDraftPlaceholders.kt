package ru.gardetra.sbis.tasks.create.draft

import android.content.res.Resources
import ru.gardetra.sbis.tasks.create.R

/**
 * Все плейсхолдеры, используемые в карточке черновика.
 */
data class CardDraftPlaceholders(
    /**
     * Пейсхолдер о том, что веха не выбрана.
     */
    val milestonesEmpty: String,

    /**
     * Шаблон для отображения срока или временного интервала выполнения задачи.
     */
    val termFormat: String,

    /**
     * Сообщение поля срока выполнения задачи при условии, что до этого пользователь не выбирал значений.
     */
    val termEmpty: String,

    /**
     * Сообщение ошибки, если она не известна.
     */
    val errorDefault: String,

    /**
     * Сообщение ошибки, если просто не хватило взять поле заполненным.
     */
    val errorRequiredField: String
) {

    /**
     * Resolves every string once, for the configuration current at construction. Each value is a
     * plain string, so a later locale or configuration change is not reflected until a new
     * instance is built from fresh resources.
     */
    public constructor(resources: Resources) : this(
        milestonesEmpty = resources.getString(R.string.tasks_create_draft_milestone_empty),
        termFormat = resources.getString(R.string.task_create_draft_term_format),
        termEmpty = resources.getString(R.string.task_create_draft_term_empty),
        errorDefault = resources.getString(R.string.tasks_create_something_went_wrong),
        errorRequiredField = resources.getString(R.string.tasks_create_field_required)
    )
}
