/*
 * Builds, for one RecipientsSearchFilter, the list pieces for both single and multi selection. The
 * filter is bound through the Builder, the singleton component supplies the app-wide mappers and
 * managers it exposes, and RecipientSelectionNewModule adds the per-screen bindings. @PerActivity
 * bindings live as long as one instance of this component, and RecipientSelectionComponentHelper
 * keeps one such instance per helper.
 */
package ru.gardetra.sbis.recipient_selection.profile.di.profile_component

import dagger.BindsInstance
import dagger.Component
import javax.inject.Named
import ru.gardetra.sbis.common.util.di.PerActivity
import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultPersonSelectorItemModel
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.ProfilesFoldersResult
import ru.gardetra.sbis.recipient_selection.profile.di.RecipientSelectionSingletonComponent
import ru.gardetra.sbis.recipient_selection.profile.interactor.RecipientSelectionInteractor
import ru.gardetra.sbis.recipient_selection.profile.mapper.FolderAndGroupItemMapper
import ru.gardetra.sbis.recipient_selection.profile.mapper.ProfileAndContactItemMapper
import ru.gardetra.sbis.recipient_selection.profile.ui.resultmanager.RecipientSelectionResultManager

/**
 * Компонент выбора получателей для одного фильтра.
 */
@Suppress("INAPPLICABLE_JVM_NAME")
@PerActivity
@Component(
    dependencies = [RecipientSelectionSingletonComponent::class],
    modules = [RecipientSelectionNewModule::class]
)
/**
 * The JvmName annotations keep the getters in the module-suffixed form of internal members, so
 * Dagger's implementation overrides them, as in RecipientSelectionSingletonComponent.
 */
abstract class RecipientSelectionComponent {

    /**
     * Exposes the interactor for this screen. The filter bound through the Builder is available to
     * it.
     */
    @get:JvmName("getRecipientSelectionInteractor\$recipient_selection_release")
    internal abstract val recipientSelectionInteractor: RecipientSelectionInteractor

    /**
     * This is requested without a qualifier, so neither the "videocall" nor the "repost" manager
     * can satisfy it.
     */
    @get:JvmName("getRecipientSelectionResultManager\$recipient_selection_release")
    internal abstract val recipientSelectionResultManager: RecipientSelectionResultManager

    /**
     * Shared by single and multi selection: both dependency factories read this one getter.
     */
    @get:JvmName("getRecipientSelectionServiceWrapper\$recipient_selection_release")
    internal abstract val recipientSelectionServiceWrapper: ServiceWrapper<ProfilesFoldersResult, RecipientsSearchFilter>

    /**
     * Holds the paging rules with an Int anchor. RecipientSelectionResultHelper has this shape and
     * needs the filter bound through the Builder.
     */
    @get:JvmName("getRecipientSelectionResultHelper\$recipient_selection_release")
    internal abstract val recipientSelectionResultHelper: ResultHelper<Int, ProfilesFoldersResult>

    /**
     * The singleton component already exposes this mapper and the next one. They are therefore the
     * same app-wide instances, because a second binding of either type here would be a duplicate.
     */
    @get:JvmName("getProfileAndContactItemMapper\$recipient_selection_release")
    internal abstract val profileAndContactItemMapper: ProfileAndContactItemMapper

    @get:JvmName("getFolderAndGroupItemMapper\$recipient_selection_release")
    internal abstract val folderAndGroupItemMapper: FolderAndGroupItemMapper

    /**
     * The "multi" and "single" qualifiers keep the filter factories and mappers of identical types
     * apart. Asking for the wrong name returns the other mode's object.
     */
    @get:JvmName("getMultiSelectionFilterFactory\$recipient_selection_release")
    @get:Named("multi")
    internal abstract val multiSelectionFilterFactory: FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Int>

    @get:JvmName("getMultiSelectionMapper\$recipient_selection_release")
    @get:Named("multi")
    internal abstract val multiSelectionMapper: ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel>

    /**
     * There are two multi-selection loaders of one type: this unqualified one and the "repost" one
     * below.
     */
    @get:JvmName("getMultiRecipientSelectionLoader\$recipient_selection_release")
    internal abstract val multiRecipientSelectionLoader: MultiSelectionLoader<RecipientSelectorItemModel>

    @get:JvmName("getContactSelectionForRepostLoader\$recipient_selection_release")
    @get:Named("repost")
    internal abstract val contactSelectionForRepostLoader: MultiSelectionLoader<RecipientSelectorItemModel>

    @get:JvmName("getSingleSelectionFilterFactory\$recipient_selection_release")
    @get:Named("single")
    internal abstract val singleSelectionFilterFactory: FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Int>

    @get:JvmName("getSingleSelectionMapper\$recipient_selection_release")
    @get:Named("single")
    internal abstract val singleSelectionMapper: ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel>

    /**
     * Typed on DefaultPersonSelectorItemModel, the same type
     * SingleRecipientSelectionLoader_Factory produces.
     */
    @get:JvmName("getSingleRecipientSelectionLoader\$recipient_selection_release")
    internal abstract val singleRecipientSelectionLoader: SingleSelectionLoader<DefaultPersonSelectorItemModel>

    /**
     * Both setters must be called before build, which fails otherwise. The filter passed here is
     * the instance every binding in this component sees.
     */
    @Component.Builder
    interface Builder {
        fun recipientSelectionSingletonComponent(component: RecipientSelectionSingletonComponent): Builder

        @BindsInstance
        fun recipientsFilter(recipientsSearchFilter: RecipientsSearchFilter): Builder

        // Each call returns a new component with its own @PerActivity instances.
        fun build(): RecipientSelectionComponent
    }
}
