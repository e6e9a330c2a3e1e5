/*
 * Supplies the injected repository and host router to VerificationListViewModel when a
 * ViewModelProvider asks for that class. Any other requested class raises
 * IllegalArgumentException.
 */
package ru.gardetra.sbis.login.verification.list.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import ru.gardetra.sbis.login.verification.host.data.VerificationRepository
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostRouter
import ru.gardetra.sbis.login.verification.list.presentation.VerificationListViewModel

class VerificationListViewModelFactory @Inject constructor(
    private val repository: VerificationRepository,
    private val hostRouter: VerificationHostRouter
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The match is on the exact class, so a subclass or any other view model falls to the else
        // branch. The unchecked cast to T holds because only the requested class is ever built.
        return when (modelClass) {
            VerificationListViewModel::class.java -> VerificationListViewModel(repository, hostRouter)
            else -> throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        } as T
    }
}
