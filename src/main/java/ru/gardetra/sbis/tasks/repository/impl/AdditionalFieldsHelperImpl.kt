/*
 * Builds the additional-fields component setup for tasks and converts field data between the
 * document, controller and UI models. From the create-mode arguments it picks a View or an Edit
 * component mode. createAdditionalFieldsConfig pairs that mode with a deferred mapping of the
 * given AdditionalFields, first to the controller model and then to the UI model.
 * mapToAdditionalFields runs the reverse path, from UI items to the controller model and then to
 * AdditionalFields. Both mappers are created once per helper and reused on every call.
 */
package ru.gardetra.sbis.tasks.repository.impl

import ru.gardetra.sbis.document.decl.data.additional_fields.AdditionalFields
import ru.gardetra.sbis.document.decl.repository.AdditionalFieldsHelper
import ru.gardetra.sbis.document.decl.repository.AdditionalFieldsHelper.CreateModeArgs
import ru.gardetra.sbis.document.repository.impl.mapper.AdditionalFieldsMapper
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode.Edit
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentMode.View
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsValidatorDefault
import ru.gardetra.sbis.edo.additional_fields.integration.AdditionalFieldsVisibilityCheckerDefault
import ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_ui.toUIModel

/**
 * Реализация [AdditionalFieldsHelper] для задач.
 *
 */
class AdditionalFieldsHelperImpl : AdditionalFieldsHelper {

    override fun createAdditionalFieldsConfig(args: AdditionalFieldsHelper.CreateModeArgs, additionalFields: AdditionalFields): AdditionalFieldsHelper.Config {
        // The field conversion sits inside a lambda, so it runs only when that lambda is invoked,
        // not when the config is built.
        return AdditionalFieldsHelper.Config(createAdditionalFieldsMode(args)) {
            toControllerMapper.invoke(additionalFields).toUIModel()
        }
    }

    /**
     * Takes the UI items to the controller model first, because the shared mapper accepts only
     * controller data.
     */
    override fun mapToAdditionalFields(additionalItemsModels: AdditionalItemsModels): AdditionalFields =
        mapper.invoke(additionalItemsModels.toControllerModel())

    override fun createAdditionalFieldsMode(args: CreateModeArgs): AdditionalFieldsComponentMode {
        // Общий ленивый доступ к контроллеру документооборота для проверки видимости и валидатора
        val mobileDocflow = lazy(MobileDocflowProvider)
        // Both branches build the visibility checker from the same docCloudId, docId and
        // regulationId. Only Edit adds a validator, and that validator also reads the current
        // document through an RpDocumentReader built from these args.
        return when (args) {
            is CreateModeArgs.View -> View(
                visibilityChecker = AdditionalFieldsVisibilityCheckerDefault(
                    mobileDocflow = mobileDocflow,
                    accountId = args.docCloudId,
                    docId = args.docId,
                    regulationId = args.regulationId,
                ),
                hasVisibilityCondition = args.hasAdditionalFieldsVisibilityCondition,
                5,
            )
            is CreateModeArgs.Edit -> Edit(
                visibilityChecker = AdditionalFieldsVisibilityCheckerDefault(
                    mobileDocflow = mobileDocflow,
                    accountId = args.docCloudId,
                    docId = args.docId,
                    regulationId = args.regulationId,
                ),
                hasVisibilityCondition = args.hasAdditionalFieldsVisibilityCondition,
                validator = AdditionalFieldsValidatorDefault(
                    mobileDocflow = mobileDocflow,
                    iPassage = lazy(PassagesApiProvider),
                    currentRpDocumentProvider = RpDocumentReader(args)
                )
            )
        }
    }

    /**
     * These initializers run when the object is constructed, even though they are declared after
     * the methods, so both mappers exist before any call.
     */
    private val mapper = AdditionalFieldsMapper()
    private val toControllerMapper = AdditionalFieldsMapper.ToController()
}
