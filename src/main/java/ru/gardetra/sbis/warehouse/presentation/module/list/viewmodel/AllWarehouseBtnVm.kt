/*
 * Declares a singleton object that has no members or state.
 */
package ru.gardetra.sbis.warehouse.presentation.module.list.viewmodel

object AllWarehouseBtnVm
