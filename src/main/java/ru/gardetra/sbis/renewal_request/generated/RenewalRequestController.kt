/*
 * Declares the Kotlin side of the certificate-renewal statement scenario. startScenario binds a
 * certificate imprint and a RenewalRequestUi callback, action methods such as generateCertificate,
 * signRenewalStatement or tryAcceptInn act on the scenario, and getters read the data it has
 * produced. CppProxy, the implementation shown here, holds a native handle and forwards every call
 * unchanged to a JNI external function that takes that handle as its first argument. Instances
 * come from the native companion instance(). A shared destroyed flag makes destroy release the
 * native object at most once, and every forwarding method asserts that the flag is still false.
 */
package ru.gardetra.sbis.renewal_request.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException

/**
 * Контроллер сценария автоматизированной подготовки заявления на перевыпуск сертификата ключа проверки электронной подписи.
 *
 * <p>Example:
 * <pre><code>
 * final RenewalRequestController controller = ...
 * controller.startScenario(...);
 * </code></pre>
 */
@Suppress("KDocUnresolvedReference", "KDocMissingDocumentation")
abstract class RenewalRequestController internal constructor() {
    /**
     * Регистрирует интерфейс обратного вызова для сценария автоматизированной подготовки заявления на перевыпуск сертификата ключа проверки электронной подписи.
     *
     * @param imprint Слепок сертификата.
     * @param renewalRequestUi Интерфейс обратного вызова.
     */
    @Throws(SbisException::class)
    abstract fun startScenario(imprint: String, renewalRequestUi: RenewalRequestUi?)

    /**
     * Удаляет интерфейс обратного вызова для сценария автоматизированной подготовки заявления на перевыпуск сертификата ключа проверки электронной подписи.
     */
    abstract fun stopScenario()

    /**
     * Продолжает сценарий в долг.
     */
    @Throws(SbisException::class)
    abstract fun continueInDebt()

    /**
     * Выполняет генерацию сертификата ключа проверки электронной подписи.
     */
    @Throws(SbisException::class)
    abstract fun generateCertificate()

    /**
     * Связывает подписанную доверенность с заявлением.
     */
    @Throws(SbisException::class)
    abstract fun linkSignedPowerOfAttorney()

    /**
     * Выполняет подписание заявления на перевыпуск сертификата.
     */
    @Throws(SbisException::class)
    abstract fun signRenewalStatement()

    /**
     * Выполняет подписание справочного листа.
     */
    @Throws(SbisException::class)
    abstract fun signReferenceList()

    /**
     * Выполняет отправку ссылки на заявление на электронную почту.
     */
    @Throws(SbisException::class)
    abstract fun sendLinkByEmail()

    /**
     * Сообщает, что заявление содержит ошибки.
     */
    @Throws(SbisException::class)
    abstract fun statementContainsErrors()

    /**
     * Попытка принять введённый ИНН.
     */
    @Throws(SbisException::class)
    abstract fun tryAcceptInn(inn: String)

    /**
     * Возвращает UUID заявления на перевыпуск.
     */
    @Throws(SbisException::class)
    abstract fun getPetitionUuid(): UUID

    /**
     * Возвращает ссылку на заявление на перевыпуск.
     */
    @Throws(SbisException::class)
    abstract fun getLink(): String

    /**
     * Возвращает содержимое справочного листа в адаптивном формате.
     */
    @Throws(SbisException::class)
    abstract fun getReferenceListAdaptiveFileContent(): String

    /**
     * Возвращает URL файла справочного листа в полном формате.
     */
    @Throws(SbisException::class)
    abstract fun getReferenceListCompleteFileUrl(): String

    /**
     * Возвращает идентификатор доверенности в Облаке.
     */
    @Throws(SbisException::class)
    abstract fun getPowerOfAttorneyCloudId(): Long

    /**
     * Возвращает URL файла доверенности в полном формате.
     */
    @Throws(SbisException::class)
    abstract fun getPowerOfAttorneyCompleteFileUrl(): String

    /**
     * Возвращает содержимое заявления на перевыпуск в адаптивном формате.
     */
    @Throws(SbisException::class)
    abstract fun getRenewalStatementAdaptiveFileContent(): String

    /**
     * Возвращает URL файла заявления на перевыпуск в полном формате.
     */
    @Throws(SbisException::class)
    abstract fun getRenewalStatementCompleteFileUrl(): String

    /**
     * Возвращает контактную информацию ответственного лица.
     */
    @Throws(SbisException::class)
    abstract fun getResponsiblePerson(): ResponsiblePerson

    /**
     * Возвращает комментарий.
     */
    @Throws(SbisException::class)
    abstract fun getComment(): String

    /**
     * Возвращает ссылку на правила использования СКЗИ.
     */
    @Throws(SbisException::class)
    abstract fun getSkziRulesLink(): String

    /**
     * Each instance wraps one native object identified by nativeRef. Apart from the destroyed
     * flag, the proxy keeps no scenario state of its own.
     */
    class CppProxy(
        private var nativeRef: Long
    ) : RenewalRequestController() {
        /**
         * Atomic so that destroy from user code and from the finalizer thread cannot both pass the
         * check. Nothing in this class ever sets it back to false.
         */
        private var destroyed = AtomicBoolean(false)

        /**
         * Implemented in native code through JNI, which receives the handle as a plain long
         * argument together with the caller's values.
         */
        private external fun native_startScenario(nativeRef: Long, imprint: String, renewalRequestUi: RenewalRequestUi?)

        override fun startScenario(imprint: String, renewalRequestUi: RenewalRequestUi?) {
            // The liveness assertion runs only when JVM assertions are enabled. When they are
            // disabled, the call goes straight to native code.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // Hands the callback object itself, possibly null, to native code. How a null
            // renewalRequestUi is treated is decided on the native side.
            return native_startScenario(nativeRef, imprint, renewalRequestUi)
        }

        private external fun native_stopScenario(nativeRef: Long)

        override fun stopScenario() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_stopScenario(nativeRef)
        }

