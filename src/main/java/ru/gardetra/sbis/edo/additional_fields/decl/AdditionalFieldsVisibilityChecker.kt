package ru.gardetra.sbis.edo.additional_fields.decl

import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.mobile.docflow.generated.DocflowException

/**
 * Определяет режим отображения полей в зависимости от состояния полей в
 * переданной модели
 */
interface AdditionalFieldsVisibilityChecker {
    @Throws(NetworkException::class, DocflowException::class, SbisException::class)
    suspend fun checkVisibility(models: AdditionalItemsModels): AdditionalItemsModels
}
