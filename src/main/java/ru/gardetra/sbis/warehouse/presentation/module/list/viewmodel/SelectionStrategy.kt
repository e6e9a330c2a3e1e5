/*
 * Defines what a selection mode supports: marking, toggling, resetting and removing selected items
 * by their Long key.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel

import java.util.UUID

interface SelectionStrategy {

    val isDiscardResultNow: Boolean

    fun markAsSelected(warehouseBaseBtn: Long, uuid: UUID?)

    fun onChangeSelection(warehouseBaseBtn: Long, uuid: UUID?)

    fun onResetSelection(uuid: UUID?)

    fun removeSelection(warehouseBaseBtn: Long)
}
