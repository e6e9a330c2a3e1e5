/*
 * Dagger module that builds the screen-scoped objects of the task list fragment: passage
 * components, the list view model and its factory, the folders view model with its factory and
 * key, and the folders provider. One FoldersProvider instance feeds both view model factories. The
 * list host key is built from the outer host key and the user id. The folders key extends that
 * list key, so the fragment keeps both view models under separate keys. The list factory is
 * assembled from fragment resources and context, so the fragment must be attached when this runs.
 */
package ru.gardetra.sbis.tasks.impl.list

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.document.faces.getPhotoUrlByPhotoId
import ru.gardetra.sbis.document.list.item.DocumentListItemFactory
import ru.gardetra.sbis.edo.passage.decl.PassageComponent
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesComponent
import ru.gardetra.sbis.profile_service.controller.person.PersonControllerWrapper
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.decl.list.TaskListActionsRepository
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.impl.TasksDependency
import ru.gardetra.sbis.tasks.impl.TasksEnvironment
import ru.gardetra.sbis.tasks.impl.findDependenciesHolder
import ru.gardetra.sbis.tasks.impl.folders.FoldersProvider
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarTabs
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope
import ru.gardetra.sbis.common.R as RCommon
import ru.gardetra.sbis.design.profile.R as RProfile
import ru.gardetra.sbis.document.list.item.R as RDocumentListItem
import ru.gardetra.sbis.swipeable_layout.R as RSwipeable

@Module
internal class TasksListModule {
    /**
     * Delegates to TasksDependency, which may return an existing passage component for this
     * fragment instead of a new one.
     */
    @Provides
    @ScreenScope
    fun providePassageComponent(
        fragment: TasksListFragment,
        passageDI: PassageDI,
        dependency: TasksDependency
    ): PassageComponent = dependency.getOrCreatePassageComponent(fragment, passageDI)

    @Provides
    @ScreenScope
    fun provideMassPassageComponent(
        fragment: TasksListFragment,
        dependency: TasksDependency
    ): MassPassagesComponent = dependency.createMassPassageComponent(fragment)

    /**
     * Gathers everything the list view model needs and resolves all strings and dimensions from
     * the fragment once, at provision time.
     */
    @Provides
    @ScreenScope
    fun provideTasksListViewModelFactory(
        userOfEnvironment: UserOfEnvironment,
        environment: TasksEnvironment,
        @Named("TASKS_COMPONENT_IS_TABLET") isTablet: Boolean,
        tasksRepository: TasksRepository,
        taskListActionsRepository: TaskListActionsRepository,
        tasksDependency: TasksDependency,
        fragment: TasksListFragment,
        foldersProvider: FoldersProvider,
        personControllerWrapper: DependencyProvider<PersonControllerWrapper>,
        tasksListToolbarTabs: TasksListToolbarTabs
    ): TasksListViewModelFactory {
        // Read from the shared view model of the dependencies holder found from the fragment; it
        // goes to the factory and also decides whether a top folders item exists.
        val isForSingleSelection = fragment.findDependenciesHolder().taskListSharedViewModel.isForSingleSelection
        // The EXTERNAL environment gets the other-user variant, with a tasks title and a photo
        // size in pixels; any other environment gets the own-user variant, with client and user
        // ids, the tablet flag and both toolbar tab titles.
        val taskListUserDependency = if (environment == TasksEnvironment.EXTERNAL) {
            OtherTasksListUserDependency(
                userOfEnvironment.faceUuid,
                personControllerWrapper,
                fragment.getString(RCommon.string.common_navigation_menu_item_tasks),
                fragment.resources.getDimensionPixelSize(RProfile.dimen.design_profile_sbis_person_view_photo_medium_inverted_size)
            )
        } else {
            MyTaskListUserDependency(
                userOfEnvironment.faceUuid,
                userOfEnvironment.clientId,
                userOfEnvironment.userId,
                isTablet,
                fragment.getString(tasksListToolbarTabs.titleFromMe),
                fragment.getString(tasksListToolbarTabs.titleOnMe)
            )
        }

        // orEmpty turns a null photo URL into an empty string, so the item factory always receives
        // a non-null String.
        val documentListItemFactory = DocumentListItemFactory(
            fragment.requireContext(),
            { photoId, size -> getPhotoUrlByPhotoId(photoId, size).orEmpty() },
            tasksDependency.activityStatusConductor
        )

        // A top folders item appears only on phones, when the environment is not EXTERNAL or
        // single selection is on; e.g. phone+EXTERNAL+single selection gives an item,
        // phone+EXTERNAL without it gives null, tablet always gives null.
        val topFoldersItem = if (!isTablet && (environment != TasksEnvironment.EXTERNAL || isForSingleSelection)) {
            TasksListTopFoldersItem()
        } else null

        // Arguments are positional, so their order must match the TaskListSwipeMenuData
        // constructor.
        val swipeLabels = TaskListSwipeMenuData(
            fragment.getString(RSwipeable.string.design_swipe_menu_label_mark_read),
            fragment.getString(RSwipeable.string.design_swipe_menu_label_mark_unread),
            fragment.getString(RSwipeable.string.design_swipe_menu_label_move),
            fragment.getString(RDocumentListItem.string.document_list_item_execute),
            fragment.getString(RDocumentListItem.string.document_list_item_cannot_mark_read_error),
            fragment.getString(RDocumentListItem.string.document_list_item_cannot_mark_unread_error)
        )
        return TasksListViewModelFactory(
            taskListUserDependency,
            isForSingleSelection,
            tasksRepository,
            taskListActionsRepository,
            documentListItemFactory,
            foldersProvider,
            topFoldersItem,
            swipeLabels,
            tasksDependency.reviewFeature
        )
    }

