package ru.gardetra.sbis.certificate_copying.di

import dagger.Binds
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.certificate_copying.domain.CertificateCopyingInteractor
import ru.gardetra.sbis.certificate_copying.domain.CertificateCopyingInteractorImpl
import ru.gardetra.sbis.certificate_copying.domain.CertificateListInteractor
import ru.gardetra.sbis.certificate_copying.domain.CertificateListInteractorImpl
import ru.gardetra.sbis.certificate_copying.presentation.CertificateCopyingPresenter
import ru.gardetra.sbis.certificate_copying.presentation.CertificateCopyingPresenterImpl
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.cryptography.generated.ContractorApi

/**
 * Основной модуль DI для фичи копирования сертификата.
 *  */
@Module(includes = [CertificateCopyingDiModule.BindsDiModule::class])
internal class CertificateCopyingDiModule {

    /**
     * Дополнительный DI модуль регистрации биндингов.
     *  */
    @Module
    internal interface BindsDiModule {

        /**
         * Binds реализации [CertificateCopyingInteractorImpl] как [CertificateCopyingInteractor].
         *
         * @param impl реализация
         * @return биндинг [CertificateCopyingInteractorImpl] как [CertificateCopyingInteractor]
         */
        @Binds
        @CertificateCopyingDiScope
        fun asCertificateCopyingInteractor(
            impl: CertificateCopyingInteractorImpl
        ): CertificateCopyingInteractor

        /**
         * Binds реализации [CertificateCopyingPresenterImpl] как [CertificateCopyingPresenter].
         *
         * @param presenterImpl реализация
         * @return Presenter процесса копирования сертификата
         */
        @Binds
        @CertificateCopyingDiScope
        fun asCertificateCopyingPresenter(
            presenterImpl: CertificateCopyingPresenterImpl
        ): CertificateCopyingPresenter

        /**
         * Binds реализации [CertificateListInteractorImpl] как [CertificateListInteractor].
         *
         * @param impl реализация
         * @return биндинг [CertificateListInteractorImpl] как [CertificateListInteractor]
         */
        @Binds
        @CertificateCopyingDiScope
        fun asCertificateListInteractor(
            impl: CertificateListInteractorImpl
        ): CertificateListInteractor
    }

    /**
     * [ContractorApi].
     *
     * @return DI [ContractorApi]
     */
    @Provides
    @CertificateCopyingDiScope
    fun contractorApi(): Lazy<ContractorApi> = lazy {
        // Bound as Kotlin Lazy<ContractorApi>, not dagger.Lazy or the plain type, so consumers
        // must request exactly that key. instance() runs on first read of value rather than when
        // the graph is built. Scoping makes every consumer in one component share this Lazy.
        ContractorApi.instance()
    }

    /**
     * [CryptoMobileApi].
     *
     * @return DI [CryptoMobileApi]
     */
    @Provides
    @CertificateCopyingDiScope
    fun provideCryptoMobileApi(): Lazy<CryptoMobileApi> = lazy {
        // Same pattern for CryptoMobileApi. Kotlin lazy is synchronized by default, so concurrent
        // first reads in one component call instance() only once.
        CryptoMobileApi.instance()
    }
}
