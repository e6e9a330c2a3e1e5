/*
 * A plugin singleton that exposes DocumentSignProvider through a lazily built feature and, once
 * initialized, can route crypto-operation push messages to a notification controller. The lambdas
 * passed to the dependency builder assign the provider fields. doAfterInitialize then reads those
 * fields, so it depends on the lambdas having run before it. The customization flag decides
 * whether the push subscription happens here or is left to the host.
 */
package ru.gardetra.sbis.crypto_operation

import android.annotation.SuppressLint

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto_operation.contract.DocumentSignFeatureImpl
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.crypto_operation.push.CryptoOperationNotificationController
import ru.gardetra.sbis.cryptography.generated.MyCertificatesApi
import ru.gardetra.sbis.zaltevio_config.ZalteVioConfig
import ru.gardetra.sbis.document.decl.DocumentFeature
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.SimplePushSubscriber
import ru.gardetra.sbis.pushnotification.center.PushCenter

object DocumentSignPlugin : BasePlugin<DocumentSignPlugin.CustomizationOptions>() {

    /**
     * Being lateinit, reading this before the require lambda assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pushCenterProvider: FeatureProvider<PushCenter>

    private lateinit var zalteVioConfigProvider: FeatureProvider<ZalteVioConfig>

    /**
     * Nullable because DocumentFeature is registered as optional; if it is never supplied, the
     * notification controller receives null.
     */
    internal var documentFeatureProvider: FeatureProvider<DocumentFeature>? = null

    /**
     * The lazy delegate creates one DocumentSignFeatureImpl on first access and returns that same
     * instance afterwards, with synchronized initialization by default.
     */
    private val featureLazy: Lazy<DocumentSignFeatureImpl> = lazy { DocumentSignFeatureImpl() }

    /**
     * The wrapper lambda defers to getDocumentSignFeature, so every DocumentSignProvider request
     * shares the single lazy instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(

        FeatureWrapper(DocumentSignProvider::class.java) { getDocumentSignFeature() }
    )

    override val dependency: Dependency = Dependency.Builder()
        .optional(DocumentFeature::class.java) { documentFeatureProvider = it }
        .require(PushCenter::class.java) { pushCenterProvider = it }
        .require(ZalteVioConfig::class.java) { zalteVioConfigProvider = it }
        .build()

    /**
     * One options object backs customizationOptions, so setting the flag before doAfterInitialize
     * decides whether the subscription below is made.
     */
    private val options = CustomizationOptions()

    private fun getDocumentSignFeature(): DocumentSignFeatureImpl {
        return featureLazy.value
    }

    override val customizationOptions: CustomizationOptions
        get() = options

    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        // With the flag off, nothing subscribes, and the host must register its own
        // crypto-operation push subscriber.
        if (customizationOptions.subscribeOnCryptoOperationPushMessages.not()) {
            return
        }
        val notificationController = CryptoOperationNotificationController(
            context = application,
            documentFeature = documentFeatureProvider?.get(),
            certificatesApiProvider = DependencyProvider.create { MyCertificatesApi.instance() },
            cryptoMobileApiProvider = DependencyProvider.create { CryptoMobileApi.instance() }
        )
        // Only PushType.CRYPTO_OPERATION is mapped, so this subscriber hands no other push type to
        // the controller.
        val pushSubscriber = SimplePushSubscriber(mapOf(PushType.CRYPTO_OPERATION to notificationController))
        pushSubscriber.subscribe(pushCenterProvider.get())
    }

    class CustomizationOptions {
        /**
         * Флаг для включения/выключения автоматической подписки на пуши с запросом крипто операции.
         * Выключите этот флаг для создания собственного подписчика крипто операций.
         *
         * По умолчанию - true
         */
        var subscribeOnCryptoOperationPushMessages: Boolean = true
    }
}
