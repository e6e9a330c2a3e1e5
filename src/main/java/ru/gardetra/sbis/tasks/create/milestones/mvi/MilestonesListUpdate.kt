package ru.gardetra.sbis.tasks.create.milestones.mvi

/**
 * Получение данных.
 */
sealed class MilestonesListUpdate
