package ru.gardetra.sbis.edo

import io.reactivex.subjects.PublishSubject
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.parcelize.Parcelize
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.edo.passage.decl.config.PassageDI
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesCloudMethodConfig
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesConfig
import ru.gardetra.sbis.edo.passage.decl.mass_passage.MassPassagesDocListFragmentFactory
import ru.gardetra.sbis.edo.passage.domain.CryptographyApiFactory
import ru.gardetra.sbis.edo.passage.domain.PassageExecutorProvider
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorAction
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorImpl
import ru.gardetra.sbis.edo.passage.domain.PassageInteractorRequest
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutionListener
import ru.gardetra.sbis.edo.passage.mass_passage.domain.MassPassagesExecutorImpl
import ru.gardetra.sbis.mobile.docflow.generated.FailedDocumentsInfo
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesInfo
import ru.gardetra.sbis.mobile.docflow.generated.UiStatisticsInfo
import ru.gardetra.sbis.regulation.generated.Passage
import ru.gardetra.sbis.regulation.generated.Phase
import ru.gardetra.sbis.stubs.edo.MassPassagesServer

@RunWith(RobolectricTestRunner::class)
class MassPassageTest {

    @Parcelize
    object NoDocList : MassPassagesDocListFragmentFactory {
        override fun createDocListFragment(uuid: UUID) = throw UnsupportedOperationException()
    }

    object NoPassageDI : PassageDI {
        override fun iPassage() = throw UnsupportedOperationException()
    }

    /** Экран массового прохождения: статистика, итог. */
    internal class Screen : MassPassagesExecutionListener {
        lateinit var statistics: UiStatisticsInfo
        val completed = CountDownLatch(1)
        var processed = -1
        override fun onPassageExecutorPrepared(passageExecutor: PassageExecutorProvider) = Unit
        override fun onStatisticsPrepared(statisticsInfo: UiStatisticsInfo) { statistics = statisticsInfo }
        override fun onPassagePrepared(passageInfo: MassPassagesInfo) = Unit
        override fun onPassagesFailed(failedDocs: FailedDocumentsInfo) = Unit
        override fun onPassagesStarted() = Unit
        override fun onPassagesStopped() = Unit
        override fun showUnexpectedError() = Unit
        override fun showNoInternetError() = Unit
        override fun onCompleted(code: Int) { processed = code; completed.countDown() }
    }

    @Test
    fun `a passage chosen for a phase moves its documents to the next phase`() {
        MassPassagesServer.documents.list().forEach { MassPassagesServer.documents.delete(it.uuid) }
        MassPassagesServer.passages.clear()
        val regl = UUID.randomUUID()
        val draft = Phase(0, UUID.randomUUID(), "Черновик", regl)
        val approval = Phase(1, UUID.randomUUID(), "Согласование", regl)
        val drafts = List(2) { MassPassagesServer.documents.create(MassPassagesServer.Document(UUID.randomUUID(), draft)) }
        MassPassagesServer.documents.create(MassPassagesServer.Document(UUID.randomUUID(), approval))
        val toApproval = Passage().apply {
            uuid = UUID.randomUUID(); reglId = regl; title = "На согласование"; fromPhase = draft.uuid; toPhases = arrayListOf(approval)
        }
        MassPassagesServer.passages.add(toApproval)

        val cloud = MassPassagesCloudMethodConfig("Документ", "Статистика")
        val executor = MassPassagesExecutorImpl(CryptographyApiFactory(), MassPassagesConfig(NoPassageDI, cloud, cloud, NoDocList), UUID.randomUUID())
        val screen = Screen()
        val requests = PublishSubject.create<PassageInteractorRequest>()
        val actions = PassageInteractorImpl(executor).bind(requests).test()
        runBlocking {
            executor.setup(screen)
            executor.startMassPassages()
            val draftGroup = screen.statistics.data.single { it.title == "Черновик" }
            assertEquals(2L, draftGroup.documentsCount)
            executor.processSelectedStatistics(listOf(draftGroup.items.single().id))
        }
        val offered = actions.values().filterIsInstance<PassageInteractorAction.ShowInformation>().single()
        assertEquals(listOf("На согласование"), offered.passages.map { it.title })

        requests.onNext(PassageInteractorRequest.PassageSelected(offered.passages.single(), null, "Согласую"))
        assertTrue(screen.completed.await(5, TimeUnit.SECONDS))
        assertEquals(2, screen.processed)
        assertTrue(drafts.all { MassPassagesServer.documents.read(it.uuid)!!.phase.uuid == approval.uuid })
    }
}
