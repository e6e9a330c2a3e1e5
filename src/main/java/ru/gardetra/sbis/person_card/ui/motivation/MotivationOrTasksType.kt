package ru.gardetra.sbis.person_card.ui.motivation

import androidx.annotation.StringRes
import ru.gardetra.sbis.design.R

/**
 * Типы элементов Мотивации и Задач.
 *
 * @property icon строковый ресурс иконки
 *
 */
enum class MotivationOrTasksType(@StringRes val icon: Int) {
    TASKS(R.string.design_mobile_icon_tasks_black),
    SALARY(R.string.design_mobile_icon_mix_payment),
    /**
     * -1 is not a valid resource id, so EMPTY's icon must not be looked up.
     */
    EMPTY(-1);
}
