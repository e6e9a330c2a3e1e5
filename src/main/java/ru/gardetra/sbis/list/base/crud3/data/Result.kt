package ru.gardetra.sbis.list.base.crud3.data

/**
 * Состояние коллекции после изменения: элементы, заглушка и индикатор загрузки.
 *
 * @property items    элементы коллекции по порядку
 * @property stub     показанная заглушка; null - нет
 * @property throbber позиция индикатора загрузки; null - не показан
 */
data class Result<T>(
    val items: List<T>,
    val stub: StubType? = null,
    val throbber: ProgressPosition? = null
)
