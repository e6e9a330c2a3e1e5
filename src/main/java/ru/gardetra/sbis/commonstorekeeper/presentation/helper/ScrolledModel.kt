/*
 * Pairs a vertical scroll delta dy with a computeVerticalScrollOffset value.
 */
package ru.gardetra.sbis.commonstorekeeper.presentation.helper

class ScrolledModel(
    val dy: Int,
    val computeVerticalScrollOffset : Int
)
