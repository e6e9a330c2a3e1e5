/*
 * Supplies the graph of the person card fragment: the interactor, the view model, the cadres and
 * motivation delegates, and the fragment's own listeners and resources. The module holds the
 * fragment and reads from it only when a binding is resolved. The fragment must therefore be
 * attached before any binding that uses its context or resources is requested. Scoped bindings are
 * built once per component, while unscoped ones read the fragment again on each request. The view
 * model comes from PersonCardViewModelFactory, which draws on the delegates and the interactor
 * provided here.
 */
package ru.gardetra.sbis.person_card.di.person_card

import android.content.res.Resources
import androidx.lifecycle.ViewModelProviders
import dagger.Module
import dagger.Provides
import java.util.UUID
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor
import ru.gardetra.sbis.person_card.contract.PersonCardDependency
import ru.gardetra.sbis.person_card.model.MotivationAndTasksInteractor
import ru.gardetra.sbis.person_card.model.PersonCardInteractor
import ru.gardetra.sbis.person_card.ui.PersonCardContract
import ru.gardetra.sbis.person_card.ui.PersonCardFragment
import ru.gardetra.sbis.person_card.ui.adapter.ContactsAdapter
import ru.gardetra.sbis.person_card.ui.adapter.SocialNetworksAdapter
import ru.gardetra.sbis.person_card.viewmodel.PersonCardViewModel
import ru.gardetra.sbis.person_card.viewmodel.ProfileFabButtonsClickListener
import ru.gardetra.sbis.person_card.viewmodel.cadres.CadresDelegate
import ru.gardetra.sbis.person_card.viewmodel.motivation.MotivationAndTasksDelegate
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.profile_service.controller.PersonCardControllerWrapper

/**
 * Модуль фрагмента профиля сотрудника.
 *
 */
@Module
class PersonCardModule(private val fragment: PersonCardFragment) {

    /**
     * Scoped, so every injection within one component gets the same interactor instance.
     */
    @Provides
    @PersonCardFragmentScope
    fun provideAlienProfileInteractor(
        dependency: PersonCardDependency,
        personCardControllerWrapper: PersonCardControllerWrapper,
        activityStatusConductor: ActivityStatusConductor
    ): PersonCardContract.Interactor =
        PersonCardInteractor(
            dependency,
            personCardControllerWrapper,
            activityStatusConductor
        )

    /**
     * Unscoped, so each request reads fragment.personUUID again. This is the UUID the view model
     * factory receives.
     */
    @Provides
    fun provideAlienProfileUuid(): UUID = fragment.personUUID

    /**
     * ViewModelProviders returns the view model already kept for this fragment if one exists, and
     * calls the factory only when none does. The instance can therefore outlive this component,
     * for example across a configuration change.
     */
    @Provides
    @PersonCardFragmentScope
    fun provideAlienProfileViewModel(factory: PersonCardViewModelFactory): PersonCardViewModel =
        ViewModelProviders.of(fragment, factory).get(PersonCardViewModel::class.java)

    @Provides
    @PersonCardFragmentScope
    fun provideCadresDelegate(interactor: CadresInteractor): CadresDelegate {
        // requireContext throws IllegalStateException when the fragment is not attached, so this
        // binding can be resolved only after attachment.
        val context = fragment.requireContext()
        val isTablet = DeviceConfigurationUtils.isTablet(context)
        // On tablets skipAccessCheck is true and the access check is skipped; on phones it is
        // false.
        return CadresDelegate(
            interactor = interactor,
            uuid = fragment.personUUID,
            skipAccessCheck = isTablet
        )
    }

    /**
     * Returns whatever listener the fragment holds at the moment of injection.
     */
    @Provides
    fun provideContactClickListener(): ContactsAdapter.OnItemClickListener = fragment.contactClickListener

    /**
     * Returns the fragment itself, which is why PersonCardFragment must implement
     * ProfileFabButtonsClickListener.
     */
    @Provides
    fun provideFabButtonsClickListener(): ProfileFabButtonsClickListener = fragment

    /**
     * Each flag follows whether its feature is present. For example, a host with a tasks feature
     * but no motivation or badges feature yields tasksEnabled true, motivationEnabled false and
     * isBadgesEnabled false.
     */
    @Provides
    @PersonCardFragmentScope
    fun provideMotivationDelegate(
        dependency: PersonCardDependency,
        interactor: MotivationAndTasksInteractor,
        rxBus: RxBus
    ): MotivationAndTasksDelegate = MotivationAndTasksDelegate(
        interactor = interactor,
        uuid = fragment.personUUID,
        motivationEnabled = dependency.motivationFeature != null,
        isBadgesEnabled = dependency.badgesListFeature != null,
        tasksEnabled = dependency.taskFeature != null,
        rxBus = rxBus
    )

    /**
     * Fragment.getResources needs an attached fragment, so resolving this binding before
     * attachment throws.
     */
    @Provides
    fun provideResources(): Resources = fragment.resources

    /**
     * Returns whatever listener the fragment holds at the moment of injection.
     */
    @Provides
    fun provideSocialNetworkClickListener(): SocialNetworksAdapter.OnItemClickListener =
        fragment.socialNetworkClickListener
}
