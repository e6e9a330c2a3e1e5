/*
 * Supplies the screen-scoped objects of ToProcessListComponent. A unique key is built from the
 * parent host key and the user's face UUID, and the view model is fetched under that key from the
 * fragment's ViewModelProvider using the factory. The factory bundles the repositories, the face
 * UUID, a list item factory and the fragment's session key. TasksDependency also serves as the
 * DocOpener.
 */
package ru.gardetra.sbis.tasks.impl.list.process

import androidx.lifecycle.ViewModelProvider
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.document.faces.getPhotoUrlByPhotoId
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.impl.TasksDependency
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Даггер модуль компонента [ToProcessListComponent].
 */
@dagger.Module
internal class ToProcessListModule {

    /**
     * ViewModelProvider returns an instance already stored under this key in the fragment's store,
     * so the factory runs only when none exists yet.
     */
    @Provides
    @ScreenScope
    fun provideToProcessListViewModel(
        fragment: ToProcessListFragment,
        factory: ToProcessListViewModelFactory,
        @Named("TASKS_TO_PROCESS_LIST_COMPONENT_UNIQUE_HOST_KEY") uniqueHostKey: String
    ): ToProcessListViewModel =
        ViewModelProvider(fragment, factory)[uniqueHostKey, ToProcessListViewModel::class.java]

    /**
     * Reads fragment.sessionKey and requireContext, so it must be called once the fragment has its
     * arguments and is attached. The photo lambda turns a null URL into an empty string.
     */
    @Provides
    @ScreenScope
    fun provideToProcessListViewModelFactory(
        tasksRepository: TasksRepository,
        taskListActionsRepository: TaskListActionsRepository,
        userOfEnvironment: UserOfEnvironment,
        fragment: ToProcessListFragment,
        tasksDependency: TasksDependency
    ): ToProcessListViewModelFactory =
        ToProcessListViewModelFactory(
            tasksRepository,
            taskListActionsRepository,
            userOfEnvironment.faceUuid,
            DocumentListItemFactory(
                fragment.requireContext(),
                { photoId, size -> getPhotoUrlByPhotoId(photoId, size).orEmpty() },
                tasksDependency.activityStatusConductor
            ),
            tasksDependency,
            fragment.sessionKey
        )

    /**
     * For example, host key H and face UUID U give "H|U|TO_PROCESS_LIST", so each user face gets
     * its own view model.
     */
    @Provides
    @Named("TASKS_TO_PROCESS_LIST_COMPONENT_UNIQUE_HOST_KEY")
    @ScreenScope
    fun provideUniqueKey(
        @Named("TASKS_COMPONENT_UNIQUE_HOST_KEY")
        uniqueHostKey: String,
        userOfEnvironment: UserOfEnvironment
    ): String = uniqueHostKey + "|" + userOfEnvironment.faceUuid + "|TO_PROCESS_LIST"

    @Provides
    @ScreenScope
    fun provideDocOpener(dependency: TasksDependency): DocOpener = dependency
}
