package ru.gardetra.sbis.certificate_copying.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.certificate_copying.presentation.CertificateCopyingPresenter
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingInfo

/**
 * DI компонент для фичи копирования сертификата.
 *  */
@CertificateCopyingDiScope
@Component(modules = [CertificateCopyingDiModule::class])
internal interface CertificateCopyingDiComponent {

    /**
     * Context and CopyingInfo are bound as instances, so each create call builds a separate graph
     * whose scoped presenter and interactors exist once per component.
     */
    @Component.Factory
    interface Factory {
        /**
         * Создаёт DI компонент для фичи копирования сертификата.
         *
         * @param context контекст
         * @param copyingInfo параметры копирования
         * @return DI компонент для фичи копирования сертификата
         */
        fun create(
            @BindsInstance context: Context,
            @BindsInstance copyingInfo: CopyingInfo
        ): CertificateCopyingDiComponent
    }

    /**
     * Presenter процесса копирования сертификата.
     */
    val certificateCopyingPresenter: CertificateCopyingPresenter
}
