package ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.interactor

import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption

/**
 * Пункты окна опций, выбор которых меняет состояние: после выбора пункты показываются заново.
 */
interface MutableOptionsInteractor<T : BottomSheetOption> {

    /** Пункты в текущем состоянии. */
    fun getOptions(): List<T>

    /** Выбран пункт [option]; возвращает пункты в новом состоянии. */
    fun selectOption(option: T): List<T>
}
