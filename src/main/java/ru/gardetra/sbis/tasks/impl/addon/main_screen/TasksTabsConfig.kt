package ru.gardetra.sbis.tasks.impl.addon.main_screen

import androidx.annotation.StringRes
import ru.gardetra.sbis.tasks.impl.R

/**
 * Класс, описывающий конфигурацию списка задач
 *
 * @param onMeTitle идентификатор ресурса заголовка вкладки Мои задачи
 * @param hasOnMeCounters признак отображения счетчиков во вкладке Мои задачи
 * @param fromMeTitle идентификатор ресурса заголовка вкладки Мои задачи от меня
 * @param hasFromMeCounters признак отображения счетчиков во вкладке Мои задачи от меня
 */
data class TasksTabsConfig(@StringRes val onMeTitle: Int = R.string.tasks_impl_list_tab_my_tasks,
                           val hasOnMeCounters: Boolean = true,
                           @StringRes val fromMeTitle: Int = R.string.tasks_impl_list_tab_from_me,
                           val hasFromMeCounters: Boolean = hasOnMeCounters)
