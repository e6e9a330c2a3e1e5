package ru.gardetra.sbis.tasks.decl.milestones

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 *  Результат фильтрации списка вех по категории состояния
 */
@Parcelize
enum class MilestoneCombinedState : Parcelable {
    /**
     * Не фильтруется
     */
    ALL,
    /**
     * Активная - выборка состояний: На старте, В процессе, Планируется
     */
    ACTIVE,
    /**
     * В процессе
     */
    IN_PROGRESS,
    /**
     * Планируется
     */
    PLANNING,
    /**
     * Выполнена
     */
    CLOSED;
}
