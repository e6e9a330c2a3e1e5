/*
 * Robolectric tests of the certificate list presenter. Each test builds ESignsPresenterImpl over
 * an RxBus, an authority component with no authorities, an interactor that reads ContractorApi,
 * and a view-model mapper. renderedStates attaches a view that records every rendered state,
 * waits, and then destroys the presenter. Contractors go into ContractorApiStore with ids counted
 * from the store's current size. The tests cover a loaded certificate, no refresh after onDestroy,
 * the error stub after a failed load, and the expiry note for a date late yesterday.
 */
package ru.gardetra.sbis.e_signatures

import android.os.Looper
import io.reactivex.Observable
import io.reactivex.Single
import java.io.IOException
import java.util.Date
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.cryptography.generated.Contractor
import ru.gardetra.sbis.cryptography.generated.ContractorApi
import ru.gardetra.sbis.cryptography.generated.ContractorFilter
import ru.gardetra.sbis.cryptography.generated.ListResultOfContractorMapOfStringString
import ru.gardetra.sbis.cryptography.generated.MyCertificate
import ru.gardetra.sbis.design.utils.CalendarUtils
import ru.gardetra.sbis.e_signatures.base.DaysBeforeExpirationFormatter
import ru.gardetra.sbis.e_signatures.list.domain.CertificateListInteractor
import ru.gardetra.sbis.e_signatures.list.domain.CertificateListInteractorImpl
import ru.gardetra.sbis.e_signatures.list.presentation.ESignsPresenterImpl
import ru.gardetra.sbis.e_signatures.list.presentation.ESignsView
import ru.gardetra.sbis.e_signatures.list.presentation.item_data.CertificateItemData
import ru.gardetra.sbis.e_signatures.list.presentation.mapper.CertificateVMMapper
import ru.gardetra.sbis.e_signatures.list.presentation.state.ESignsUIState
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListComponent
import ru.gardetra.sbis.signature.authority.decl.SignatureAuthorityListState
import ru.gardetra.sbis.stubs.crypto.ContractorApiStore

@RunWith(RobolectricTestRunner::class)
class ESignsListTest {

    private val app = RuntimeEnvironment.getApplication()

    /** Полномочий на пользователя нет: список полномочий (signature.authority) ещё не собран. */
    private val noAuthorities = object : SignatureAuthorityListComponent {
        // One completed state with an empty Plain list, so authorities count as loaded with
        // nothing to show.
        override fun getState(): Observable<SignatureAuthorityListState> =
            Observable.just(SignatureAuthorityListState.Completed(Plain(emptyList()), true, false))

        // Nothing to refresh: getState never emits another state.
        override fun refresh() = Unit
    }

    @Test
    fun `the list shows the user's certificates that the controller answers`() {
        // A random thumbprint lets single below find this certificate among contractors left in
        // the store by other tests.
        val thumbprint = UUID.randomUUID().toString()
        ContractorApiStore.put(Contractor().apply {
            // The id is 1000 plus the number of stored contractors. With 3 already stored, the new
            // one gets 1003.
            id = 1000L + (ContractorApiStore.list(ru.gardetra.sbis.cryptography.generated.ContractorFilter()).result.size)
            // Expected back as the certificate's contractorFaceId.
            contractorId = 77
            hasContractorId = true
            title = "ООО Ромашка"
            myCertificates = arrayListOf(MyCertificate().apply {
                id = 5
                this.thumbprint = thumbprint
                qualified = true
                // About a year ahead, so the title is expected to start with the valid-until text.
                validTo = Date(System.currentTimeMillis() + 365L * 24 * 3600 * 1000)
            })
        })
        val resources = ResourceProvider(app)
        val presenter = ESignsPresenterImpl(
            RxBus(),
            noAuthorities,
            CertificateListInteractorImpl(DependencyProvider.create { ContractorApi.instance() }),
            CertificateVMMapper(resources, DaysBeforeExpirationFormatter(resources))
        )
        val states = renderedStates(presenter)

        // The first rendered state is Loading and the last is the loaded list.
        assertTrue(states.first() is ESignsUIState.Loading)
        val list = states.last() as ESignsUIState.List
        // Flattens all sections into item data, keeps certificate items, and requires exactly one
        // with this thumbprint.
        val certificate = list.sections.flatMap { it.data }.map { it.data }
            .filterIsInstance<CertificateItemData>().single { it.thumbprint == thumbprint }
        assertEquals(77L, certificate.contractorFaceId)
        assertTrue(certificate.title.toString().startsWith("Действует до "))
    }

