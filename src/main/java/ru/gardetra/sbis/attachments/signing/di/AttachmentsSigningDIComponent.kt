package ru.gardetra.sbis.attachments.signing.di

import android.content.Context

import dagger.BindsInstance
import dagger.Component

import ru.gardetra.sbis.attachments.signing.presentation.AttachmentsSigningPresenter
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager

/**
 * Компонент DI для подписания вложений.
 */
@AttachmentsSigningDIScope
@Component(modules = [AttachmentsSigningDIModule::class])
interface AttachmentsSigningDIComponent {

    /**
     * Предоставить реализацию интерфейса [AttachmentsSigningPresenter].
     */
    fun getAttachmentsSigningPresenter(): AttachmentsSigningPresenter

    /**
     * Предоставить [SubscriptionManager].
     */
    fun getSubscriptionManager(): SubscriptionManager

    /**
     * Each argument becomes an unqualified binding for its type, so another unqualified String,
     * Boolean or List<String> binding in this graph would be a duplicate-binding error in Dagger.
     */
    @Component.Factory
    interface Factory {
        /**
         * @param context Контекст.
         * @param blObjectName Идентификатор связи БЛ.
         * @param attachmentCloudRedactionIds Идентификаторы вложений.
         * @param isSigningAllowed Признак, на основании чего определяется,
         *                         нужно ли использовать кастомную механику подписания или стандартную.
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance blObjectName: String,
            @BindsInstance attachmentCloudRedactionIds: List<String>,
            @BindsInstance isSigningAllowed: Boolean
        ): AttachmentsSigningDIComponent
    }
}
