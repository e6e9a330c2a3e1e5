package ru.gardetra.sbis.signature.authority.details.domain

import io.reactivex.Completable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel

/**
 * Интерактор с доменным слоем.
 */
interface AuthorityDetailsInteractor {

    /**
     * Создать новую доверенность.
     *
     * @param model Доверенность [SignatureAuthorityModel].
     */
    fun create(model: SignatureAuthorityModel): Completable

    /**
     * Обновить выбранную доверенность.
     *
     * @param model Доверенность [SignatureAuthorityModel].
     */
    fun update(model: SignatureAuthorityModel): Completable

    /**
     * Загрузить информацию о доверенности.
     *
     * @param id Идентификатор документа.
     */
    fun read(id: UUID?): Single<SignatureAuthorityModel>
}
