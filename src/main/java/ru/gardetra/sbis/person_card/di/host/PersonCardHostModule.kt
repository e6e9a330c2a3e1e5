/*
 * Builds the two scoped objects of the person card host: the motivation router and the host
 * presenter. The module is created by hand with the host fragment and the UUID of the employee
 * whose profile is shown, and both values flow into the router and the presenter. Everything else
 * comes from the component's graph. Which card sections appear is decided here, from which
 * optional features the dependency supplies.
 */
package ru.gardetra.sbis.person_card.di.host

import android.content.Context
import androidx.fragment.app.Fragment
import dagger.Module
import dagger.Provides
import io.reactivex.subjects.Subject
import java.util.UUID
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.employee_common.cadres.interactor.CadresInteractor
import ru.gardetra.sbis.employee_common.data.EmployeeId
import ru.gardetra.sbis.mvvm.utils.BaseCommandRunner
import ru.gardetra.sbis.person_card.R
import ru.gardetra.sbis.person_card.contract.PersonCardDependency
import ru.gardetra.sbis.person_card.model.MotivationAndTasksInteractor
import ru.gardetra.sbis.person_card.ui.host.PersonCardHostContract
import ru.gardetra.sbis.person_card.ui.host.PersonCardHostPresenterImpl
import ru.gardetra.sbis.person_card.ui.motivation.EmployeeCardMotivationRouter
import ru.gardetra.sbis.person_decl.motivation.ui.MotivationRouter

/**
 * Модуль с зависимостями для хоста карточки сотрудника.
 *
 * @param fragment фрагмент карточки сотрудника
 * @param uuid идентификатор сотрудника на которого надо отобразить профиль
 */
@Module
class PersonCardHostModule(
    private val fragment: Fragment,
    private val uuid: UUID
) {

    /**
     * Built once per component. The tablet flag is read once, at creation, so the router keeps
     * that value for its whole lifetime.
     */
    @Provides
    @PersonCardHostScope
    fun provideMotivationRouter(context: Context, dependencies: PersonCardDependency) : MotivationRouter {
        // The features passed here may be null, since the dependency declares them nullable. The
        // later arguments are positional and must follow the order of the router's constructor.
        return EmployeeCardMotivationRouter(
            personUuid = uuid,
            fragmentsProvider = dependencies.motivationFeature,
            achievementsFeature = dependencies.achievementsFeature,
            docWebViewerFeature = dependencies.docWebViewerFeature,
            fragment,
            BaseCommandRunner(),
            DeviceConfigurationUtils.isTablet(context),
            R.id.person_card_container,
            R.id.profile_root_container
        )
    }

    @PersonCardHostScope
    @Provides
    fun providePersonProfilePresenter(
        motivationAndTasksInteractor: MotivationAndTasksInteractor,
        cadresInteractor: CadresInteractor,
        resourceProvider: ResourceProvider,
        dependency: PersonCardDependency,
        networkUtils: NetworkUtils,
        personIdSubject: Subject<EmployeeId>
    ): PersonCardHostContract.PersonCardHostPresenter {
        // Tabs are enabled only when the host supplies a motivation feature, and badges only when
        // it supplies a badges list. For example, a host with badges but no motivation feature
        // gives tabsEnabled false and badgesEnabled true.
        val hasMotivation = dependency.motivationFeature != null
        val hasBadges = dependency.badgesListFeature != null
        // hide() hands the presenter a read-only Observable view of the subject, so the presenter
        // can follow changes to the employee id but cannot emit into the subject.
        return PersonCardHostPresenterImpl(
            motivationAndTasksInteractor = motivationAndTasksInteractor,
            cadresInteractor = cadresInteractor,
            personUUID = uuid,
            resourceProvider = resourceProvider,
            tabsEnabled = hasMotivation,
            badgesEnabled = hasBadges,
            networkUtils = networkUtils,
            personIdObservable = personIdSubject.hide()
        )
    }
}
