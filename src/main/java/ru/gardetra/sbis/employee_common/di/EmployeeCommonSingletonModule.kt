package ru.gardetra.sbis.employee_common.di

import dagger.Module
import dagger.Provides
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import kotlin.Pair
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.data.mapper.base.BaseItemMapper
import ru.gardetra.sbis.dictionaries.generated.CityController
import ru.gardetra.sbis.employee_common.data.EmployeeId
import ru.gardetra.sbis.employee_common.data.PersonPermissionResult
import ru.gardetra.sbis.employees.generated.PersonCardController
import ru.gardetra.sbis.person_decl.profile.event.ContactChangedEvent

/**
 * Every provider is scoped, so each subject is created once per component and shared by everything
 * injected from it.
 */
@Module
internal class EmployeeCommonSingletonModule {

    /**
     * Предоставляет перечень зависимостей для работы контроллера города
     */
    @Provides
    @EmployeeCommonSingletonScope
    fun provideCityController(): DependencyProvider<CityController> {
        // Passes a lambda that calls CityController.instance(), rather than the controller itself.
        return DependencyProvider.create { CityController.instance() }
    }

    /**
     * Предоставляет Subject, выдающий информацию о существовании бейджей (сертификатов, образовательных документов) по
     * ранее переданному id загруженного сотрудника
     */
    @Provides
    @EmployeeCommonSingletonScope
    fun provideBadgesIsExistSubject(): Subject<Boolean> {
        // Late subscribers receive the last reported value. Nothing is emitted until the first
        // value arrives.
        return BehaviorSubject.create()
    }

    /**
     * Предоставляет Subject, выдающий информацию, что контакт был изменений
     */
    @Provides
    @EmployeeCommonSingletonScope
    fun provideContactEventsSubject(): Subject<ContactChangedEvent> {
        // Change events are not replayed, so only current subscribers see them.
        return PublishSubject.create()
    }

    /**
     * Предоставляет Subject, выдающий информацию о id загруженного сотрудника
     */
    @Provides
    @EmployeeCommonSingletonScope
    fun providePersonIdSubject(): Subject<EmployeeId> {
        // Keeps the last loaded employee id, so screens subscribing later still receive it.
        return BehaviorSubject.create()
    }

    /**
     * Предоставитель мапера из [BaseBundle] в [BaseItem], из [BaseItem] в [Person] и обратно
     */
    @Provides
    @EmployeeCommonSingletonScope
    fun provideBaseItemMapper(): BaseItemMapper {
        return BaseItemMapper()
    }

    /**
     * Предоставитель Subject, выдающий полное имя и фото загруженного сотрудника
     */
    @Provides
    @EmployeeCommonSingletonScope
    fun providePersonFullNameAndPhotoSubject(): Subject<Pair<String, String?>> {
        // Keeps the last name and photo pair. The photo part may be null.
        return BehaviorSubject.create()
    }

    /**
     * Предоставитель [PersonCardController]
     */
    @Provides
    @EmployeeCommonSingletonScope
    fun providePersonCardController(): DependencyProvider<PersonCardController> =
            DependencyProvider.create { PersonCardController.instance() }

    /**
     * Предоставитель Subject, выдающий информацию о доступе к карточке
     */
    @Provides
    @EmployeeCommonSingletonScope
    fun providePersonCardPermissionSubject(): Subject<PersonPermissionResult> {
        // Permission results are not replayed, so a result sent before anyone subscribes is
        // dropped.
        return PublishSubject.create()
    }
}
