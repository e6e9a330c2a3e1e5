/*
 * Checks BaseCardFragment with DocumentPresenter, which looks up a document by the number passed
 * in the fragment arguments in an in-memory map. A found document fills the title and leaves the
 * stub hidden; a missing one clears the title and shows the PAGE_NOT_FOUND stub. DocumentFragment
 * builds its layout in code: a title TextView over a StubSupportListView whose id is LIST_ID.
 * getListViewId returns that same id, which is how the base class's listView is expected to find
 * that view.
 */
package ru.gardetra.sbis.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.design.stubview.R as StubR
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.stubview.support.StubSupportListView
import ru.gardetra.sbis.mvp.fragment.BaseCardFragment
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter
import ru.gardetra.sbis.storekeeper.AppStandIn

@RunWith(RobolectricTestRunner::class)
class BaseCardFragmentTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    class Document(val number: String)

    interface DocumentView : BaseCardView<Document, StubViewContent>

    /** Карточка накладной: читает её из [documents] по номеру; нет такой - заглушка «страница не найдена». */
    class DocumentPresenter(private val documents: Map<String, Document>, private val number: String) :
        LoadContentPresenter<DocumentView> {
        // Counts loads; the first test expects exactly one after opening, so attachView runs once
        // per open.
        var reads = 0
        override fun attachView(view: DocumentView) = load(view)
        override fun detachView() = Unit
        override fun onDestroy() = Unit
        override fun onRefresh() = Unit
        private fun load(view: DocumentView) {
            reads++
            view.showLoadingProcess(true)
            val document = documents[number]
            if (document != null) {
                // On success the stub is cleared before the data is shown; on a miss the data is
                // cleared first, so the title ends as "".
                view.updateEmptyView(null)
                view.displayData(document)
            } else {
                view.clearData()
                view.updateEmptyView(StubViewCase.PAGE_NOT_FOUND.content)
            }
            view.showLoadingProcess(false)
        }
    }

    class DocumentFragment : BaseCardFragment<DocumentView, DocumentPresenter, Document, StubViewContent>(), DocumentView {
        lateinit var title: TextView
        override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            LinearLayout(requireContext()).apply {
                orientation = LinearLayout.VERTICAL
                title = TextView(context).also(::addView)
                // The list view must get LIST_ID, the id that getListViewId returns.
                addView(StubSupportListView(context).apply { id = LIST_ID })
            }
        override fun getListViewId() = LIST_ID
        override fun displayData(viewModel: Document) { title.text = viewModel.number }
        override fun clearData() { title.text = "" }
        override fun showLoadingError(message: String) = Unit
        override fun inject() = Unit
        /**
         * The number comes from the arguments set in open(); the !! throws if the key is missing.
         */
        override fun createPresenter() = DocumentPresenter(documents, requireArguments().getString("number")!!)
        override fun getPresenterView(): DocumentView = this
    }

    private fun open(number: String): DocumentFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the fragment is added, so the fragment's views are created with
        // StorekeeperTheme.
        activity.setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
        val fragment = DocumentFragment().apply { arguments = Bundle().apply { putString("number", number) } }
        // commitNow creates the view and attaches the presenter before open() returns, so the
        // tests can assert at once.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun `card opens with the document and without the stub`() {
        val fragment = open("ПН-17")
        assertEquals("ПН-17", fragment.title.text.toString())
        assertFalse(fragment.listView.isInformationViewVisible())
        assertFalse(fragment.listView.isRefreshing())
        assertEquals(1, fragment.presenter.reads)
    }

    @Test
    fun `card of a missing document shows the not found stub`() {
        val fragment = open("ПН-99")
        assertTrue(fragment.listView.isInformationViewVisible())
        val message = fragment.listView.findViewById<TextView>(StubR.id.design_stubview_message).text.toString()
        // Compares against the resolved text of PAGE_NOT_FOUND.messageRes, not against a
        // hard-coded string.
        assertEquals(RuntimeEnvironment.getApplication().getString(StubViewCase.PAGE_NOT_FOUND.messageRes), message)
        assertEquals("", fragment.title.text.toString())
    }

    private companion object {
        /**
         * One generated id is shared by every DocumentFragment in the test run.
         */
        val LIST_ID = View.generateViewId()
        /**
         * Only "ПН-17" exists, so opening "ПН-99" takes the not-found path.
         */
        val documents = mapOf("ПН-17" to Document("ПН-17"))
    }
}
