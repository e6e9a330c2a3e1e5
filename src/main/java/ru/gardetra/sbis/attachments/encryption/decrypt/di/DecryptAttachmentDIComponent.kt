package ru.gardetra.sbis.attachments.encryption.decrypt.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.encryption.decl.DecryptAttachmentParams
import ru.gardetra.sbis.attachments.encryption.decrypt.presentation.DecryptAttachmentPresenter

/**
 * Компонент для внедрения зависимостей модуля расшифровки зашифрованных вложений.
 */
@DecryptAttachmentDIScope
@Component(modules = [DecryptAttachmentDIModule::class])
interface DecryptAttachmentDIComponent {

    /**
     * Презентер расшифровки зашифрованных вложений.
     */
    val presenter: DecryptAttachmentPresenter

    /**
     * Построитель для акта сборки компонента зависимостей.
     */
    @Component.Builder
    interface Builder {

        /**
         * Создать компонент для внедрения зависимостей модуля расшифровки зашифрованных вложений.
         */
        fun build(): DecryptAttachmentDIComponent

        /**
         * Предоставить контекст.
         *
         * @param context контекст.
         * @return объект [Builder].
         */
        @BindsInstance
        fun context(context: Context): Builder

        /**
         * Предоставить параметры для расшифровки вложений.
         *
         * @param params параметры для расшифровки зашифрованных вложений.
         * @return объект [Builder].
         */
        @BindsInstance
        fun params(params: DecryptAttachmentParams): Builder
    }
}
