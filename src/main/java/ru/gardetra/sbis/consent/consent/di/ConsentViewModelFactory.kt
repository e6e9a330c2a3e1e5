/*
 * Builds ConsentViewModel from the component's router and config when ConsentModule asks
 * ViewModelProviders for it.
 */
package ru.gardetra.sbis.consent.consent.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

import ru.gardetra.sbis.consent.consent.ConsentRouter
import ru.gardetra.sbis.consent.consent.ConsentViewModel
import ru.gardetra.sbis.login.common.utils.ConsentConfig

/**
 * Фабрика для [ConsentViewModel]
 */
class ConsentViewModelFactory @Inject constructor(
    private val router: ConsentRouter,
    private val consentConfig: ConsentConfig
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every requested class gets a ConsentViewModel, so the cast is correct only when
        // modelClass is ConsentViewModel, as ConsentModule requests.
        @Suppress("UNCHECKED_CAST")
        return ConsentViewModel(router, consentConfig) as T
    }
}
