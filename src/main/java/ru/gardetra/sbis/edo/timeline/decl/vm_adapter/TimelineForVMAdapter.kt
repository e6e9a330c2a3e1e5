package ru.gardetra.sbis.edo.timeline.decl.vm_adapter

import ru.gardetra.sbis.edo.timeline.decl.TimelineMetadata

/**
 * Набор данных самой таймлайн.
 *
 * @param items список отображаемых сообщений таймлайн.
 * @param metadata метаданные списка [items].
 */
class TimelineForVMAdapter(val items: List<Any>, val metadata: TimelineMetadata)
