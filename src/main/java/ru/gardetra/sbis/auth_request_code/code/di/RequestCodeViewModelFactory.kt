/*
 * Creates RequestCodeViewModel from dependencies injected into its constructor, for use by
 * ViewModelProvider in RequestCodeModule. Dagger fills every constructor argument from the
 * fragment-scoped graph, and closeOnBackPress is read from the binding qualified by that name.
 * create passes them all straight into the view model's constructor in a fixed order.
 */
package ru.gardetra.sbis.auth_request_code.code.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.auth_request_code.code.data.BasePinCodeRepository
import ru.gardetra.sbis.auth_request_code.code.presentation.RequestCodeRouter
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.RequestCodeViewModel
import ru.gardetra.sbis.auth_request_code.code.presentation.viewmodel.automate.Automate
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.ErrorHandler
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.delegates.OnFocusKeyboardHiding
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature
import ru.gardetra.sbis.verification_decl.auth.auth_social.SocialViewModel

/**
 * Scoped to the fragment component, so a single factory instance, with the dependencies captured
 * at that time, serves every create call.
 */
@FragmentScope
internal class RequestCodeViewModelFactory @Inject constructor(
    private val router: RequestCodeRouter,
    private val errorHandler: ErrorHandler,
    private val automate: Automate,
    private val resourceProvider: ResourceProvider,
    private val socialViewModelDelegate: SocialViewModel,
    private val keyboardHidingDelegate: OnFocusKeyboardHiding,
    private val pinCodeFeature: PinCodeFeature<Any>,
    private val pinCodeRepository: BasePinCodeRepository,
    @Named("closeOnBackPress") private val closeOnBackPress: Boolean
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a RequestCodeViewModel is always returned, so the unchecked cast
     * holds only when T is RequestCodeViewModel, as in provideViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            RequestCodeViewModel(
                    router,
                    resourceProvider,
                    socialViewModelDelegate,
                    errorHandler,
                    automate,
                    keyboardHidingDelegate,
                    pinCodeFeature,
                    pinCodeRepository,
                    closeOnBackPress
            ) as T
}
