@file:JvmName("SerialNumberCounterBuilderKt")

package ru.gardetra.sbis.wrhdoc.presentation.serial_number_block.model

import android.text.Spannable

/**
 * DSL для создания счетчика серийных номеров для [SerialNumberCounterBuilder]
 */
fun serialNumberCounter(
    block: SerialNumberCounterBuilder.() -> Unit
): Spannable? {
    // Returns null when neither packageRatio nor snRatio produced text.
    return SerialNumberCounterBuilder().apply(block).build()
}
