package ru.gardetra.sbis.tasks.impl.list.process

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.tasks.shared.impl.vm.Success

/**
 * Данные для обновления списка документов "К исполнению".
 */
internal sealed class ToProcessListUpdate : Success() {

    /**
     * Нет задач. Отображаем заглушку.
     * @param content контент для заглушки.
     */
    class Empty(val content: StubViewContent) : ToProcessListUpdate()

    /**
     * Список документов загружается. Отображаем прогресс бар.
     */
    object Progress : ToProcessListUpdate()

    /**
     * Список документов загружен.
     * @param items список документов.
     */
    class NonEmpty(val items: List<Any>) : ToProcessListUpdate()
}
