package ru.gardetra.sbis.profile.di

import dagger.Component
import io.reactivex.subjects.Subject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.person_decl.profile.ActivityStatusConductor
import ru.gardetra.sbis.person_decl.profile.ProfileRepository
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent
import ru.gardetra.sbis.profile.contract.ProfileDependency
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper

/**
 * Статичный компонент для обеспечения шаринга работы с профилями и изолированный контекст.
 * Здесь находятся зависимости, где конкретная реализация строго определена,
 * не нуждается во взаимодействиях с зависимостями приложения.
 */
@Component(modules = [ProfileSingletonModule::class], dependencies = [ProfileDependency::class])
@PerApp
interface ProfileSingletonComponent {

    /** Фабрика. */
    @Component.Factory
    interface Factory {
        /**
         * The ProfileDependency given here is the component's only external dependency. Any
         * binding not provided by ProfileSingletonModule, such as LoginInterface, must come from
         * it.
         */
        fun create(profileDependency: ProfileDependency): ProfileSingletonComponent
    }

    /** Репозиторий профилей сотрудников. */
    val profileRepository: ProfileRepository

    /** Subject событий изменения контактов. */
    val contactEventsSubject: Subject<ContactChangedEvent>

    /** Обертка для работы с контроллером получения профиля сотрудника. */
    val employeeProfileControllerWrapper: DependencyProvider<EmployeeProfileControllerWrapper>

    /** Обертка для работы с контроллером получения данных профиля. */
    val personControllerWrapper: DependencyProvider<PersonControllerWrapper>

    /**
     * The wrapper properties above are DependencyProvider values, so no wrapper is built until
     * get() is called. The conductor is backed by the ActivityStatusRxManager provided in the
     * module.
     */
    val activityStatusConductor: ActivityStatusConductor
}
