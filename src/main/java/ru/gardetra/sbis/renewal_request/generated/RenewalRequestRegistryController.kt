package ru.gardetra.sbis.renewal_request.generated

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException

/**
 * Контроллер источника событий с информацией о текущем статусе заявления на перевыпуск сертификата ключа проверки электронной подписи.
 *
 * <p>Example:
 * <pre><code>
 * final RenewalRequestRegistryController controller = ...
 * controller.getStatus(imprint);
 * controller.onStatusChanged();
 * </code></pre>
 */
@Suppress("KDocUnresolvedReference", "KDocMissingDocumentation")
abstract class RenewalRequestRegistryController internal constructor() {
    /**
     * Событие изменения статуса заявления.
     */
    abstract fun onStatusChanged(): OnStatusChangedEvent

    /**
     * Получает последний статус заявления на перевыпуск по слепку сертификата.
     *
     * @param imprint Слепок сертификата.
     * @return Статус заявления на перевыпуск сертификата.
     */
    @Throws(SbisException::class)
    abstract fun getStatus(imprint: String): PetitionStatus

    /**
     * Получает статусы заявлений на перевыпуск.
     *
     * @param imprints Слепки сертификатов.
     * @return Список с информацией о статусах заявлений.
     */
    @Throws(SbisException::class)
    abstract fun getStatuses(imprints: ArrayList<String>): ArrayList<StatusInfo>

    /**
     * Same handle-and-destroy scheme as the other proxies; calls after destroy are caught only
     * with assertions enabled.
     */
    class CppProxy(
        private var nativeRef: Long
    ) : RenewalRequestRegistryController() {
        private var destroyed = AtomicBoolean(false)

        private external fun native_onStatusChanged(nativeRef: Long): OnStatusChangedEvent

        // The returned OnStatusChangedEvent wraps its own native handle; destroying this
        // controller does not call destroy on it.
        override fun onStatusChanged(): OnStatusChangedEvent {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onStatusChanged(nativeRef)
        }

        private external fun native_getStatus(nativeRef: Long, imprint: String): PetitionStatus

        // Returns the latest known status for one imprint; getStatuses covers several in one call.
        override fun getStatus(imprint: String): PetitionStatus {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getStatus(nativeRef, imprint)
        }

        private external fun native_getStatuses(nativeRef: Long, imprints: ArrayList<String>): ArrayList<StatusInfo>

        // Takes ArrayList, not List, so a result of listOf must be copied into an ArrayList first.
        // Each StatusInfo carries its own imprint, so match results by imprint rather than by
        // position.
        override fun getStatuses(imprints: ArrayList<String>): ArrayList<StatusInfo> {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getStatuses(nativeRef, imprints)
        }

        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        fun finalize() {
            destroy()
        }

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): RenewalRequestRegistryController
    }
}
