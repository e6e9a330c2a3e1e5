/*
 * Wraps blocking crypto API calls for exporting and importing certificate containers in Rx streams
 * that run on the io scheduler and deliver on the main thread, except the scenario query, which
 * runs on whichever thread subscribes. Export asks the API for zip bytes and then writes them to a
 * lazily opened stream. Import reads the stream into bytes, imports them and turns the status for
 * the requested thumbprint into a result or a CopyingException. createException converts any error
 * from these streams into a CopyingException. The API instance is created on its first use.
 */
package ru.gardetra.sbis.certificate_copying.domain

import androidx.annotation.WorkerThread
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.InputStream
import java.io.OutputStream
import javax.inject.Inject
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.certificate_copying.CertificateCopyingPlugin
import ru.gardetra.sbis.certificate_copying.data.CertificateImportResult
import ru.gardetra.sbis.certificate_copying.data.CopyingException
import ru.gardetra.sbis.certificate_copying_decl.data.CopyingScenario
import ru.gardetra.sbis.crypto.generated.ContainerImportStatus
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi
import ru.gardetra.sbis.crypto.generated.CryptoPasswordIsEmpty
import ru.gardetra.sbis.crypto.generated.CryptoPasswordIsWrong

/**
 * Реализация [CertificateCopyingInteractor].
 */
@WorkerThread
class CertificateCopyingInteractorImpl @Inject constructor(
    private val cryptoMobileApiProvider: Lazy<CryptoMobileApi>
) : CertificateCopyingInteractor {

    override fun exportToZip(
        containerName: String,
        password: String,
        openOutputStream: () -> OutputStream?
    ): Completable = Completable
        .fromCallable {
            // The zip is built before the stream is opened, so a failed export never calls
            // openOutputStream.
            val ba = cryptoMobileApiProvider.value.ExportContainersToZip(password, ArrayList(listOf(containerName)))
            val stream = openOutputStream()
            // A null stream skips the write, and the Completable still completes.
            stream?.use {
                // Close runs even when write or flush throws, and the first error still reaches
                // the subscriber.
                it.write(ba)
                it.flush()
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    override fun importFromFile(password: String, thumbprint: String, openInputStream: () -> InputStream?): Single<CertificateImportResult> = Single
        .fromCallable {
            // Thrown inside the callable, so it arrives through onError, and createException turns
            // it into General() without this text.
            if (thumbprint.isBlank()) {
                throw IllegalArgumentException("The thumbprint can not be blank.")
            }

            // A null stream becomes an empty array, which is still passed to ImportContainers.
            val byteArray: ByteArray = openInputStream()?.use {
                it.readBytes()
            } ?: ByteArray(0)
            val importedContainers = cryptoMobileApiProvider.value.ImportContainers(byteArray, password)
            // Statuses are keyed by thumbprint, so a file whose containers lack the requested one
            // fails here even if others were imported.
            val importedContainer = importedContainers[thumbprint] ?: throw CopyingException.ThumbprintMismatch()
            // Only IMPORTED succeeds, and every other status ends in an error.
            when (importedContainer) {
                ContainerImportStatus.IMPORTED -> CertificateImportResult(thumbprint, importedContainer)
                ContainerImportStatus.DOES_NOT_MATCH_THE_FILTER -> throw CopyingException.DoesNotMatchTheFilter()
                ContainerImportStatus.DOUBLE -> throw CopyingException.Double()
                else -> throw CopyingException.General()
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

    /**
     * No schedulers are set, so both provider lookups run on the subscribing thread. A null
     * provider or feature gives false, and so an empty value.
     */
    override fun getAvailableFeaturedScenarios(): Single<Set<String>> = Single
        .fromCallable {
            CertificateCopyingPlugin.manageFeaturesFeatureProvider?.get()?.isManageFeaturesEnabled("certcopy") ?: false
        }
        .flatMap { isFeatureEnabled ->
            Single.just(
                if (isFeatureEnabled) {
                    // The provider is read again here, and if it is now null the value is empty.
                    CertificateCopyingPlugin.manageFeaturesFeatureProvider?.get()?.getManageFeature("certcopy") ?: ""
                } else {
                    ""
                }
            )
        }
        .map<Set<String>> { featureValue ->
            // Оставляем только сценарии, упомянутые в значении фичи.
            CopyingScenario.getFeaturedScenarios().filterTo(LinkedHashSet()) { featureValue.contains(it) }
        }

    /**
     * Branches are checked in order and the first match wins, so password errors are caught before
     * the SbisException branch and an existing CopyingException passes through unchanged.
     */
    override fun createException(throwable: Throwable): CopyingException = when {
        throwable is CopyingException -> throwable
        throwable is CryptoPasswordIsWrong || throwable is CryptoPasswordIsEmpty -> CopyingException.WrongPassword()
        throwable is SbisException -> CopyingException.General(throwable.errorMessage)
        throwable is IllegalArgumentException -> CopyingException.General()
        else -> CopyingException.General(throwable.message.orEmpty())
    }
}
