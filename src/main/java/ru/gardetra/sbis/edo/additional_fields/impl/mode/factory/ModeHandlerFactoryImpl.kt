/*
 * Builds edit and view handlers by combining collaborators injected once into the factory with
 * settings read from the mode passed to each call. Every call constructs a new handler instance,
 * even when Dagger reuses the factory, while the injected mapper, resource provider and router are
 * passed along to each of them.
 */
package ru.gardetra.sbis.edo.additional_fields.impl.mode.factory

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.impl.mode.EditModeHandler
import ru.gardetra.sbis.edo.additional_fields.impl.mode.ViewModeHandler
import ru.gardetra.sbis.edo.additional_fields.impl.mode.edit.FieldsEditor
import ru.gardetra.sbis.edo.additional_fields.impl.router.AdditionalFieldsRouter
import ru.gardetra.sbis.edo.additional_fields.impl.vm.mapper.AdditionalFieldsItemsMapper

/**
 * Реализация фабрики для создания хендлеров компонента допреквизитов.
 */
@Reusable
@SuppressWarnings("LongParameterList")
internal class ModeHandlerFactoryImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val router: AdditionalFieldsRouter,
    private val itemsMapper: AdditionalFieldsItemsMapper,
    private val fieldsEditor: FieldsEditor
) : ModeHandlerFactory {

    /**
     * The mode supplies the visibility checker, the flag that turns visibility checking on, and
     * the validator; everything else comes from the factory's own fields.
     */
    override fun createEditModeHandler(mode: AdditionalFieldsComponentMode.Edit): EditModeHandler {
        return EditModeHandler(
            itemsMapper = itemsMapper,
            visibilityChecker = mode.visibilityChecker,
            checkVisibilityEnabled = mode.hasVisibilityCondition,
            resourceProvider = resourceProvider,
            router = router,
            fieldsEditor = fieldsEditor,
            validator = mode.validator,
        )
    }

    /**
     * Same wiring as the edit case minus the fields editor and the validator, which only the edit
     * handler receives.
     */
    override fun createViewModeHandler(mode: AdditionalFieldsComponentMode.View): ViewModeHandler {
        return ViewModeHandler(
            itemsMapper = itemsMapper,
            visibilityChecker = mode.visibilityChecker,
            checkVisibilityEnabled = mode.hasVisibilityCondition,
            resourceProvider = resourceProvider,
            router = router
        )
    }
}
