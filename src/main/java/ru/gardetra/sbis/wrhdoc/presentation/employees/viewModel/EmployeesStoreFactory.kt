/*
 * Creates an EmployeesStore from the given ids for any requested class; the cast is unchecked.
 */
package ru.gardetra.sbis.wrhdoc.presentation.employees.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Factory для создания экземпляра [EmployeesStore]
 */
internal class EmployeesStoreFactory(private val ids: Set<Long>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = EmployeesStore(ids) as T
}
