/*
 * Builds SharedLoginVM with its injected dependencies. It is a saved-state factory seeded with the
 * fragment's arguments. As a result, the SavedStateHandle passed to the view model contains those
 * arguments, including any "ARG_SHARED_LIST" array. ResourceProvider and NetworkUtils are injected
 * as FeatureProviders and read with get() each time a view model is created.
 */
package ru.gardetra.sbis.auth_shared.ui

import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import ru.gardetra.sbis.auth_shared.ui.data.SharedUserMapper
import ru.gardetra.sbis.auth_shared.util.DispatcherProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.verification_decl.auth.auth_shared.AuthSharedFeature

/**
 * Фабрика для создания [SharedLoginVM]
 */
internal class SharedVmFactory @Inject constructor(
    private val sharedUserMapper: SharedUserMapper,
    private val sharedFeature: AuthSharedFeature,
    private val resourceProvider: FeatureProvider<ResourceProvider>,
    private val networkUtils: FeatureProvider<NetworkUtils>,
    private val router: SharedRouter,
    private val dispatcherProvider: DispatcherProvider,
    fragment: SharedLoginFragment
) : AbstractSavedStateViewModelFactory(fragment, fragment.arguments) {

    /**
     * The cast to T holds because the only returning branch is taken when modelClass is exactly
     * SharedLoginVM.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T = when (modelClass) {
        // Any other class, including a subclass of SharedLoginVM, reaches the else branch and
        // throws IllegalArgumentException.
        SharedLoginVM::class.java -> SharedLoginVM(
            sharedUserMapper,
            router,
            networkUtils.get(),
            dispatcherProvider,
            resourceProvider.get(),
            sharedFeature,
            handle
        )
        else -> throw IllegalArgumentException("Unsupported ViewModel type $modelClass")
    } as T

}