    @Test
    fun `a destroyed list no longer reloads when the server's certificates change`() {
        // Counts refresh calls that reach the interactor.
        var refreshes = 0
        val controller = CertificateListInteractorImpl(DependencyProvider.create { ContractorApi.instance() })
        val resources = ResourceProvider(app)
        val presenter = ESignsPresenterImpl(
            RxBus(),
            noAuthorities,
            object : CertificateListInteractor by controller {
                override fun refresh(filter: ContractorFilter) = controller.refresh(filter).also { refreshes++ }
            },
            CertificateVMMapper(resources, DaysBeforeExpirationFormatter(resources))
        )
        // No view is attached here. About a second of draining the main looper lets the initial
        // load run before destroy.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        presenter.onDestroy()
        // Snapshot taken after onDestroy. Any later change to the counter would mean the destroyed
        // presenter still reacts.
        val before = refreshes

        // Changes the server's contractors only after the presenter is destroyed.
        ContractorApiStore.put(Contractor().apply {
            id = 1000L + ContractorApiStore.list(ContractorFilter()).result.size
            contractorId = 78
            hasContractorId = true
            title = "ООО Лютик"
        })
        // Delivers anything the change posted to the main thread before the count is compared.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(before, refreshes)
    }

    @Test
    fun `a certificate list that fails to load shows the error stub, not the loader for good`() {
        val controller = CertificateListInteractorImpl(DependencyProvider.create { ContractorApi.instance() })
        val resources = ResourceProvider(app)
        val presenter = ESignsPresenterImpl(
            RxBus(),
            noAuthorities,
            object : CertificateListInteractor by controller {
                // Only list fails, with an IOException, and every other call still goes to
                // controller.
                override fun list(filter: ContractorFilter) = Single.error<ListResultOfContractorMapOfStringString>(IOException("Нет связи"))
            },
            CertificateVMMapper(resources, DaysBeforeExpirationFormatter(resources))
        )
        val states = renderedStates(presenter)

        // The last state must be the stub, so loading does not stay the final state.
        assertTrue(states.last() is ESignsUIState.Stub)
    }

    @Test
    fun `a certificate that expired late yesterday gets no note that it ends today`() {
        // Start of today minus one hour, 23:00 yesterday in local time.
        val lateYesterday = Date(CalendarUtils.getDateStart(Date()).time - 3600L * 1000)
        // Null means the formatter adds no note.
        assertNull(DaysBeforeExpirationFormatter(ResourceProvider(app)).formatDaysBeforeExpiration(lateYesterday))
    }

    /** Подключает экран к списку, ждёт загрузки, закрывает список и отдаёт отрисованные состояния. */
    private fun renderedStates(presenter: ESignsPresenterImpl): List<ESignsUIState> {
        // Receives every state in render order, Loading included.
        val states = mutableListOf<ESignsUIState>()
        presenter.attachView(object : ESignsView {
            override fun renderState(esignUIModel: ESignsUIState) { states += esignUIModel }
            override fun showCertificateDetailsScreen(personFaceId: Long, thumbprint: String) = Unit
            override fun showContractorAuthoritiesScreen(personFaceId: Long, contractorName: String) = Unit
            override fun startRenew(thumbprint: String) = Unit
        })
        // 50 rounds of draining the main looper with 20 ms sleeps, about 1 s for the load to
        // finish.
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // The presenter is destroyed before the states are returned to the test.
        presenter.onDestroy()
        return states
    }
}
