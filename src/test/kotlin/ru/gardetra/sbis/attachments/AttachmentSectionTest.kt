/*
 * Robolectric tests that get the attachment list viewer factory and the add-attachments use case
 * through the plugin system, then drive a card list viewer bound to a fragment inside a real
 * activity. Each test first stores files for a fresh document with the add use case, waiting for
 * its Completable by draining the main looper. It then creates a viewer, attaches it to the Card
 * fragment and points it at that document. The first test puts the viewer's section into an
 * SbisList and polls layout until three cards appear. The second test calls the cancel-adding
 * confirmation directly and counts the dialogs it opens.
 */
package ru.gardetra.sbis.attachments

import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import io.reactivex.Completable
import java.io.File
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.attachment_list.base.presentation.AttachmentListViewerView
import ru.gardetra.sbis.attachments.databinding.AttachmentsSectionBindingImpl
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.ui.view.card.AttachmentCardView
import ru.gardetra.sbis.design.startFresco
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.utils.Sections
import ru.gardetra.sbis.modalwindows.dialogalert.PopupConfirmation
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.R as AppR

@RunWith(RobolectricTestRunner::class)
class AttachmentSectionTest {

    /**
     * Runs after every test, so that screens and dialogs opened by one test are gone before the
     * next one starts.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Карточка документа (как карточки wrhdoc и документов): берёт список вложений у фабрики модуля. */
    class Caller : BasePlugin<Unit>() {
        // Filled by the require callback during PluginSystem.initialize; reading it before then
        // throws UninitializedPropertyAccessException.
        lateinit var viewers: FeatureProvider<AttachmentListViewerFactory>
        lateinit var adding: FeatureProvider<AddAttachmentsUseCase>
        // The plugin exports nothing; it only consumes features from the other registered plugins.
        override val api = emptySet<FeatureWrapper<out Feature>>()
        // Each require names a feature type and keeps the provider passed to the lambda; the tests
        // call get() on these providers later.
        override val dependency: Dependency = Dependency.Builder()
            .require(AttachmentListViewerFactory::class.java) { viewers = it }
            .require(AddAttachmentsUseCase::class.java) { adding = it }
            .build()
        override val customizationOptions = Unit
    }

    /** Экран карточки, к которому привязывают список вложений. */
    class Card : Fragment(), AndroidComponent {
        /**
         * A bare FrameLayout is enough: the viewer only needs the fragment, and the first test
         * adds the SbisList into this view through requireView.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(requireContext())

        override fun getFragment(): Fragment = this

        /**
         * Returns the manager that holds this fragment, which in these tests is the activity's
         * supportFragmentManager, because the card is added there.
         */
        override fun getSupportFragmentManager(): FragmentManager = parentFragmentManager
    }

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Registration runs while the test instance is built, and JUnit builds a new instance for each
     * test method, so every test gets a freshly initialized plugin system with host's providers
     * set.
     */
    private val host = Caller().also {
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, it) })
    }

    /**
     * Background work delivers its result on the main thread, so each of the up to 500 rounds
     * drains the looper and then waits at most 10 ms; assertComplete fails if the Completable
     * ended with an error, and let { } turns its result into Unit for the return.
     */
    private fun Completable.await() {
        val observer = test()
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (observer.awaitTerminalEvent(10, TimeUnit.MILLISECONDS)) return observer.assertComplete().let { }
        }
        error("not completed")
    }

    /**
     * Writes a file into the app's files directory with content that includes its name, so each
     * file differs, and returns its path for the add use case.
     */
    private fun file(name: String) = File(app.filesDir, name).apply { writeText("содержимое $name") }.path

    /**
     * A random UUID gives every call its own document, so files added in one call never show up
     * under another; the call blocks until adding has completed.
     */
    private fun documentWith(vararg names: String) = DocumentParams("Документ", UUID.randomUUID(), null).also {
        host.adding.get().addAttachments(it, names.map(::file), emptyList()).await()
    }

    /** Все карточки вложений внутри вью, в порядке обхода. */
    private fun View.cards(): List<AttachmentCardView<*>> = when (this) {
        is AttachmentCardView<*> -> listOf(this)
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).cards() }
        else -> emptyList()
    }

    @Test
    fun `the attachments section of a document card lists the files the controller holds for the document`() {
        // Fresco is started before any card view that may load an image preview is created.
        startFresco()
        val document = documentWith("акт.pdf", "фото.png", "счёт.xlsx")
        // A second document with its own file checks that the section lists only the files of the
        // first document.
        documentWith("чужой.pdf")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
            setTheme(AppR.style.StorekeeperTheme)
        }
        val card = Card()
        // commitNow runs the transaction at once, so the card's view exists before the viewer is
        // attached and before requireView is called below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()

        val viewer = host.viewers.get().createAttachmentCardListViewer()
        viewer.attachToAndroidComponent(card)
        // Как карточка wrhdoc, получив документ: каталог вложений - документ, затем обновление списка.
        viewer.setCatalogParams(document)
        viewer.refresh(true)
        val list = SbisList(activity).also { (card.requireView() as ViewGroup).addView(it) }
        // The list gets a single section whose data is the viewer's attachment section, so the
        // section sits at adapter position 0.
        list.setListData(Sections(listOf(Section(data = viewer.asAttachmentSection()))))

        var shown = emptyList<String>()
        // Polls for up to 5 s: each round drains the looper, measures the list 1000 px wide and up
        // to 2000 px high, lays it out and reads card titles without extension, for example
        // "акт.pdf" becomes "акт"; it stops once three titles are shown.
        val deadline = System.currentTimeMillis() + 5_000
        while (shown.size < 3 && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST))
            list.layout(0, 0, 1000, list.measuredHeight)
            shown = list.cards().map { it.titleView.text.toString().substringBefore('.') }
            Thread.sleep(20)
        }
        // Position 0 is the only section; its binding must be the attachments section binding, and
        // the failure message prints the binding actually found.
        val section = list.findViewHolderForAdapterPosition(0) as DataBindingViewHolder
        assert(section.binding is AttachmentsSectionBindingImpl) { section.binding.toString() }
        assertEquals(listOf("акт", "фото", "счёт"), shown)
    }

    @Test
    fun `cancelling a file being added to a document asks for confirmation over its attachments section`() {
        val document = documentWith("акт.pdf")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
            setTheme(AppR.style.StorekeeperTheme)
        }
        val card = Card()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, card).commitNow()
        val viewer = host.viewers.get().createAttachmentCardListViewer()
        viewer.attachToAndroidComponent(card)
        viewer.setCatalogParams(document)
        // Drains the looper so the work started by attaching and setting the document finishes
        // before the dialog is requested.
        shadowOf(Looper.getMainLooper()).idle()

        // Так презентер списка отвечает на крестик у файла, который ещё добавляется.
        (viewer as AttachmentListViewerView<*>).showCancelAddingConfirmationDialog("Отменить добавление «акт.pdf»?")
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is looked for in the viewer's child fragment manager, which needs the cast to
        // Fragment; exactly one added PopupConfirmation is expected.
        assertEquals(1, (viewer as Fragment).childFragmentManager.fragments.filterIsInstance<PopupConfirmation>().count { it.isAdded })
    }
}
