/*
 * Recomputes the additional fields by sending the mapped models, together with the account,
 * document and regulation ids, to MobileDocflow on the IO dispatcher, then maps the combined
 * result back to UI models. Without a regulation id it passes an IllegalStateException to
 * safeThrow and, if that returns, hands back the input models unchanged.
 */
package ru.gardetra.sbis.edo.additional_fields.integration

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsVisibilityChecker
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_controller.toControllerModel
import ru.gardetra.sbis.edo.additional_fields.integration.mapper.to_ui.toUIModel
import ru.gardetra.sbis.mobile.docflow.generated.MobileDocflow
import java.util.UUID

/**
 * Реализация [AdditionalFieldsVisibilityChecker].
 */
internal class AdditionalFieldsVisibilityCheckerDefault(
    private val mobileDocflow: Lazy<MobileDocflow>,
    private val accountId: Long,
    private val docId: UUID,
    private val regulationId: UUID?
) : AdditionalFieldsVisibilityChecker {

    /**
     * The caller receives the controller's combined result rather than the input instances.
     */
    override suspend fun checkVisibility(models: AdditionalItemsModels): AdditionalItemsModels =
        if (regulationId != null) {
            withContext(Dispatchers.IO) {
                mobileDocflow.value.getAdditionalFieldsCombined(
                    accountId, docId, regulationId, models.toControllerModel()
                ).toUIModel()
            }
        } else {
            // This branch makes no controller call, so the input models come back unchanged.
            safeThrow(IllegalStateException("Regulation id was null"))
            models
        }
}
