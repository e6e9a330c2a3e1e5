/*
 * Gives the multi-selection list screen the dependencies it asks for by reading each one from a
 * RecipientSelectionComponent obtained through RecipientSelectionComponentHelper. The helper is
 * built once from the filter given at construction, so every dependency comes from a component
 * configured for that filter. Each getter calls getComponent with the context it receives.
 * getComponent also serves as the delegate method that other code can call directly.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.factory_models.multi

import android.content.Context

import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.ListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.ProfilesFoldersResult
import ru.gardetra.sbis.recipient_selection.profile.di.profile_component.RecipientSelectionComponent
import ru.gardetra.sbis.recipient_selection.profile.di.profile_component.RecipientSelectionComponentDelegate
import ru.gardetra.sbis.recipient_selection.profile.di.profile_component.RecipientSelectionComponentHelper

/**
 * Реализация [ListDependenciesFactory] для получения зависимостей текущей реализация списка выбора из фабриги моделей
 */
internal class MultiRecipientSelectionDependencyFactory(
    filter: RecipientsSearchFilter
) : ListDependenciesFactory<ProfilesFoldersResult, RecipientSelectorItemModel, RecipientsSearchFilter, Int>,
    RecipientSelectionComponentDelegate {

    /**
     * Holds the construction filter for building the component; there is one helper per factory
     * instance, and all getters share it.
     */
    private val componentHelper = RecipientSelectionComponentHelper(filter)

    /**
     * Every getter below goes through this method and passes on the context it was given, so the
     * component is resolved by the helper on each call.
     */
    override fun getComponent(context: Context): RecipientSelectionComponent = componentHelper.getComponent(context)

    /**
     * @SelfDocumented
     */
    override fun getFilterFactory(
        appContext: Context
    ): FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Int> =
        getComponent(appContext).multiSelectionFilterFactory

    /**
     * @SelfDocumented
     */
    override fun getMapperFunction(
        appContext: Context
    ): ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel> =
        getComponent(appContext).multiSelectionMapper

    /**
     * @SelfDocumented
     */
    override fun getResultHelper(appContext: Context) =
        getComponent(appContext).recipientSelectionResultHelper

    /**
     * @SelfDocumented
     */
    override fun getSelectionLoader(appContext: Context): MultiSelectionLoader<RecipientSelectorItemModel> =
        getComponent(appContext).multiRecipientSelectionLoader

    /**
     * @SelfDocumented
     */
    override fun getServiceWrapper(
        appContext: Context
    ): ServiceWrapper<ProfilesFoldersResult, RecipientsSearchFilter> =
        getComponent(appContext).recipientSelectionServiceWrapper
}
