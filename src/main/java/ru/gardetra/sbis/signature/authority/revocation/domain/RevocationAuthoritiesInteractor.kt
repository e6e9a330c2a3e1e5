package ru.gardetra.sbis.signature.authority.revocation.domain

import io.reactivex.Completable
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import java.util.UUID

/** Интерфейс бизнес-логики отзыва полномочий подписания. */
internal interface RevocationAuthoritiesInteractor {

    /**
     * Отзывает подпись полномочия подписания с помощью различных сценариев.
     * Действие необходимо выполнить в фоновом потоке.
     *
     * @param model полномочие подписания, для которого необходимо отозвать подписи
     *
     * @return завершающая операция выполнения задачи, возвращается либо завершение в случае успеха,
     * либо ошибка, переданная через метод onError.
     */
    @Throws(SbisException::class)
    fun revoke(model: SignatureAuthorityModel): Completable

    /**
     * Устанавливает актуальную дату на окончание действия полномочия подписания.
     * Действие необходимо выполнить в фоновом потоке.
     *
     * @param model полномочие подписания, для которого необходимо изменить окончание действия
     *
     * @return завершающая операция выполнения задачи, возвращается либо завершение в случае успеха,
     * либо ошибка, переданная через метод onError.
     */
    fun limitValidityToToday(model: SignatureAuthorityModel): Completable

    /**
     * Отзывает все полномочия подписания, выданные по отношению к указанному лицу.
     *
     * @param contractorId идентификатор лица, по отношению к которому необходимо отозвать все полномочия
     *
     * @return завершающая операция выполнения задачи, возвращается либо завершение в случае успеха,
     * либо ошибка, переданная через метод onError.
     */
    @Throws(SbisException::class)
    fun revokeAll(contractorId: Long): Completable

    /**
     * Аннулирует необработанное полномочие подписания.
     * Действие необходимо выполнить в фоновом потоке.
     *
     * @param authoritiesIds списки идентификаторов полномочий подписания
     *
     * @return завершающая операция выполнения задачи, возвращается либо завершение в случае успеха,
     * либо ошибка, переданная через метод onError.
     */
    @Throws(SbisException::class)
    fun revokeAllUnused(authoritiesIds: List<UUID>): Completable

}
