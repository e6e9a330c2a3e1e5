package ru.gardetra.sbis.tasks.impl.list

/**
 * Строки для свайп-меню задач.
 *
 * @property readText строка для кнопки "прочитано".
 * @property unreadText строка для кнопки "не прочитано".
 * @property toFolderText строка для кнопки "в папку".
 * @property executeText строка для кнопки "исполнить".
 * @property readFailText строка "не удалось сделать прочитанным".
 * @property unreadFailText строка "не удалось сделать непрочитанным".
 */
data class TaskListSwipeMenuData(
    val readText: String,
    val unreadText: String,
    val toFolderText: String,
    val executeText: String,
    val readFailText: String,
    val unreadFailText: String
)
