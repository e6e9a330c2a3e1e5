package ru.gardetra.sbis.tasks.impl.list

/**
 * Информация о делегировании задач.
 */
sealed class Delegation {

    /**
     * Отсутствие делегированных задач.
     */
    object Empty : Delegation()

    /**
     * Делегация на других.
     * Задачи, которые делегированы другим лицам, делим. Пользователь их только наблюдает.
     *
     * @property action открыть список делегированных другим лицам задач.
     */
    data class Share(val action: () -> Unit) : Delegation()

    /**
     * Делегация от других.
     * Пользователю делегировали задачи. При нажатии на папку всплывает окно с кнопками:
     * > "Делиться и смотреть" - [action]
     * > "Отменить" - отмена самого действия
     *
     * @property name имя пользователя, сделавшего делегацию.
     * @property action открыть список задач для содержания.
     */
    data class Cancel(val name: String, val action: () -> Unit) : Delegation()
}
