package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.reflect.KMutableProperty0

/**
 * Присвоение значения поля данных поступающим значениям.
 *
 * @param flow поток данных с наблюдением
 * @param property рефлексия геттера/сеттера целых чисел
 */
internal suspend fun bindOffset(flow: Flow<Int>, property: KMutableProperty0<Int>) {
    // Repeated equal offsets are skipped, so the setter runs only on actual change.
    flow.distinctUntilChanged().collect {
        property.set(it)
    }
}
