package ru.gardetra.sbis.attachments.signing.di

import android.content.Context

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature
import ru.gardetra.sbis.attachments.signing.interactor.AttachmentsSigningInteractor
import ru.gardetra.sbis.attachments.signing.interactor.AttachmentsSigningInteractorImpl
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningPresenter
import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningPresenterImpl
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.DefaultEventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventManagerServiceSubscriber
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Базовый класс модуля DI для подписания вложений.
 */
@Module(includes = [AttachmentsSigningDIModule.BindsDIModule::class])
class AttachmentsSigningDIModule {

    /**
     * Предоставить реализацию интерфейса [CryptographyApi]
     */
    @Provides
    @AttachmentsSigningDIScope
    fun cryptographyApi(): DependencyProvider<CryptographyApi> =
        DependencyProvider.create { CryptographyApi.instance() }

    /**
     * Предоставить реализацию интерфейса [AttachmentSignature]
     */
    @Provides
    @AttachmentsSigningDIScope
    fun attachmentSignature(): DependencyProvider<AttachmentSignature> =
        DependencyProvider.create { AttachmentSignature.instance() }

    /**
     * Предоставить реализацию интерфейса [EventManagerServiceSubscriber].
     */
    @Provides
    @AttachmentsSigningDIScope
    fun eventManagerServiceSubscriber(context: Context): EventManagerServiceSubscriber =
        DefaultEventManagerServiceSubscriber(context)

    /**
     * Предоставить реализацию [SubscriptionManager].
     */
    @Provides
    @AttachmentsSigningDIScope
    fun subscriptionManager(subscriber: EventManagerServiceSubscriber): SubscriptionManager =
        SubscriptionManager(subscriber)


    /**
     * Модуль для связывания
     */
    @Module
    internal interface BindsDIModule {

        /**
         * Разрешить зависимость для интерфейса [AttachmentsSigningInteractor].
         */
        @Binds
        @AttachmentsSigningDIScope
        fun asAttachmentsSigningInteractor(interactorImpl: AttachmentsSigningInteractorImpl): AttachmentsSigningInteractor

        /**
         * Разрешить зависимость для интерфейса [AttachmentsSigningPresenter].
         */
        @Binds
        @AttachmentsSigningDIScope
        fun asAttachmentsSigningPresenter(presenterImpl: AttachmentsSigningPresenterImpl): AttachmentsSigningPresenter

    }

}
