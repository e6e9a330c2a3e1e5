package ru.gardetra.sbis.edo.timeline.decl

import ru.gardetra.sbis.list.view.section.Section

/**
 * Хранение списка сообщений таймлайна
 *
 * @property sections Список сообщений в виде секций списка
 * @property metadata Метаданные таймлайна
 */
class Timeline(
    val sections: List<Section>,
    val metadata: TimelineMetadata
)
