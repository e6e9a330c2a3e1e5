/*
 * Supplies ViewModelProvider with RegulationsViewModel instances built on the given repository;
 * create ignores modelClass and always returns a RegulationsViewModel cast to T.
 */
package ru.gardetra.sbis.tasks.create.regulations

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository

internal class RegulationsViewModelFactory(private val repository: RegulationsRepository) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = RegulationsViewModel(repository) as T
}
