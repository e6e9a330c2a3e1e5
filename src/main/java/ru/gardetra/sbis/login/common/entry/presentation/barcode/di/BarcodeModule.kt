/*
 * Provides the QR-code login screen's command runner, barcode reader and resource provider, each
 * created once per BarcodeComponent through FragmentScope.
 */
package ru.gardetra.sbis.login.common.entry.presentation.barcode.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.barcode_decl.barcodereader.BarcodeReaderFeature
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.AuthCommonPlugin
import ru.gardetra.sbis.login.common.contract.AuthCommonDependency
import ru.gardetra.sbis.login.common.entry.presentation.barcode.presentation.BarcodeFragment
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner

/**
 * Зависимости экрана сканирования QR-кода для входа.
 */
@Module
internal class BarcodeModule {

    /**
     * Every injection within one BarcodeComponent gets the same runner, built around the fragment
     * bound in the factory; JvmName fixes the JVM method name.
     */
    @Provides
    @FragmentScope
    @JvmName("provideCommandRunner\$auth_common_release")
    fun provideCommandRunner(fragment: BarcodeFragment) = FragmentCommandRunner(fragment)

    /** Сканер штрихкодов приложения; без сканера экран QR-кода не открывается. */
    @Provides
    @FragmentScope
    @JvmName("provideBarcodeReaderFeature\$auth_common_release")
    fun provideBarcodeReaderFeature(dependency: AuthCommonDependency): BarcodeReaderFeature =
        dependency.getBarcodeReaderFeature()!!

    /**
     * Uses the application held by AuthCommonPlugin rather than the fragment's context, so the
     * provider needs no attached fragment.
     */
    @Provides
    @FragmentScope
    @JvmName("resourceProvider\$auth_common_release")
    fun resourceProvider(): ResourceProvider = ResourceProvider(AuthCommonPlugin.application)
}
