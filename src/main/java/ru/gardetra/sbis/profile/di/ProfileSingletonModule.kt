/*
 * Supplies the profile component's app-scoped objects: the profile repository, a publish subject
 * for contact change events, wrappers over the person and employee profile controllers, and the
 * activity status chain. Each controller is obtained through its static instance() call inside a
 * DependencyProvider. The wrappers and the repository receive those providers rather than the
 * controllers themselves.
 */
package ru.gardetra.sbis.profile.di

import dagger.Module
import dagger.Provides
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.activity_status.generated.ActivityStatusController
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.person_decl.profile.ActivityStatusRxManager
import ru.gardetra.sbis.person_decl.profile.ProfileRepository
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent
import ru.gardetra.sbis.profile.controllers.EmployeeProfileControllerWrapperImpl
import ru.gardetra.sbis.profile.controllers.PersonControllerWrapperImpl
import ru.gardetra.sbis.profile.data.ActivityStatusProvider
import ru.gardetra.sbis.profile.data.ControllerActivityStatusRxManager
import ru.gardetra.sbis.profile.repository.ProfileRepositoryImpl
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.profiles.generated.EmployeeProfileController
import ru.gardetra.sbis.profiles.generated.PersonController
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Модуль с бизнес-логикой работы с данными профиля сотрудника/пользователя для инициализации модуля Зависимостей Даггера.
 * Контекст здесь хранится на уровне жизни приложения, но отдельно от основного подключения модулей.
 */
@Module
class ProfileSingletonModule {

    /**
     * The repository receives the provider from getPersonControllerWrapper below, so it shares
     * that app-scoped wrapper provider.
     */
    @Provides
    @PerApp
    fun provideProfileRepository(personControllerWrapperProvider: DependencyProvider<PersonControllerWrapper>): ProfileRepository =
        ProfileRepositoryImpl(personControllerWrapperProvider)

    /** @SelfDocumented Получение publish-subject.*/
    @Provides
    @PerApp
    fun provideContactEventsSubject(): Subject<ContactChangedEvent> = PublishSubject.create()

    /** @SelfDocumented Получение обёртки для работы с контроллером получения профиля сотрудника.*/
    @Provides
    @PerApp
    fun getEmployeeProfileControllerWrapper(
        employeeProfileControllerProvider: DependencyProvider<EmployeeProfileController>,
        personControllerProvider: DependencyProvider<PersonController>,
        loginInterface: LoginInterface
    ): DependencyProvider<EmployeeProfileControllerWrapper> = DependencyProvider.create {
        // The employee profile wrapper receives both controller providers plus LoginInterface,
        // which this module does not bind itself.
        EmployeeProfileControllerWrapperImpl(
            employeeProfileControllerProvider,
            personControllerProvider,
            loginInterface
        )
    }

    @Provides
    @PerApp
    fun providePersonController(): DependencyProvider<PersonController> = DependencyProvider.create { PersonController.instance() }

    /**
     * Follows the same pattern as providePersonController, for the employee profile controller.
     */
    @Provides
    @PerApp
    fun provideEmployeeProfileController(): DependencyProvider<EmployeeProfileController> = DependencyProvider.create { EmployeeProfileController.instance() }

    /** Получение обёртки для работы с контроллером получения данных профиля.*/
    @Provides
    @PerApp
    fun getPersonControllerWrapper(
        personControllerProvider: DependencyProvider<PersonController>,
        employeeProfileControllerProvider: DependencyProvider<EmployeeProfileController>
    ): DependencyProvider<PersonControllerWrapper> = DependencyProvider.create {
        // Arguments go person controller first, then employee profile controller, which is the
        // reverse of the employee profile wrapper's order.
        PersonControllerWrapperImpl(personControllerProvider, employeeProfileControllerProvider)
    }

    @PerApp
    @Provides
    fun provideActivityStatusRxManager(): ActivityStatusRxManager {
        // This controller provider is created locally and is not bound in the graph, so only the
        // rx manager sees it.
        val activityStatusControllerProvider = DependencyProvider.create { ActivityStatusController.instance() }
        return ControllerActivityStatusRxManager(activityStatusControllerProvider)
    }

    @PerApp
    @Provides
    fun provideActivityStatusConductor(manager: ActivityStatusRxManager?): ActivityStatusConductor {
        // The manager comes from provideActivityStatusRxManager, whose declared return type is
        // non-null.
        return ActivityStatusProvider(manager!!)
    }
}
