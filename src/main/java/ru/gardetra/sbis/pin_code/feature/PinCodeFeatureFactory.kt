/*
 * Builds a PinCodeFeatureImpl for ViewModelProvider, whatever model class is asked for, and passes
 * the repository supplier on unchanged, so a repository is obtained only when a check or retry
 * runs.
 */
package ru.gardetra.sbis.pin_code.feature

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.pin_code.decl.PinCodeRepository

/**
 * Фабрика [PinCodeFeatureImpl] над репозиторием, который даёт [repository].
 */
internal class PinCodeFeatureFactory<RESULT>(
    private val repository: () -> PinCodeRepository<RESULT>
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked, so asking for a class other than PinCodeFeatureImpl fails in the
     * caller with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PinCodeFeatureImpl(repository) as T
}
