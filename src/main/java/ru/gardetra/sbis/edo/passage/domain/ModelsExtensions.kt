package ru.gardetra.sbis.edo.passage.domain

import java.util.UUID
import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.passage.base.illegalState
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.Phase

/**
 * Найти следующий этап (можно безопасно использовать для фильтрации).
 */
internal fun Passage.findNextPhase(uuid: UUID): Phase? {
    // Returns the first target phase with this uuid, or null if none matches.
    return toPhases.find { it.uuid == uuid }
}

/**
 * Найти следующий этап (требовать его существования минимально безопасно).
 */
internal fun Passage.safeRequireNextPhase(uuid: UUID): Phase? {
    // When no phase matches, the result of illegalState is returned, so callers still get Phase?
    // and must handle null.
    return findNextPhase(uuid) ?: illegalState("Next phase with uuid $uuid not found", null)
}

/**
 * Есть ли среди этапов перехода этап без исполнителей.
 */
internal fun Passage.getNoExecutors(): Boolean =
    this.toPhases.run { isNotEmpty() && any { it.getUniqueExecutors().isEmpty() } }

/**
 * Исполнители этапа: удаление дублей с сохранением порядка.
 */
internal fun Phase.getUniqueExecutors(): List<DocFace> {
        // Executors are deduplicated by uuid, keeping the first occurrence. For example, [A(u1),
        // B(u2), C(u1)] gives [A, B]. A null uuid counts as one key, so only the first executor
        // without a uuid stays.
        val indicatorUuidTable = mutableSetOf<UUID?>()
        val indicatorList = mutableListOf<DocFace>()
        this.executors.forEach {
            if (indicatorUuidTable.add(it.uuid)) {
                indicatorList.add(it)
            }
        }
        return indicatorList
    }

/**
 * Результат выполнения действия "получить доступные согласования" в единственном числе?
 * @return да, если согласование единственное с единственным этапом
 */
internal val List<Passage>.isSinglePassageToSinglePhase get() = size == 1 && first().toPhases.size == 1

/**
 * Результат выполнения действия "получить доступные согласования" в единственном числе, но с вариацией по этапам?
 * @return да, если согласование единственное с несколькими этапами
 */
internal val List<Passage>.isSinglePassageToMultiPhase get() = size == 1 && first().toPhases.size > 1

/**
 * Обязателен ли комментарий в первом согласовании из списка (если такое существует).
 * @return да, если нужно добавить комментарий
 */
internal val List<Passage>.isFirstPassageNeedComment get() = any() && first().needComment
