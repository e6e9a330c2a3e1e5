package ru.gardetra.sbis.document.decl.repository

import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsDI
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.edo.timeline.decl.TimelineDI
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Провайдер компонентов канбана документов ЭДО.
 */
interface DocumentEdoProvider: Feature {
    /**
     * Создать компонент отображения таймлайна.
     */
    fun createTimelineDI(): TimelineDI

    /**
     * Создать компонент отображения связанных документов.
     */
    fun createLinkedDocsDI(): LinkedDocsDI

    /**
     * Создать компонент отображения пути согласования.
     */
    fun createPassageDI(): PassageDI
}
