/*
 * Scanner plugin singleton. The dependency block stores the common-component and external-storage
 * providers as they are supplied. initialize builds the scanner singleton component from them, and
 * the exported ScannerIntentProvider reads results through that component. initialize must
 * therefore run after the dependencies are supplied and before results are observed, or lateinit
 * access throws.
 */
package ru.gardetra.sbis.scanner

import android.content.Context
import android.content.Intent
import io.reactivex.Observable
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.edo_decl.scanner.ScannerIntentProvider
import ru.gardetra.sbis.edo_decl.scanner.ScannerResult
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponent
import ru.gardetra.sbis.scanner.di.ScannerSingletonComponentInitializer
import ru.gardetra.sbis.scanner.ui.DocumentScannerActivity
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider

/**
 * Плагин сканера документов: даёт [ScannerIntentProvider] (экран сканера и его результаты).
 */
object ScannerPlugin : BasePlugin<Unit>() {

    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    private lateinit var externalStorageProvider: FeatureProvider<ExternalStorageProvider>
    /**
     * Set only in initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    internal lateinit var singletonComponent: ScannerSingletonComponent

    private val scannerIntentProvider = object : ScannerIntentProvider {
        // Building the activity intent needs only the context and request code, not the component.
        override fun getScannerActivityIntent(context: Context, requestCode: String): Intent =
            DocumentScannerActivity.getActivityIntent(context, requestCode)

        // Looks up the component's event manager at call time and returns the results for this
        // request code.
        override fun scannerResultObservable(requestCode: String): Observable<ScannerResult> =
            singletonComponent.scannerEventManager.scannerResultObservable(requestCode)
    }

    /**
     * The feature wrapper hands out the same provider object on every request.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(ScannerIntentProvider::class.java) { scannerIntentProvider }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
        .require(ExternalStorageProvider::class.java) { externalStorageProvider = it }
        .build()

    override val customizationOptions = Unit

    /**
     * The providers are resolved with get here rather than when supplied, so resolution waits
     * until initialization.
     */
    override fun initialize() {
        singletonComponent = ScannerSingletonComponentInitializer(externalStorageProvider.get())
            .init(commonSingletonComponent.get())
    }
}
