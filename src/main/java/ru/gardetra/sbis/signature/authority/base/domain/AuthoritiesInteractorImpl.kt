package ru.gardetra.sbis.signature.authority.base.domain

import androidx.annotation.WorkerThread
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Calendar
import java.util.UUID
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.cryptography.generated.CryptoException
import ru.gardetra.sbis.cryptography.generated.DataRefreshedSignatureAuthorityApiEvent
import ru.gardetra.sbis.cryptography.generated.ListResultOfSignatureAuthorityModelMapOfStringString
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityFilter
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.signature.authority.R
import timber.log.Timber

/**
 * Реализация интерактора для работы с полномочиями.
 *
 * @param api поставщик API полномочий
 */
internal class AuthoritiesInteractorImpl(
    private val resourceProvider: ResourceProvider,
    private val api: DependencyProvider<SignatureAuthorityApi>
) : BaseInteractor(), AuthoritiesInteractor {

    /**
     * Метод добавления выбранных полномочий.
     *
     * @param model добавляемые полномочия.
     */
    override fun create(model: SignatureAuthorityModel): Completable = completableAction {
        it.create(model)
    }

    override fun limitValidityToToday(model: SignatureAuthorityModel): Completable {
        // The passed model is modified at call time, before anyone subscribes, and stays modified
        // even if the update fails.
        model.validTo = CalendarUtils.getDateEnd(Calendar.getInstance().time)
        return update(model)
    }

    override fun list(filter: SignatureAuthorityFilter): Single<ListResultOfSignatureAuthorityModelMapOfStringString> {
        return singleIOAction {
            it.list(filter)
        }
    }

    override fun onDataRefreshSignatureAuthorityEvent(): Single<DataRefreshedSignatureAuthorityApiEvent> =
        singleIOAction {
            it.dataRefreshed()
        }

    /**
     * Метод чтения выбранных полномочий.
     *
     * @param uuid UUID полномочий
     */
    override fun read(uuid: UUID?): Single<SignatureAuthorityModel> = singleAction {
        if (uuid != null) {
            // A null from read is turned into an error of the Single.
            it.read(uuid) ?: throw IllegalArgumentException("Required value was null.")
        } else {
            // без UUID создаётся новая модель, помеченная как актуальная
            it.create().apply {
                isActual = true
            }
        }
    }

    /**
     * Метод получения актуального списка полномочий пользователя.
     *
     * @param filter фильтр выборки полномочий
     */
    override fun refresh(filter: SignatureAuthorityFilter): Single<ListResultOfSignatureAuthorityModelMapOfStringString> {
        return singleIOAction {
            it.refresh(filter)
        }
    }

    /**
     * Метод отзыва выбранных полномочий.
     *
     * @param model отзываемые полномочия.
     */
    override fun revoke(model: SignatureAuthorityModel): Completable = completableAction { api ->
        val uuid = model.uuid!!
        val result = deleteAuthority(api, uuid)
        // Only a null result lets the Completable complete; any message, even an empty one,
        // becomes an error.
        if (result != null) {
            throw SbisException(
                resourceProvider.getString(R.string.signauth_revocation_authority_failed) +
                    if (result.isNotEmpty()) ".$result" else ""
            )
        }
    }

    override fun revokeAll(companyUuid: Long): Completable = completableAction {
        it.deleteMass(companyUuid)
    }

    /**
     * Удаляет все неактуальные полномочия
     */
    override fun revokeAllUnused(authoritiesIds: List<UUID>): Completable = completableAction { api ->
        val results = authoritiesIds.mapNotNull {
            deleteAuthority(api, it)
        }

        // An empty list means every deletion succeeded, including when authoritiesIds is empty.
        if (results.isEmpty()) return@completableAction

        val sb = StringBuilder()

        // The choice depends on how many ids were requested, not how many failed: 3 ids with 1
        // failure still gets the plural text.
        sb.append(
            if (authoritiesIds.size > 1)
                resourceProvider.getString(R.string.signauth_revocation_all_authorities_failed)
            else
                resourceProvider.getString(R.string.signauth_revocation_authority_failed)
        )

        val notEmptyResults = results.filter { it.isNotEmpty() }
        // общий текст ошибки добавляется, только если все непустые сообщения совпадают
        if (notEmptyResults.isNotEmpty() && notEmptyResults.all { it == notEmptyResults.first() }) {
            // For results ["A", "A", ""] the message becomes "<text>. A"; for ["A", "B"] only the
            // header text is thrown.
            sb.append(".").append(" ").append(notEmptyResults.first())
        }

        throw SbisException(sb.toString())
    }

    /**
     * Удаляет полномочия и возвращает текст ошибки, либо null при успехе.
     */
    @WorkerThread
    private fun deleteAuthority(api: SignatureAuthorityApi, uuid: UUID): String? = try {
        api.delete(uuid)
        null
    } catch (e: NetworkException) {
        e.errorUserMessage
    } catch (e: CryptoException) {
        e.errorUserMessage
    } catch (e: SbisException) {
        Timber.e(e)
        e.errorUserMessage
    } catch (e: Exception) {
        Timber.e(e)
        ""
    }


    /**
     * Метод обновления выбранных полномочий.
     *
     * @param model редактируемые полномочия.
     */
    override fun update(model: SignatureAuthorityModel): Completable = completableAction {
        it.update(model)
    }

    /**
     * Выполнить блок кода с [SignatureAuthorityApi] с использованием [BaseInteractor.getCompletableBackgroundSchedulers],
     * аналогично [Completable.fromAction], но конкретно для интерфейса [SignatureAuthorityApi]
     *
     * @param block блок для исполнения
     * @return Completable, который можно сразу [Completable.subscribe]
     */
    private fun completableAction(block: (SignatureAuthorityApi) -> Unit): Completable =
        Completable
            .fromAction {
                // api.get() runs inside fromAction, so the API is resolved on each subscription
                // and on the background scheduler.
                block(api.get())
            }
            .compose(getCompletableBackgroundSchedulers())

    /**
     * Выполнить блок кода с [SignatureAuthorityApi] с использованием [Schedulers.io], аналогично [Single.fromCallable],
     * но конкретно для интерфейса [SignatureAuthorityApi]
     *
     * @param block блок для исполнения
     * @return Single, который можно сразу [Single.subscribe]
     */
    private fun <R> singleIOAction(block: (SignatureAuthorityApi) -> R): Single<R> =
        Single
            .fromCallable {
                // No observeOn here, so list, refresh and the refresh event emit on an io thread;
                // only singleAction switches to the main thread.
                block(api.get())
            }
            .subscribeOn(Schedulers.io())

    /**
     * Выполнить блок кода с [SignatureAuthorityApi] с использованием [Schedulers.io] и результат выполнить
     * на [AndroidSchedulers.mainThread], аналогично [Single.fromCallable],
     * но конкретно для интерфейса [SignatureAuthorityApi]
     *
     * @param block блок для исполнения
     * @return Single, который можно сразу [Single.subscribe]
     */
    private fun <R> singleAction(block: (SignatureAuthorityApi) -> R): Single<R> =
        singleIOAction(block)
            .observeOn(AndroidSchedulers.mainThread())

}
