/*
 * Заглушка: стоит вместо контроллера полномочий подписи (cryptography.generated.SignatureAuthorityApi)
 * нативной библиотеки libsbis-app-controller и его сервера. Полномочия хранятся в памяти: их выдаёт
 * пользователь в карточке полномочия (create), меняет (update) и отзывает (delete, deleteMass); полномочия,
 * выданные вне приложения, заносит create за сервер. Действует полномочие без даты окончания или с датой
 * окончания не раньше текущего момента. list отдаёт записи по фильтру и, как контроллер после синхронизации
 * с сервером, сообщает подписчикам dataRefreshed, какую часть списка он обновил; refresh - то же без события.
 * Изменения записей доставляются подписчикам dataRefreshed (без параметров: обновить всё).
 */
package ru.gardetra.sbis.stubs.crypto

import java.util.Date
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.cryptography.generated.AuthorityType
import ru.gardetra.sbis.cryptography.generated.DataRefreshedSignatureAuthorityApiCallback
import ru.gardetra.sbis.cryptography.generated.DataRefreshedSignatureAuthorityApiEvent
import ru.gardetra.sbis.cryptography.generated.ListResultOfSignatureAuthorityModelMapOfStringString
import ru.gardetra.sbis.cryptography.generated.OnSignatureAuthorityApiEventEvent
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityApi
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityFilter
import ru.gardetra.sbis.cryptography.generated.SignatureAuthorityModel
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.stubs.NativeEvent
import ru.gardetra.sbis.stubs.NativeTable

/** Полномочия подписи в памяти. */
object SignatureAuthorityApiStore : SignatureAuthorityApi() {

    private val authorities = NativeTable<UUID, SignatureAuthorityModel> { it.uuid!! }
    private val refreshed = NativeEvent<DataRefreshedSignatureAuthorityApiCallback>()

    init {
        authorities.changed.subscribeUnmanaged { refreshed.emit { it.onEvent(HashMap()) } }
    }

    override fun create(): SignatureAuthorityModel = SignatureAuthorityModel().apply { uuid = UUID.randomUUID() }

    override fun create(signAuth: SignatureAuthorityModel): SignatureAuthorityModel {
        if (signAuth.uuid == null) signAuth.uuid = UUID.randomUUID()
        if (signAuth.validFrom == null) signAuth.validFrom = Date()
        return copy(authorities.create(stored(signAuth)))
    }

    override fun update(m: SignatureAuthorityModel): SignatureAuthorityModel = copy(authorities.update(stored(m)))

    override fun read(id: UUID): SignatureAuthorityModel? = authorities.read(id)?.let(::copy)

    override fun readByUuidAsync(signAuthUuid: UUID): SignatureAuthorityModel? = read(signAuthUuid)

    override fun delete(id: UUID): Boolean = authorities.delete(id)

    override fun deleteMass(massId: Long): Boolean =
        authorities.list { it.contractor?.cloudId == massId }.map { authorities.delete(it.uuid!!) }.any { it }

    override fun list(f: SignatureAuthorityFilter): ListResultOfSignatureAuthorityModelMapOfStringString =
        refresh(f).also {
            val params = HashMap<String, String>()
            params["IsTrustedToMe"] = f.trustedToMe.toString()
            f.actual?.let { params["IsActual"] = it.toString() }
            refreshed.emit { it.onEvent(params) }
        }

    override fun refresh(f: SignatureAuthorityFilter): ListResultOfSignatureAuthorityModelMapOfStringString {
        val now = Date()
        val found = authorities.list { model ->
            model.isTrustedToMe == f.trustedToMe &&
                (f.contractorIds.isEmpty() || model.contractor?.cloudId in f.contractorIds) &&
                (f.actual == null || isActual(model, now) == f.actual)
        }
        return ListResultOfSignatureAuthorityModelMapOfStringString(
            ArrayList(found.map { copy(it).apply { isActual = isActual(it, now) } }), false, null
        )
    }

    override fun dataRefreshed(): DataRefreshedSignatureAuthorityApiEvent = object : DataRefreshedSignatureAuthorityApiEvent() {
        override fun hasSubscriptions() = refreshed.hasSubscriptions()
        override fun subscribe(callback: DataRefreshedSignatureAuthorityApiCallback?): Subscription = refreshed.subscribe(callback)
        override fun subscribeUnmanaged(callback: DataRefreshedSignatureAuthorityApiCallback?) = refreshed.subscribeUnmanaged(callback)
    }

    override fun onSignatureAuthorityApiEvent(): OnSignatureAuthorityApiEventEvent =
        throw UnsupportedOperationException("Приложение не подписывается на onSignatureAuthorityApiEvent")

    private fun isActual(model: SignatureAuthorityModel, now: Date) = model.validTo?.before(now) != true

    /** Запись, как её хранит сервер: действие по дате окончания и полномочия строкой. */
    private fun stored(model: SignatureAuthorityModel) = copy(model).apply {
        isActual = isActual(this, Date())
        authorityTypesStr = authorityTypes.filter { it.isActive && !it.isFolder }.joinToString(", ") { it.title }
    }

    private fun copy(m: SignatureAuthorityModel) = SignatureAuthorityModel(
        m.id, m.cloudId, m.uuid, m.contractor, m.whomTrust, m.whoTrusted, m.validFrom, m.validTo, m.isActual,
        m.confirmDeferredSignature,
        ArrayList(m.authorityTypes.map { AuthorityType(it.id, it.folder, it.isFolder, it.title, it.isActive) }),
        m.authorityTypesStr, m.order, m.isTrustedToMe, m.isUsed
    )
}

@Implements(SignatureAuthorityApi::class)
class ShadowSignatureAuthorityApi {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): SignatureAuthorityApi = SignatureAuthorityApiStore
    }
}
