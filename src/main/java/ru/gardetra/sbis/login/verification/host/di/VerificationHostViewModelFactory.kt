/*
 * A ViewModelProvider.Factory that builds VerificationHostViewModel from the repository, router
 * and ContactVerifiedEvent subject injected by the host component. It is needed because the view
 * model takes these arguments in its constructor.
 */
package ru.gardetra.sbis.login.verification.host.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import io.reactivex.subjects.Subject

import javax.inject.Inject

import ru.gardetra.sbis.login.verification.host.data.VerificationRepository
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostRouter
import ru.gardetra.sbis.login.verification.host.presentation.VerificationHostViewModel
import ru.gardetra.sbis.verification_decl.verification.ContactVerifiedEvent

/**
 * Фабрика для [VerificationHostViewModel]
 *
 */
internal class VerificationHostViewModelFactory @Inject constructor(
    private val repository: VerificationRepository,
    private val hostRouter: VerificationHostRouter,
    private val newContactEvent: Subject<ContactVerifiedEvent>
) : ViewModelProvider.Factory {

    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // Classes are matched by equality, so a subclass or any other ViewModel type throws
        // IllegalArgumentException instead of being built.
        return when (modelClass) {
            VerificationHostViewModel::class.java ->
                VerificationHostViewModel(repository, hostRouter, newContactEvent) as VM
            else -> throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
        }
    }
}
