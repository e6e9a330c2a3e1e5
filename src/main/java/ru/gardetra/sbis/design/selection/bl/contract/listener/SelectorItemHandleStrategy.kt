package ru.gardetra.sbis.design.selection.bl.contract.listener

import java.io.Serializable

/**
 * Стратегия обработки нажатий на элементы: для каждого элемента говорит, как обработать нажатие.
 * Передаётся в аргументах фрагмента, поэтому сериализуема.
 */
fun interface SelectorItemHandleStrategy<DATA> : Serializable {

    /** Стратегия обработки нажатия на [item]. */
    fun getHandleStrategy(item: DATA): ClickHandleStrategy
}
