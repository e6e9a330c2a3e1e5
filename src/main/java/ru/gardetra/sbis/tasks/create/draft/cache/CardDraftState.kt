package ru.gardetra.sbis.tasks.create.draft.cache

import android.os.Parcelable

import java.util.Date

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.tasks.create.milestones.MilestoneShort

/**
 * DTO для кеширования состояния компонентов инфо-блока формы
 */
@Parcelize
data class CardDraftState(
        val executors: CardDraftExecutors,
        val term: Date?,
        val milestones: List<MilestoneShort>,
        val description: String
) : Parcelable
