/*
 * Drives the stock movement report for one nomenclature from the by-day view down to a document
 * card. AppPlugin consumes WhReportFeature and stands in for the period picker and for document
 * lookup. The test seeds report rows, hosts the report fragment, and moves through the levels:
 * changing the period with the picker, tapping rows to go down, and finally opening a movement.
 * settle runs the main looper and layout after each step. rows always reads the last shown list,
 * and headerIncome reads the income total outside the list.
 */
package ru.gardetra.sbis.whreport

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface
import ru.gardetra.sbis.catalog_decl.catalog.WhReportFeature
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature
import ru.gardetra.sbis.mobile.ofd_reports.generated.WarehouseReportInfo
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.storekeeper.PreferringResolver
import ru.gardetra.sbis.stubs.whreport.WarehouseReportStore

@RunWith(RobolectricTestRunner::class)
class StockMovementReportTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Стоит за приложение (выбор периода) и документы склада (карточка документа), которых ещё нет в сборке. */
    class AppPlugin : BasePlugin<Unit>(), PeriodPickerInterface, PeriodPickerInterface.Provider, WrhDocumentsFeature {
        // A PublishSubject delivers only to subscribers present at onNext, so the test emits only
        // after tapping the period view has opened the picker.
        val picked: PublishSubject<Pair<Date?, Date?>> = PublishSubject.create()
        // One (name, initialPeriod) pair is recorded per picker fragment request, which lets the
        // test check the period the report passed in.
        val pickerOpenedWith = mutableListOf<Pair<Date, Date?>>()
        // Maps document UUIDs to the fragment to show. Unknown UUIDs make
        // createDocumentFragmentIfFound complete empty.
        val documents = mutableMapOf<UUID, Fragment>()
        lateinit var report: FeatureProvider<WhReportFeature>

        override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(PeriodPickerInterface.Provider::class.java) { this },
            FeatureWrapper(WrhDocumentsFeature::class.java) { this }
        )
        override val dependency: Dependency = Dependency.Builder()
            .require(WhReportFeature::class.java) { report = it }
            .build()
        override val customizationOptions = Unit

        override fun getPeriodPickerInterface(): PeriodPickerInterface = this
        // Returns a bare DialogFragment; the period chosen in a picker is delivered only through
        // `picked`.
        override fun getPeriodPrickerFragment(name: Date, initialPeriod: Date?, isSingleDateSelectMode: Boolean, showResetOption: Boolean) =
            DialogFragment().also { pickerOpenedWith += name to initialPeriod }
        override fun getPeriodPrickerObservable(): Observable<Pair<Date?, Date?>> = picked

        override fun createDocumentFragmentIfFound(docUUID: UUID, docId: Long, docTypeId: String): Maybe<Fragment> =
            documents[docUUID]?.let { Maybe.just(it) } ?: Maybe.empty()
        // This and the next method throw, so any report path that reaches them fails the test.
        override fun createDocumentHostFragment(): Fragment = throw UnsupportedOperationException()
        override fun createRegistryTypeSettingsFragment(): Fragment = throw UnsupportedOperationException()
    }

    private val app = AppPlugin().also {
        PluginSystem.initialize(RuntimeEnvironment.getApplication(), PluginManager(PreferringResolver(it)).apply { registerPlugins(AppStandIn, it, WrhReportPlugin) })
    }
    /**
     * Built once per test instance; the theme is set before the report fragment is added and
     * inflated.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get().apply {
        setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme)
    }

    /**
     * Shifts today's date by monthShift months, then sets the day of the month. day(-1, 15), for
     * example, is the 15th of last month, keeping the current time of day.
     */
    private fun day(monthShift: Int, day: Int): Date = Calendar.getInstance().apply {
        add(Calendar.MONTH, monthShift)
        set(Calendar.DAY_OF_MONTH, day)
    }.time

    /**
     * Stores the row under NOMENCLATURE and returns it, so the test can take its docId. The first
     * argument is the date formatted as yyyy-MM-dd, and every row gets a fresh random UUID.
     */
    private fun document(date: Date, income: Float?, outcome: Float?, remains: Float) = WarehouseReportInfo(
        SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date), "Приходная накладная", UUID.randomUUID(),
        date.time, "IncomingInvoice", "Основной склад", null, false, "Кладовщик", income, outcome, remains
    ).also { WarehouseReportStore.put(NOMENCLATURE, it) }

    /**
     * Same polling as in the other tests: up to 40 rounds of a 50 ms sleep, a main looper drain
     * and an EXACTLY-sized layout, stopping early once until is true.
     */
    private fun settle(until: () -> Boolean = { false }) {
        repeat(40) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            activity.window.decorView.apply {
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
                layout(0, 0, 1080, 1920)
            }
            if (until()) return
        }
    }

    /** Строки списка отчёта, который сейчас на экране. */
    private fun rows(): List<View> = activity.window.decorView.let { root ->
        val lists = mutableListOf<RecyclerView>()
        fun find(view: View) {
            if (view is RecyclerView && view.isShown) lists += view
            (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).forEach { find(group.getChildAt(it)) } }
        }
        find(root)
        lists.lastOrNull()?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }.orEmpty()
    }

    /**
     * Takes the first shown view with id income whose direct parent is not recycler_view. first()
     * throws if there is none, and the cast assumes a TextView.
     */
    private fun headerIncome(): String = activity.window.decorView.let { root ->
        val views = mutableListOf<TextView>()
        fun find(view: View) {
            if (view.id == R.id.income && view.isShown && view.parent?.let { (it as View).id } != R.id.recycler_view) views += view as TextView
            (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).forEach { find(group.getChildAt(it)) } }
        }
        find(root)
        views.first().text.toString()
    }

    private fun tap(view: View) {
        view.performClick()
        settle()
    }

    @Test
    fun `report by day and by period opens the document of a movement`() {
        WarehouseReportStore.clear()
        // Worked totals: the current month's incomes are 10 + 5 = 15, while the previous month
        // adds 7 for a total of 22. Day 2 has income 5 and one outcome, and the `latest` row has
        // remains 14.
        document(day(-1, 15), 7f, null, 7f)
        document(day(0, 1), 10f, null, 17f)
        val latest = document(day(0, 2), null, 3f, 14f)
        document(day(0, 2), 5f, null, 19f)
        // Only the `latest` document has a registered fragment, so it is the only one the report
        // can open.
        app.documents[latest.docId!!] = Fragment()

        val host = app.report.get().createHostFragment(NOMENCLATURE)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
        settle { rows().size >= 2 }
        // The by-day view shows day 1 and day 2 of the current month; last month's row adds
        // nothing, so the header income is 15.
        assertEquals("by day of the current month", 2, rows().size)
        assertEquals("15", headerIncome())

        tap(activity.findViewById(R.id.period))
        // Compared by month only, as the exact times depend on when the test runs: the picker must
        // be opened with the current month.
        assertEquals(listOf(day(0, 1).month() to day(0, 2).month()), app.pickerOpenedWith.map { it.first.month() to it.second!!.month() })
        app.picked.onNext(day(-1, 1) to day(0, 28))
        // From the 1st of last month to the 28th of this month, the view shows two month rows and
        // the header income is 7 + 10 + 5 = 22.
        settle { rows().size == 2 && headerIncome() == "22" }
        assertEquals("by month of the picked period", 2, rows().size)

        // The first month row leads to header income 15, which is the current month. The first day
        // row then leads to 5, which is day 2, so in both lists the newer period comes first.
        tap(rows().first())
        settle { rows().size == 2 && headerIncome() == "15" }
        tap(rows().first())
        settle { rows().size == 2 && headerIncome() == "5" }
        assertEquals("movements of the latest day", 2, rows().size)

        // The row whose amount shows 14 is the `latest` document; first throws if no such row is
        // attached.
        val opened = rows().first { (it.findViewById<TextView>(R.id.amount).text.toString()) == "14" }
        tap(opened)
        settle { host.childFragmentManager.findFragmentById(R.id.layout) != null }
        // The report must show exactly the fragment instance registered for that UUID in its
        // layout container.
        assertSame(app.documents[latest.docId!!], host.childFragmentManager.findFragmentById(R.id.layout))
    }

    /**
     * Zero-based Calendar month of the date; the year is ignored.
     */
    private fun Date.month() = Calendar.getInstance().also { it.time = this }.get(Calendar.MONTH)

    private companion object {
        // Key under which the rows are stored and the report host is opened.
        const val NOMENCLATURE = 42L
    }
}
