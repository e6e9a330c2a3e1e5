package ru.gardetra.sbis.signature.authority.revocation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import java.util.UUID

/**
 * Определяет параметры отзыва полномочий подписания.
 *
 * @see RevocationAuthoritiesResult
 */
sealed class RevocationAuthoritiesRequest : Parcelable {

    /**
     * Вариант запроса на отзыв одного полномочия подписания.
     *
     * @property model полномочие подписания, для которого необходимо отозвать подписи
     */
    @Parcelize
    class Single(val model: SignatureAuthorityModel) : RevocationAuthoritiesRequest()

    /**
     * Вариант запроса на отзыв всех полномочий подписания, выданных по отношению
     * к конкретной организации или физическому лицу.
     *
     * @property contractorFaceId идентификатор лица организации или контрагента,
     * по отношению к которой необходимо найти все полномочия для последующего их отзыва
     */
    @Parcelize
    class All(val contractorFaceId: Long) : RevocationAuthoritiesRequest()

    /**
     * Вариант запроса на отзыв указанных необработанных полномочий подписания.
     *
     * @property authoritiesIds список идентификаторов полномочий подписания
     */
    @Parcelize
    class AllUnused(val authoritiesIds: List<UUID>) : RevocationAuthoritiesRequest()
}