    /**
     * The fragment owns the store, so the same key returns the existing instance after recreation
     * and the factory is used only when none is stored yet.
     */
    @Provides
    @ScreenScope
    fun provideTasksListViewModel(
        fragment: TasksListFragment,
        factory: TasksListViewModelFactory,
        @Named("TASKS_LIST_COMPONENT_UNIQUE_HOST_KEY") uniqueHostKey: String
    ): TasksListViewModel = ViewModelProvider(fragment, factory).get(uniqueHostKey, TasksListViewModel::class.java)

    /**
     * With host key "H" and user id 42 the key is "H|42|LIST", so different users under one host
     * do not share a list view model.
     */
    @Provides
    @Named("TASKS_LIST_COMPONENT_UNIQUE_HOST_KEY")
    @ScreenScope
    fun provideUniqueKey(
        @Named("TASKS_COMPONENT_UNIQUE_HOST_KEY") uniqueHostKey: String,
        userOfEnvironment: UserOfEnvironment
    ): String = "$uniqueHostKey|${userOfEnvironment.userId}|LIST"

    /**
     * True only when the dependency exposes a non-null create feature.
     */
    @Provides
    @Named("IS_TASKS_CREATE_FEATURE_AVAILABLE")
    @ScreenScope
    fun provideIsTasksCreateFeatureAvailable(dependency: TasksDependency): Boolean =
        dependency.tasksCreateFeature != null

    @Provides
    @ScreenScope
    fun provideFoldersViewModelFactory(
        foldersProvider: FoldersProvider
    ) = FoldersViewModelFactory(foldersProvider)

    /**
     * Extends the list key, e.g. "H|42|LIST|FOLDERS", so the folders view model never collides
     * with the list one in the same store.
     */
    @Provides
    @ScreenScope
    @Named("TASKS_LIST_COMPONENT_UNIQUE_FOLDERS_KEY")
    fun provideFoldersViewModelKey(
        @Named("TASKS_LIST_COMPONENT_UNIQUE_HOST_KEY") uniqueHostKey: String
    ): String = "$uniqueHostKey|FOLDERS"

    @Provides
    @ScreenScope
    fun provideFoldersViewModel(
        fragment: TasksListFragment,
        factory: FoldersViewModelFactory,
        @Named("TASKS_LIST_COMPONENT_UNIQUE_FOLDERS_KEY") uniqueFoldersKey: String
    ): FoldersViewModel = ViewModelProvider(fragment, factory).get(uniqueFoldersKey, FoldersViewModel::class.java)

    /**
     * Scoped to the screen, so the list factory and the folders factory get this same provider
     * instance.
     */
    @Provides
    @ScreenScope
    fun provideFoldersProvider(
        fragment: TasksListFragment,
        userOfEnvironment: UserOfEnvironment,
        foldersRepository: FoldersRepository
    ): FoldersProvider = FoldersProvider(
        userOfEnvironment.faceUuid,
        foldersRepository,
        fragment.getString(R.string.tasks_impl_delegate_tasks)
    )
}
