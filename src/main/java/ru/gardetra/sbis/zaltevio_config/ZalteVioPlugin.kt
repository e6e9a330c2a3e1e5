/*
 * This plugin starts crypto-provider initialisation in the background once plugin initialisation
 * is done, and exposes one feature, ZalteVioConfig. initializeAsync runs initializeCrypto on the
 * RxJava io scheduler, where a success is ignored and a thrown error is only logged.
 * initializeCrypto initialises the provider and stores its state in the CryptoMobileApi singleton.
 * It then hands that API the current license, the path of license.ini if that file exists, and the
 * provider's numeric license status mapped to LicenseStatus.
 */
package ru.gardetra.sbis.zaltevio_config

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager

import io.reactivex.Completable
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers

import java.io.File

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.LicenseStatus
import ru.gardetra.sbis.zaltevio.CryptoProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

import timber.log.Timber

object ZalteVioPlugin : BasePlugin<Unit>() {

    /**
     * This single shared instance uses only the interface's default members.
     */
    private val zalteVioConfig: ZalteVioConfig = object : ZalteVioConfig {}

    fun getZalteVioConfig() = zalteVioConfig

    @Throws(SbisException::class)
    private fun initializeCrypto(application: Application) {
        if (CryptoProvider.initProvider(application)) {
            Timber.d("Crypto: Provider initialized")
            // The library is marked initialised only when initProvider returns true, but the
            // crypto status below is set in both cases.
            CryptoMobileApi.instance().MarkLibraryInitialized(true)
        } else {
            Timber.d("Crypto: Provider not initialized")
        }
        val api = CryptoMobileApi.instance()
        api.let {
            it.setCryptoStatus(CryptoProvider.InitState())
            Timber.d("Crypto: Provider state %d", it.getCryptoStatus())
        }

        val zalteVioLicenseInfo = CryptoProvider.CurrentLicenseInfo()
        // The path is passed as an empty string when the file does not exist or the package info
        // cannot be found.
        val licenseIni = try {
            val info = application.packageManager.getPackageInfo(application.packageName, 0)
            File(info.applicationInfo.dataDir + "/alrotia/etc/license.ini")
                .takeIf { it.exists() }?.toString() ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
        api.apply {
            SetProviderLicenseInfo(
                CryptoProvider.CurrentLicense(),
                licenseIni,
                when (zalteVioLicenseInfo.status) {
                    0 -> LicenseStatus.VALID
                    1 -> LicenseStatus.ABSENT
                    2 -> LicenseStatus.EXPIRED
                    else -> LicenseStatus.UNKNOWN
                },
                zalteVioLicenseInfo.expiredThroughDays
            )
        }
    }

    /**
     * The returned Disposable is dropped, so the work cannot be cancelled. An SbisException from
     * initializeCrypto reaches Timber::e instead of the caller.
     */
    @SuppressLint("CheckResult")
    fun initializeAsync(application: Application) {
        Completable
            .fromAction { initializeCrypto(application) }
            .subscribeOn(Schedulers.io())
            .subscribe(Functions.EMPTY_ACTION, Timber::e)
    }

    override val dependency: Dependency = Dependency.Builder().build()

    override fun doAfterInitialize() {
        initializeAsync(application)
    }

    override val customizationOptions: Unit = Unit

    /**
     * The set is built once when the object is created, and the api getter returns that same set
     * on every call.
     */
    private val apiFeatures: Set<FeatureWrapper<out Feature>> =
        setOf(
            FeatureWrapper(ZalteVioConfig::class.java) { getZalteVioConfig() }
        )

    override val api: Set<FeatureWrapper<out Feature>> get() = apiFeatures

}
