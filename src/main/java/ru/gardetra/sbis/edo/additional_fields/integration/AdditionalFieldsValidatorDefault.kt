/*
 * Validates the additional fields of the current document on the IO dispatcher in two stages.
 * First it asks IPassage which field ids must be checked for the document and the phase of its
 * first active event, and reports those whose selected field model is empty. Only when none are
 * empty does it ask MobileDocflow to validate the mapped models, returning the controller's error
 * message if there is one. Any exception from either stage becomes a CheckFailed result instead of
 * propagating.
 */
package ru.gardetra.sbis.edo.additional_fields.integration

import androidx.annotation.WorkerThread
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemModel
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.decl.model.selectedModels
import ru.gardetra.sbis.edo.additional_fields.decl.validation.AdditionalFieldsValidator
import ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import java.util.UUID

/**
 * Реализация [AdditionalFieldsValidator].
 */
internal class AdditionalFieldsValidatorDefault(
    private val mobileDocflow: Lazy<MobileDocflow>,
    private val iPassage: Lazy<IPassage>,
    private val currentRpDocumentProvider: () -> RpDocument
) : AdditionalFieldsValidator {

    /**
     * Returns null when the controller's error message is empty, so an empty string means every
     * condition passed.
     */
    @WorkerThread
    @Throws(SbisException::class)
    private fun findConditionError(models: AdditionalItemsModels): String? {
        // The document is fetched again on each call, so a validation always uses whatever the
        // provider returns at that moment.
        val document = currentRpDocumentProvider()
        return mobileDocflow.value.validateAdditionalFields(
            document.doc.uuid,
            document.doc.extId,
            models.toControllerModel()
        ).errorMsg.takeIf(String::isNotEmpty)
    }

    @WorkerThread
    private fun findEmptyRequiredIds(models: AdditionalItemsModels): List<UUID> {
        val rpDocument = currentRpDocumentProvider()
        // With no active events, the phase uuid is passed as null.
        val primaryFieldIds = iPassage.value.getAddFieldsToValidate(rpDocument.doc.uuid, rpDocument.activeEvents.firstOrNull()?.phase?.uuid)
        // Keeps an id only if a selected Field model with that raw id exists and is empty.
        // Required ids that have no selected model are not reported. Example: required [A, B],
        // with A selected and empty and B selected and filled, gives [A].
        return primaryFieldIds.filter { primaryFieldId ->
            models.selectedModels.firstOrNull {
                it is AdditionalItemModel.Field<*> && it.rawData.id == primaryFieldId && it.isEmptyValue()
            } != null
        }
    }

    override suspend fun validate(models: AdditionalItemsModels): AdditionalFieldsValidator.Result =
        withContext(Dispatchers.IO) {
            return@withContext try {
                // EmptyRequired takes precedence over ConditionError, and the controller check
                // runs only when no required field is empty.
                findEmptyRequiredIds(models).takeIf(List<UUID>::isNotEmpty)?.run {
                    AdditionalFieldsValidator.Result.EmptyRequired(this)
                } ?: findConditionError(models)?.run {
                    AdditionalFieldsValidator.Result.ConditionError(this)
                } ?: AdditionalFieldsValidator.Result.Success
            } catch (ex: Exception) {
                AdditionalFieldsValidator.Result.CheckFailed(ex)
            }
        }
}
