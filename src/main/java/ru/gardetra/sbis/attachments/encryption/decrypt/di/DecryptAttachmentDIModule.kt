package ru.gardetra.sbis.attachments.encryption.decrypt.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.attachments.encryption.decrypt.data.DecryptAttachmentUseCase
import ru.gardetra.sbis.attachments.encryption.decrypt.data.DecryptAttachmentUseCaseImpl
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentPresenter
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentPresenterImpl
import ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Модуль для внедрения зависимостей модуля расшифровки зашифрованных вложений.
 */
@Module(includes = [DecryptAttachmentDIModule.BindsDIModule::class])
internal class DecryptAttachmentDIModule {

    /**
     * Реализовать провайдер [AttachmentSignature].
     *
     * @return объект [DependencyProvider] типа [AttachmentSignature].
     */
    @Provides
    @DecryptAttachmentDIScope
    fun attachmentSignature(): DependencyProvider<AttachmentSignature> =
        DependencyProvider.create { AttachmentSignature.instance() }

    /**
     * Промежуточный модуль для связывания реализаций с интерфейсами.
     */
    @Module
    interface BindsDIModule {

        /**
         * Предоставить реализацию бизнес-логики расшифровки зашифрованных вложений.
         *
         * @param impl реализация бизнес-логики расшифровки зашифрованных вложений.
         * @return бизнес-логика расшифровки зашифрованных вложений.
         */
        @Binds
        @DecryptAttachmentDIScope
        fun asDecryptAttachmentUseCase(impl: DecryptAttachmentUseCaseImpl): DecryptAttachmentUseCase

        /**
         * Предоставить реализацию презентера расшифровки зашифрованных вложений.
         *
         * @param impl реализация презентера расшифровки зашифрованных вложений.
         * @return презентер расшифровки зашифрованных вложений.
         */
        @Binds
        @DecryptAttachmentDIScope
        fun asPresenter(impl: DecryptAttachmentPresenterImpl): DecryptAttachmentPresenter
    }
}
