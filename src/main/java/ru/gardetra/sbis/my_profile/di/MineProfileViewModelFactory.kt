/*
 * Builds the profile screen's view model from Dagger-supplied collaborators, because
 * ViewModelProvider needs a factory to construct a view model that has constructor arguments. Only
 * one factory instance exists per MyProfileScope component. provideMineProfileViewModel passes it
 * with the fragment to ViewModelProvider, which calls create only when the fragment's store holds
 * no view model yet.
 */
package ru.gardetra.sbis.my_profile.di

import android.content.res.Resources
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import io.reactivex.subjects.Subject
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor
import ru.gardetra.sbis.my_profile.ui.MyProfileContract
import ru.gardetra.sbis.my_profile.util.ContactItemViewPool
import ru.gardetra.sbis.my_profile.util.SocialNetworkItemViewPool
import ru.gardetra.sbis.my_profile.viewmodel.MyProfileViewModel
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent

/**
 * Фабрика для создания объекта [MyProfileViewModel], который внутри использует dagger-зависимости.
 */
@MyProfileScope
class MineProfileViewModelFactory @Inject constructor(
    private val resources: Resources,
    private val interactor: MyProfileContract.Interactor,
    private val cadresInteractor: CadresInteractor,
    private val deviceUtils: DeviceUtils,
    private val uuid: UUID,
    private val contactsViewPool: ContactItemViewPool,
    private val socialNetworksViewPool: SocialNetworkItemViewPool,
    @Named(IS_TABLET)
    private val isTablet: Boolean,
    @Named(SHORT_VIEW_MODE)
    private val isShortViewMode: Boolean,
    private val contactChangedSubject: Subject<ContactChangedEvent>,
    private val motivationFeature: MotivationFeature?
) : ViewModelProvider.Factory {

    /**
     * modelClass is never checked: every request yields a MyProfileViewModel cast to T, so this
     * factory fits only requests for that class, as made in MyProfileModule.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments follow constructor order; the two Boolean flags are distinguished only by
        // their @Named qualifiers.
        return MyProfileViewModel(
            resources,
            interactor,
            cadresInteractor,
            deviceUtils,
            uuid,
            contactsViewPool,
            socialNetworksViewPool,
            isTablet,
            isShortViewMode,
            contactChangedSubject,
            motivationFeature
        ) as T
    }
}
