/*
 * Holds an editable working copy of a CardDraftState. The private constructor forces creation
 * through fromImmutable, which copies milestones into a new list, and copyToImmutable copies them
 * again into a fresh ArrayList, so this object and the states it produces never share a milestone
 * list. Executors and term are passed by reference both ways.
 */
package ru.gardetra.sbis.tasks.create.draft

import java.util.Date
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftExecutors
import ru.gardetra.sbis.tasks.create.draft.cache.CardDraftState
import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort

/**
 * Мутабельное состояние шага "Черновик"
 */
class CardDraftMutableState private constructor(
    executors: CardDraftExecutors,
    val milestones: MutableList<MilestoneShort>,
    term: Date?,
    description: String
) {
    var executors: CardDraftExecutors = executors
    var term: Date? = term
    var description: String = description

    companion object {

        /**
         * Получает мутабельное состояние шага "Черновик" из иммутабельного состояния.
         */
        fun fromImmutable(
            state: CardDraftState
        ): CardDraftMutableState = CardDraftMutableState(
            executors = state.executors,
            milestones = state.milestones.toMutableList(),
            term = state.term,
            description = state.description
        )
    }

    /**
     * Преобразует к иммутабельному состоянию шага "Черновик".
     */
    fun copyToImmutable(): CardDraftState = CardDraftState(
        executors = executors,
        term = term,
        milestones = ArrayList(milestones),
        description = description
    )
}
