package ru.gardetra.sbis.tasks.impl

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.regulations.RegulationsRepository
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs
import ru.gardetra.sbis.tasks.shared.impl.HostScope

/**
 * Компоненты для работы с реестром задач.
 */
@HostScope
@Component(
    dependencies = [TasksSingletonComponent::class],
    modules = [TasksModule::class]
)
/**
 * One instance per host (HostScope), built on top of the feature-wide TasksSingletonComponent.
 */
internal interface TasksComponent {

    @Component.Factory
    interface Factory {

        /**
         * Создание экземпляра [TasksComponent].
         *
         * @param singletonComponent Синглтон компонент фичи.
         * @param uniqueHostKey Уникальный ключ хоста компонента.
         * @param userOfEnvironment предоставляет данные о пользователе.
         * @param environment окружение, на котором запущен контрол.
         * @param isTablet используется ли функционал для планшета.
         *
         * @return Экземпляр [TasksComponent].
         */
        fun create(
            singletonComponent: TasksSingletonComponent,
            @BindsInstance @Named(UNIQUE_HOST_KEY) uniqueHostKey: String,
            @BindsInstance userOfEnvironment: UserOfEnvironment,
            @BindsInstance environment: TasksEnvironment,
            @BindsInstance @Named(IS_TABLET) isTablet: Boolean
        ): TasksComponent
    }

    /**
     * Репозиторий списка задач для работы с API.
     */
    val tasksRepository: TasksRepository

    /**
     * Репозиторий для работы с API количества задач на папках.
     */
    val foldersRepository: FoldersRepository

    /**
     * Репозиторий для работы с API фильтров реестра задач.
     */
    val filtersRepository: FiltersRepository

    /**
     * Обертка над провайдером [PersonControllerWrapper].
     */
    val personControllerWrapper: DependencyProvider<PersonControllerWrapper>

    /**
     * Внешние зависимости, например, зависимые фичи.
     */
    val dependency: TasksDependency

    /**
     * Центр пуш-уведомлений.
     */
    val pushCenter: PushCenter

    /**
     * Репозиторий регламентов.
     */
    val regulationsRepository: RegulationsRepository

    /**
     * Репозиторий боковой панели.
     */
    val sidePanelRepository: SidePanelRepository

    /**
     * Окружение, на котором запущен контрол.
     */
    val environment: TasksEnvironment

    /**
     * Фича выбора даты.
     */
    val datePickerFeature: DatePickerFeature

    /**
     * Контейнер для хранения информации о текущем состоянии реестра.
     */
    val tasksRegistryState: TasksRegistryState

    /**
     * Предоставляет данные о пользователе.
     */
    val userOfEnvironment: UserOfEnvironment

    /**
     * Ключ для идентификации на уровне компонента или же ключ хоста.
     */
    @get:Named(UNIQUE_HOST_KEY)
    val uniqueHostKey: String

    /**
     * Зависимости модуля прохождения документа.
     */
    val passageDI: PassageDI

    /**
     * Репозиторий для работы с действиями в списке задач.
     */
    val taskListActionsRepository: TaskListActionsRepository

    /**
     * Используется ли функционал для планшета.
     */
    @get:Named(IS_TABLET)
    val isTablet: Boolean

    /**
     * Класс для управления вкладками плашки.
     */
    val tasksListToolbarTabs: TasksListToolbarTabs

    /**
     * Помощник скролла нижней навигации.
     */
    val bottomNavigationScrollHelper: ScrollHelper

    /**
     * These names are the qualifiers used on both the factory parameters and the getters. Any
     * injection point must use the same constant, or Dagger finds no binding.
     */
    companion object {

        /**
         * Ключ для идентификации на уровне компонента или же ключ хоста.
         */
        const val UNIQUE_HOST_KEY = "TASKS_COMPONENT_UNIQUE_HOST_KEY"

        /**
         * Используется ли функционал для планшета.
         */
        const val IS_TABLET = "TASKS_COMPONENT_IS_TABLET"
    }
}
