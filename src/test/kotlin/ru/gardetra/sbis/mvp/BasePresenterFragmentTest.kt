/*
 * Checks the BasePresenterFragment lifecycle: inject() runs, the presenter is created once and
 * kept when the activity is recreated, it is attached to each new view, detached when a view goes
 * away, and destroyed only when the activity is finally destroyed. CardPresenter logs each call in
 * events, and CardFragment counts inject calls per instance and presenter creations in a companion
 * counter.
 */
package ru.gardetra.sbis.mvp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.mvp.presenter.BasePresenterFragment

@RunWith(RobolectricTestRunner::class)
class BasePresenterFragmentTest {

    interface CardView {
        fun showTitle(title: String)
    }

    class CardPresenter : BasePresenter<CardView> {
        val events = mutableListOf<String>()
        override fun attachView(view: CardView) {
            events += "attach"
            view.showTitle("Накладная №1")
        }
        override fun detachView() { events += "detach" }
        override fun onDestroy() { events += "destroy" }
    }

    class CardFragment : BasePresenterFragment<CardView, CardPresenter>(), CardView {
        var injected = 0
        var title: TextView? = null
        override fun inject() { injected++ }
        /**
         * Recreation builds a new fragment instance, so creations are counted in the companion,
         * where the count survives that change.
         */
        override fun createPresenter() = CardPresenter().also { created++ }
        override fun getPresenterView(): CardView = this
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            TextView(requireContext()).also { title = it }
        override fun showTitle(title: String) { this.title?.text = title }

        /**
         * This counter is shared by all instances and lives across tests, so the test resets it to
         * 0 first.
         */
        companion object { var created = 0 }
    }

    @Test
    fun `fragment injects, keeps one presenter across recreation and binds it to each view`() {
        CardFragment.created = 0
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, CardFragment(), "card").commitNow()
        val first = controller.get().supportFragmentManager.findFragmentByTag("card") as CardFragment
        val presenter = first.presenter
        assertEquals(1, first.injected)
        assertEquals("Накладная №1", first.title?.text.toString())

        controller.recreate()
        val second = controller.get().supportFragmentManager.findFragmentByTag("card") as CardFragment
        assertSame(presenter, second.presenter)
        assertEquals(1, CardFragment.created)
        // Recreation detaches the old view and attaches the new one, but does not destroy the
        // presenter.
        assertEquals(listOf("attach", "detach", "attach"), presenter.events)

        controller.pause().stop().destroy()
        // The final destroy detaches the view and only then destroys the presenter.
        assertEquals(listOf("attach", "detach", "attach", "detach", "destroy"), presenter.events)
    }
}
