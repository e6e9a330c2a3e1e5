/*
 * Registers the per-filter pieces of the recipient selection lists with Dagger: the employee
 * profile controller provider taken from RecipientSelectionDependency, filter factories and list
 * mappers for single and multi selection, and the repost contact loader. Every binding is
 * @PerActivity, so all injection points in one scoped component share one instance. The two filter
 * factories have the same type, and so do the two mappers. The @Named qualifiers "multi" and
 * "single" are what let Dagger tell them apart, so each consumer must ask for the matching name.
 */
package ru.gardetra.sbis.recipient_selection.profile.di.profile_component

import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.profile_service.controller.employee_profile.EmployeeProfileControllerWrapper
import ru.gardetra.sbis.recipient_selection.profile.contract.RecipientSelectionDependency
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.ProfilesFoldersResult
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.multi.MultiSelectionFilterFactory
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.multi.MultiSelectionMapper
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.repost.ContactSelectionForRepostLoader
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.single.SingleSelectionFilterFactory
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.single.SingleSelectionMapper
import ru.gardetra.sbis.recipient_selection.profile.mapper.FolderAndGroupItemMapper
import ru.gardetra.sbis.recipient_selection.profile.mapper.ProfileAndContactItemMapper
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager

/**
 * Зависимости списков выбора получателей для одного фильтра.
 */
@Module
internal class RecipientSelectionNewModule {

    /**
     * Exposes the controller provider held by the outer dependency, so bindings in this module,
     * such as the repost loader, can inject DependencyProvider<EmployeeProfileControllerWrapper>
     * directly.
     */
    @Provides
    @PerActivity
    fun provideEmployeeProfileControllerProvider(
        dependency: RecipientSelectionDependency
    ): DependencyProvider<EmployeeProfileControllerWrapper> = dependency.getEmployeeProfileControllerWrapper()

    /**
     * Both filter factories wrap the same RecipientsSearchFilter instance from the graph; only the
     * selection mode differs.
     */
    @Provides
    @PerActivity
    @Named("multi")
    fun provideMultiSelectionFilterFactory(
        filter: RecipientsSearchFilter
    ): FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Int> = MultiSelectionFilterFactory(filter)

    @Provides
    @PerActivity
    @Named("single")
    fun provideSingleSelectionFilterFactory(
        filter: RecipientsSearchFilter
    ): FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Int> = SingleSelectionFilterFactory(filter)

    /**
     * The multi mapper also receives FolderAndGroupItemMapper, which turns RecipientFolder entries
     * into GroupItem; the single mapper below gets only profile mapping.
     */
    @Provides
    @PerActivity
    @Named("multi")
    fun provideMultiSelectionMapper(
        profileAndContactItemMapper: ProfileAndContactItemMapper,
        folderAndGroupItemMapper: FolderAndGroupItemMapper
    ): ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel> =
        MultiSelectionMapper(profileAndContactItemMapper, folderAndGroupItemMapper)

    @Provides
    @PerActivity
    @Named("single")
    fun provideSingleSelectionMapper(
        profileAndContactItemMapper: ProfileAndContactItemMapper
    ): ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel> = SingleSelectionMapper(profileAndContactItemMapper)

    /**
     * Bound under "repost" as a MultiSelectionLoader, it receives the activity-scoped
     * RecipientSelectionResultManager and the controller provider from
     * provideEmployeeProfileControllerProvider.
     */
    @Provides
    @PerActivity
    @Named("repost")
    fun provideContactSelectionForRepostLoader(
        resultManager: RecipientSelectionResultManager,
        dependencyProvider: DependencyProvider<EmployeeProfileControllerWrapper>
    ): MultiSelectionLoader<RecipientSelectorItemModel> = ContactSelectionForRepostLoader(resultManager, dependencyProvider)
}