        private external fun native_continueInDebt(nativeRef: Long)

        override fun continueInDebt() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_continueInDebt(nativeRef)
        }

        private external fun native_generateCertificate(nativeRef: Long)

        override fun generateCertificate() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_generateCertificate(nativeRef)
        }

        private external fun native_linkSignedPowerOfAttorney(nativeRef: Long)

        override fun linkSignedPowerOfAttorney() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_linkSignedPowerOfAttorney(nativeRef)
        }

        private external fun native_signRenewalStatement(nativeRef: Long)

        /**
         * Shares its name with RenewalRequestUi.signRenewalStatement. This one is the controller
         * command sent to native code, while the Ui method is an abstract callback the app
         * implements.
         */
        override fun signRenewalStatement() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_signRenewalStatement(nativeRef)
        }

        private external fun native_signReferenceList(nativeRef: Long)

        override fun signReferenceList() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_signReferenceList(nativeRef)
        }

        private external fun native_sendLinkByEmail(nativeRef: Long)

        override fun sendLinkByEmail() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_sendLinkByEmail(nativeRef)
        }

        private external fun native_statementContainsErrors(nativeRef: Long)

        override fun statementContainsErrors() {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_statementContainsErrors(nativeRef)
        }

        private external fun native_tryAcceptInn(nativeRef: Long, inn: String)

        override fun tryAcceptInn(inn: String) {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The INN string is passed unchanged, with no format check on the Kotlin side.
            return native_tryAcceptInn(nativeRef, inn)
        }

        private external fun native_getPetitionUuid(nativeRef: Long): UUID

        /**
         * The return type is a non-null UUID, so Kotlin callers use the result without a null
         * check.
         */
        override fun getPetitionUuid(): UUID {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPetitionUuid(nativeRef)
        }

        private external fun native_getLink(nativeRef: Long): String

        /**
         * Each getter asks native code for the value on every call, because nothing is cached in
         * the proxy.
         */
        override fun getLink(): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getLink(nativeRef)
        }

        private external fun native_getReferenceListAdaptiveFileContent(nativeRef: Long): String

        /**
         * The adaptive-format getters return file content as a String, while the CompleteFileUrl
         * getters return a URL string.
         */
        override fun getReferenceListAdaptiveFileContent(): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getReferenceListAdaptiveFileContent(nativeRef)
        }

        private external fun native_getReferenceListCompleteFileUrl(nativeRef: Long): String

        override fun getReferenceListCompleteFileUrl(): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getReferenceListCompleteFileUrl(nativeRef)
        }

        private external fun native_getPowerOfAttorneyCloudId(nativeRef: Long): Long

        /**
         * Returns a primitive Long, so the cloud id crosses JNI as a plain long value rather than
         * an object.
         */
        override fun getPowerOfAttorneyCloudId(): Long {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPowerOfAttorneyCloudId(nativeRef)
        }

        private external fun native_getPowerOfAttorneyCompleteFileUrl(nativeRef: Long): String

        override fun getPowerOfAttorneyCompleteFileUrl(): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getPowerOfAttorneyCompleteFileUrl(nativeRef)
        }

        private external fun native_getRenewalStatementAdaptiveFileContent(nativeRef: Long): String

        override fun getRenewalStatementAdaptiveFileContent(): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getRenewalStatementAdaptiveFileContent(nativeRef)
        }

        private external fun native_getRenewalStatementCompleteFileUrl(nativeRef: Long): String

        override fun getRenewalStatementCompleteFileUrl(): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getRenewalStatementCompleteFileUrl(nativeRef)
        }

        private external fun native_getResponsiblePerson(nativeRef: Long): ResponsiblePerson

        override fun getResponsiblePerson(): ResponsiblePerson {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The ResponsiblePerson object is constructed by the native side and returned as is.
            return native_getResponsiblePerson(nativeRef)
        }

        private external fun native_getComment(nativeRef: Long): String

        override fun getComment(): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getComment(nativeRef)
        }

        private external fun native_getSkziRulesLink(nativeRef: Long): String

        override fun getSkziRulesLink(): String {
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getSkziRulesLink(nativeRef)
        }

        /**
         * Releases the native object behind nativeRef. Only destroy calls it, and the flag there
         * guards it to run once.
         */
        private external fun nativeDestroy(nativeRef: Long)

        fun destroy() {
            // The first call sees false and releases the native object. A second call, for example
            // finalize after an explicit destroy, sees true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef)
        }

        /**
         * Lets the native object be released if the proxy is collected without an explicit
         * destroy. When, or whether, the JVM runs finalization is up to the JVM.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Rejects a zero handle at construction, so every proxy that exists holds a nonzero
         * nativeRef. For example, CppProxy(0L) throws RuntimeException before any method can run.
         */
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }
    }

    companion object {
        @JvmStatic
        external fun instance(): RenewalRequestController
    }
}
