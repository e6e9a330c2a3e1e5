/*
 * Supplies every dependency of the single-selection list from one RecipientSelectionComponent
 * built for the given filter. Each getter goes through getComponent, which delegates to a
 * RecipientSelectionComponentHelper. The helper builds the component on the first call and returns
 * that same instance afterwards, so all the pieces share one per-filter component and its scoped
 * objects.
 */
package ru.gardetra.sbis.recipient_selection.profile.data.factory_models.single

import android.content.Context
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.list.ListMapper
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.factories.SingleSelectionListDependenciesFactory
import ru.gardetra.sbis.design.selection.ui.model.recipient.RecipientSelectorItemModel
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.recipient_selection.profile.data.RecipientsSearchFilter
import ru.gardetra.sbis.recipient_selection.profile.data.factory_models.ProfilesFoldersResult
import ru.gardetra.sbis.recipient_selection.profile.di.profile_component.RecipientSelectionComponent
import ru.gardetra.sbis.recipient_selection.profile.di.profile_component.RecipientSelectionComponentDelegate
import ru.gardetra.sbis.recipient_selection.profile.di.profile_component.RecipientSelectionComponentHelper

/**
 * Зависимости списка single-выбора получателей из компонента выбора.
 */
internal class SingleRecipientSelectionDependencyFactory(
    filter: RecipientsSearchFilter
) : SingleSelectionListDependenciesFactory<ProfilesFoldersResult, RecipientSelectorItemModel, RecipientsSearchFilter, Int>,
    RecipientSelectionComponentDelegate {

    /**
     * Holds the filter and the cached component. The component field is transient there, so after
     * deserialization the next getter builds a fresh component.
     */
    private val componentHelper = RecipientSelectionComponentHelper(filter)

    /**
     * The helper ignores the context and takes the singleton component from
     * RecipientSelectionPlugin.
     */
    override fun getComponent(context: Context): RecipientSelectionComponent = componentHelper.getComponent(context)

    override fun getFilterFactory(appContext: Context): FilterFactory<RecipientSelectorItemModel, RecipientsSearchFilter, Int> =
        getComponent(appContext).singleSelectionFilterFactory

    override fun getMapperFunction(appContext: Context): ListMapper<ProfilesFoldersResult, RecipientSelectorItemModel> =
        getComponent(appContext).singleSelectionMapper

    /**
     * The inferred type is ResultHelper<Int, ProfilesFoldersResult>. Its Int anchor matches the
     * last type argument of this factory.
     */
    override fun getResultHelper(appContext: Context) = getComponent(appContext).recipientSelectionResultHelper

    override fun getSelectionLoader(appContext: Context): SingleSelectionLoader<RecipientSelectorItemModel> =
        getComponent(appContext).singleRecipientSelectionLoader

    override fun getServiceWrapper(appContext: Context): ServiceWrapper<ProfilesFoldersResult, RecipientsSearchFilter> =
        getComponent(appContext).recipientSelectionServiceWrapper
}
