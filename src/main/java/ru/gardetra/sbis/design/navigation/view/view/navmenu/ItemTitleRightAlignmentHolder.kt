package ru.gardetra.sbis.design.navigation.view.view.navmenu

import io.reactivex.subjects.BehaviorSubject

/**
 * Контейнер с соответствием позиции и [BehaviorSubject] объектов,
 * хранящих правые кооринаты титульника N-го пункта в меню.
 * [BehaviorSubject] испускает новое значение, когда нужно корректировать позицию правого края титульника т. е. её смещение от левого края меню.
 *
 */
internal class ItemTitleRightAlignmentHolder {

    private val subjectsByPosition = mutableMapOf<Int, BehaviorSubject<Int>>()

    /**
     * Возвращает или создает [BehaviorSubject] для заданной позиции элемента меню.
     */
    fun getSubject(position: Int): BehaviorSubject<Int> {
        // The subject is created lazily and kept for the position, so a subscriber that arrives
        // before any value still gets the first value sent later.
        return subjectsByPosition[position] ?: BehaviorSubject.create<Int>().also {
            subjectsByPosition[position] = it
        }
    }

    /**
     * Устанавливает позицию правого края титульника для заданной позиции элемента меню и
     * оповещает подписчиков.
     */
    fun setItemRight(position: Int, right: Int) {
        // If no subject exists yet, one is stored holding the value, so a later getSubject
        // subscriber receives it at once.
        subjectsByPosition[position]?.onNext(right) ?: BehaviorSubject.create<Int>().apply {
            onNext(right)
            subjectsByPosition[position] = this
        }
    }
}
