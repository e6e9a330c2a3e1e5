/*
 * Parcelable provider that keeps two controller factories, the document ids and an optional
 * passage uuid, and builds a SinglePassageExecutor from them on request.
 */
package ru.gardetra.sbis.edo.passage.domain

import java.util.UUID
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.edo.passage.decl.config.PassageDocumentIds
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * Имплементацирует тип возвращаемого класса для получения экземпляра [PassageExecutorProvider].
 */
@Parcelize
internal class SinglePassageExecutorProvider(
    private val iPassageFactory: ControllerFactory<IPassage>,
    private val cryptographyApiFactory: ControllerFactory<CryptographyApi>,
    private val ids: PassageDocumentIds,
    private val uuid: UUID?
) : PassageExecutorProvider {

    /**
     * Each call builds a new executor from the stored values. The uuid is passed through unchanged
     * as passageUuid, including when it is null.
     */
    override fun getPassageExecutor(): PassageExecutor = SinglePassageExecutor(
        iPassageFactory = iPassageFactory,
        cryptographyApiFactory = cryptographyApiFactory,
        ids = ids,
        passageUuid = uuid
    )
}
