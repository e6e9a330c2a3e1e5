/*
 * Robolectric tests of the notification module as a dependent module uses it. Each test fills the
 * static stub stores with JSON-backed notifications, and start builds the plugin system with
 * AppStandIn and Caller and signs in. The test then opens the feed, a card activity, the push
 * centre or a counter through the providers Caller received. Results are checked against view
 * texts, posted system notifications or the stored state. Work finishes off the main thread, so
 * settle and await keep idling the main looper, with up to 10 seconds to pass, and texts,
 * findText, views and tap walk the view tree.
 */
package ru.gardetra.sbis.notification

import android.app.ActivityThread
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import org.robolectric.util.ReflectionHelpers
import ru.gardetra.sbis.notification.di.NotificationSingletonComponentProvider
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import ru.gardetra.sbis.modalwindows.optionscontent.universal.immutable.UniversalImmutableOptionsContentFragment
import android.app.NotificationManager
import kotlin.concurrent.thread
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.attachments.generated.AttachmentFilter
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.startFresco
import ru.gardetra.sbis.notification.ui.instructionbutton.InstructionButtonFragment
import ru.gardetra.sbis.viewer.slider.presentation.ViewerSliderActivity
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewConfiguration
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewProvider
import ru.gardetra.sbis.info_decl.notification.ContractorCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationCardActivityProvider
import ru.gardetra.sbis.notification.ui.contractor.ContractorActivity
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory
import ru.gardetra.sbis.info_decl.notification.NotificationListFragmentProvider
import ru.gardetra.sbis.info_decl.notification.TenderCardActivityProvider
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.info_decl.notification.ProblemEmployeeCardActivityProvider
import ru.gardetra.sbis.notification.ui.problememployee.ProblemEmployeeActivity
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEvent
import ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification.PriorityNotificationActivity
import ru.gardetra.sbis.notification.ui.taxespenalties.TaxesPenaltiesActivity
import ru.gardetra.sbis.notification.ui.tender.TenderActivity
import ru.gardetra.sbis.notification.ui.notificationfilter.NotificationFilterFragment
import ru.gardetra.sbis.notification.contract.feature.NotificationFeature
import ru.gardetra.sbis.pushnotification.PushType
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.notices.NotificationsServiceStore
import ru.gardetra.sbis.stubs.notices.NotificationsControllerStore
import ru.gardetra.sbis.toolbox_decl.counters.UnreadAndTotalCounterModel
import java.util.Date
import java.util.UUID

/**
 * Лента и карточка уведомлений, как их открывает модуль, которому они нужны, и пуши сервиса уведомлений.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationFeedTest {

    /**
     * Screens opened by a test are closed after it, so activities from one test do not stay open
     * into the next.
     */
    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /** Модуль, который показывает ленту и карточки уведомлений и отдаёт пуши центру. */
    private object Caller : BasePlugin<Unit>() {
        // Each provider below is assigned by its require callback in dependency during
        // PluginSystem.initialize. Caller is an object, so every start() reassigns them, and
        // reading one before the first start() throws.
        lateinit var feed: FeatureProvider<NotificationListFragmentProvider>
        lateinit var card: FeatureProvider<NotificationCardActivityProvider>
        lateinit var pushCenter: FeatureProvider<PushCenter>
        lateinit var contractorCard: FeatureProvider<ContractorCardActivityProvider>
        lateinit var employeeCard: FeatureProvider<ProblemEmployeeCardActivityProvider>
        lateinit var notifications: FeatureProvider<NotificationFeature>
        lateinit var counters: FeatureProvider<NotificationCounterProviderFactory>
        lateinit var tenderCard: FeatureProvider<TenderCardActivityProvider>
        lateinit var listView: FeatureProvider<NotificationListViewProvider>
        lateinit var adding: FeatureProvider<AddAttachmentsUseCase>
        override val api = emptySet<FeatureWrapper<out Feature>>()
        override val dependency = Dependency.Builder()
            .require(NotificationListFragmentProvider::class.java) { feed = it }
            .require(NotificationCardActivityProvider::class.java) { card = it }
            .require(PushCenter::class.java) { pushCenter = it }
            .require(ContractorCardActivityProvider::class.java) { contractorCard = it }
            .require(ProblemEmployeeCardActivityProvider::class.java) { employeeCard = it }
            .require(NotificationFeature::class.java) { notifications = it }
            .require(NotificationCounterProviderFactory::class.java) { counters = it }
            .require(TenderCardActivityProvider::class.java) { tenderCard = it }
            .require(NotificationListViewProvider::class.java) { listView = it }
            .require(AddAttachmentsUseCase::class.java) { adding = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * The Robolectric Application of the running test, used for the plugin system, resources and
     * the notification manager.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Тексты видов под [root] в порядке обхода. */
    private fun texts(root: View): List<String> = when (root) {
        is TextView -> listOf(root.text.toString())
        is ViewGroup -> (0 until root.childCount).flatMap { texts(root.getChildAt(it)) }
        else -> emptyList()
    }

    /** Список грузится вне главного потока: ждём, пока [root] покажет нужное. */
    private fun settle(root: View, until: (List<String>) -> Boolean): List<String> {
        // The deadline is fixed once, so a condition that never holds returns after about 10
        // seconds with the last snapshot. The caller's assertion then prints what was actually
        // shown.
        val deadline = System.currentTimeMillis() + 10_000
        var shown: List<String>
        // do-while takes at least one snapshot even when the deadline has already passed.
        do {
            // Runs tasks that background loading has posted to the main thread, so new data
            // reaches the views before they are read.
            shadowOf(Looper.getMainLooper()).idle()
            // Forced measure and layout at a fixed 1080×1920 makes containers lay out and create
            // their child views. Without it, texts would miss rows that were never laid out.
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            shown = texts(root)
            if (until(shown)) return shown
            // The short sleep lets worker threads make progress between polls.
            Thread.sleep(20)
        } while (System.currentTimeMillis() < deadline)
        return shown
    }

    /**
     * Stores a UNIVERSAL notification of sync type SYSTEM with title Система, a random guid and a
     * date at the given epoch milliseconds. The stored record is returned, so tests can use its
     * guid and subType. The message is put raw into the JSON text, so it must not contain quotes
     * or backslashes.
     */
    private fun putSystem(message: String, at: Long) = NotificationsServiceStore.put(
        UUID.randomUUID(), NotificationType.UNIVERSAL.value, NotificationSyncType.SYSTEM.value, Date(at),
        """{"title":"Система","message":"$message"}"""
    )

    /** Ждём (до 10 с), пока [done] не станет истинным: данные меняются вне главного потока. */
    private fun await(done: () -> Boolean) {
        // done is checked before each poll, so a condition that is already true returns at once.
        // On timeout the method returns quietly and leaves the failure to the assertion that
        // follows.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Счётчик читает контроллер, а его нельзя звать из главного потока. */
    private fun <T> offMain(block: () -> T): T {
        // block runs on a new thread, and join waits for it, so the result is set before it is
        // read.
        var result: T? = null
        thread { result = block() }.join()
        @Suppress("UNCHECKED_CAST")
        return result as T
    }

    /**
     * Lists root and all its descendants depth-first, root first, for filters on any view type.
     */
    private fun views(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Every call builds a new PluginManager and initialises PluginSystem again, so Caller's
     * providers come from this test's Application.
     */
    private fun start() {
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
        AppStandIn.signIn()
    }

    /** Лента на экране приложения, как её ставит модуль. */
    private fun openFeed(): FragmentActivity = Robolectric.buildActivity(FragmentActivity::class.java)
        .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get().also {
            // commitNow adds the feed fragment at once, so its view is in the content frame when
            // openFeed returns.
            it.supportFragmentManager.beginTransaction().add(android.R.id.content, Caller.feed.get().getNotificationListFragment()).commitNow()
        }

    /**
     * Collects every fragment depth-first, children included, because dialogs and menus may be
     * nested in child fragment managers.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    @Test
    fun `delete all in the feed's read menu empties the feed`() {
        // The stores are static objects, so each test clears them to avoid seeing notifications
        // from earlier tests.
        NotificationsServiceStore.clear()
        putSystem("Склад переведён на новую версию", 1_000L)
        putSystem("Остатки пересчитаны", 2_000L)
        start()
        val activity = openFeed()
        val root = activity.findViewById<View>(android.R.id.content)
        // Waiting for the newer notification shows that the list has loaded before the menu is
        // used.
        settle(root) { "Остатки пересчитаны" in it }

        tap(root.findViewWithTag("NOTIFICATION_READ_MENU_TAG"))
        // Idling runs the fragment transaction that shows the read menu.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails the test if there is no options fragment or more than one.
        val menu = fragments(activity.supportFragmentManager).filterIsInstance<UniversalImmutableOptionsContentFragment>().single().requireView()
        settle(menu) { app.getString(R.string.notification_menu_item_delete_all) in it }
        tap(findText(menu, app.getString(R.string.notification_menu_item_delete_all)))

        // Waits until the newer text is gone, then checks that the older one is gone as well.
        val shown = settle(root) { "Остатки пересчитаны" !in it }
        assertTrue(shown.toString(), "Остатки пересчитаны" !in shown && "Склад переведён на новую версию" !in shown)
    }

    @Test
    fun `read all in the feed's read menu marks every notification read`() {
        NotificationsServiceStore.clear()
        val first = putSystem("Склад переведён на новую версию", 1_000L)
        val second = putSystem("Остатки пересчитаны", 2_000L)
        start()
        val activity = openFeed()
        val root = activity.findViewById<View>(android.R.id.content)
        settle(root) { "Остатки пересчитаны" in it }

        tap(root.findViewWithTag("NOTIFICATION_READ_MENU_TAG"))
        shadowOf(Looper.getMainLooper()).idle()
        val menu = fragments(activity.supportFragmentManager).filterIsInstance<UniversalImmutableOptionsContentFragment>().single().requireView()
        settle(menu) { app.getString(R.string.notification_menu_item_read_all) in it }
        tap(findText(menu, app.getString(R.string.notification_menu_item_read_all)))

        // Reads each record back from the controller store. !! fails the test if a record is
        // missing.
        fun read() = listOf(first, second).map { NotificationsControllerStore.read(it.guid)!!.isRead }
        await { read() == listOf(true, true) }
        assertEquals(listOf(true, true), read())
    }

    @Test
    fun `the feed's unread filter leaves only the unread notifications`() {
        NotificationsServiceStore.clear()
        val read = putSystem("Склад переведён на новую версию", 1_000L)
        putSystem("Остатки пересчитаны", 2_000L)
        // The older notification is marked read in the controller store before start, so the feed
        // opens with one read and one unread item.
        NotificationsControllerStore.markAsReadT(read.guid, read.subType)
        start()
        val activity = openFeed()
        val root = activity.findViewById<View>(android.R.id.content)
        settle(root) { "Склад переведён на новую версию" in it && "Остатки пересчитаны" in it }

        tap(root.findViewWithTag("NOTIFICATION_FILTER_TAG"))
        shadowOf(Looper.getMainLooper()).idle()
        // The filter panel is found among all fragments. single() fails if none or several are
        // shown.
        val filter = fragments(activity.supportFragmentManager).filterIsInstance<NotificationFilterFragment>().single().requireView()
        settle(filter) { app.getString(R.string.notification_filter_unread_label) in it }
        tap(findText(filter, app.getString(R.string.notification_filter_unread_label)))

        // Пока лента перечитывается с отбором, она пуста: ждём непрочитанное уведомление.
        val shown = settle(root) { "Склад переведён на новую версию" !in it && "Остатки пересчитаны" in it }
        // Only the unread newer notification may remain after the filter is applied.
        assertTrue(shown.toString(), "Склад переведён на новую версию" !in shown && "Остатки пересчитаны" in shown)
    }

    /** Нажатие на [view]: его получает ближайший вид, который слушает нажатия. */
    private fun tap(view: View?) = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

    private fun findText(root: View, text: String): View? = when {
        // Only an exact match of the whole text counts, and the first match in depth-first order
        // wins.
        root is TextView && root.text.toString() == text -> root
        // Returns null when nothing matches, and tap on null then fails with
        // NoSuchElementException.
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { findText(root.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun `a notification's card shows that notification`() {
        NotificationsServiceStore.clear()
        val shownOne = putSystem("Инвентаризация завершена", 1_000L)
        putSystem("Поступил товар", 2_000L)
        start()

        // The card intent is requested for the older notification only. The null second argument
        // leaves that parameter unset.
        val intent = Caller.card.get().getNotificationCardActivityIntent(
            NotificationUUID(shownOne.guid, shownOne.subType), null, NotificationType.UNIVERSAL
        )
        val activity = Robolectric.buildActivity(BaseNotificationCardActivity::class.java, intent).setup().get()
        val shown = settle(activity.findViewById(android.R.id.content)) { "Инвентаризация завершена" in it }
        // The card must show its own notification and not the other one in the store.
        assertTrue(shown.toString(), "Инвентаризация завершена" in shown && "Поступил товар" !in shown)
    }

    @Test
    fun `a contractor's event card shows the event's details`() {
        NotificationsServiceStore.clear()
        // A CONTRACTROR notification of sync type CONTRACTOR_FSSP. Its JSON supplies the company,
        // details and document fields the card should show.
        val writ = NotificationsServiceStore.put(UUID.randomUUID(), NotificationType.CONTRACTROR.value,
            NotificationSyncType.CONTRACTOR_FSSP.value, Date(3_000L),
            """{"companyName":"ООО Ромашка","details":"Взыскание долга","document":"№ 12/34"}""")
        putSystem("Поступил товар", 2_000L)
        start()

        val event = NotificationUUID(writ.guid, writ.subType)
        // The same event is passed as both arguments of getContractorCardActivityIntent.
        val activity = Robolectric.buildActivity(ContractorActivity::class.java,
            Caller.contractorCard.get().getContractorCardActivityIntent(event, event)).setup().get()
        val shown = settle(activity.findViewById(android.R.id.content)) { "№ 12/34" in it }
        // Section titles come from resources, so the check holds in any locale of the string
        // tables.
        val details = listOf(R.string.notification_contractor_composition, R.string.notification_contractor_executive_proceedings).map(app::getString)
        assertTrue(shown.toString(), shown.containsAll(details + listOf("ООО Ромашка", "Взыскание долга", "№ 12/34")))
    }

    @Test
    fun `a problem employee's card shows the problem, the comment, the education and the document details`() {
        NotificationsServiceStore.clear()
        // The payload nests detailsData with a comment, one educationData entry and one
        // docDetailsList entry. Each of their values is expected as a separate text on the card.
        val problem = NotificationsServiceStore.put(UUID.randomUUID(), NotificationType.PROBLEM_EMPLOYEE.value,
            NotificationSyncType.PROBLEM_EMPLOYEE.value, Date(3_000L),
            """{"title":"Просрочен медосмотр","personName":"Иванов Иван","detailsData":{"comment":"Пройти до пятницы",
                "educationData":[{"educationType":"Среднее профессиональное","institution":"Колледж логистики","documentType":"Диплом"}],
                "docDetailsList":[{"name":"Паспорт","value":"45 01 123456"}]}}""")
        start()

        val activity = Robolectric.buildActivity(ProblemEmployeeActivity::class.java,
            Caller.employeeCard.get().getProblemEmployeeCardActivityIntent(NotificationUUID(problem.guid, problem.subType))).setup().get()
        // The document value is awaited as a sign that the nested sections have been bound.
        val shown = settle(activity.findViewById(android.R.id.content)) { "45 01 123456" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Просрочен медосмотр", "Пройти до пятницы", "Среднее профессиональное",
            "Колледж логистики", "Диплом", "Паспорт", "45 01 123456")))
    }

    @Test
    fun `a taxes and penalties card shows the accrual`() {
        NotificationsServiceStore.clear()
        val accrual = NotificationsServiceStore.put(UUID.randomUUID(), NotificationType.TAXES_AND_PENALTIES.value,
            NotificationSyncType.MY_TAXES_AND_PENALTIES.value, Date(3_000L),
            """{"title":"Начислены пени","inspectionName":"ИФНС № 1","accrualId":"18210"}""")
        start()

        // This card's intent comes from NotificationFeature and not from a dedicated card
        // provider.
        val activity = Robolectric.buildActivity(TaxesPenaltiesActivity::class.java,
            Caller.notifications.get().getTaxesPenaltiesActivityIntent(NotificationUUID(accrual.guid, accrual.subType))).setup().get()
        val shown = settle(activity.findViewById(android.R.id.content)) { "18210" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Начислены пени", "ИФНС № 1", app.getString(R.string.notification_taxes_penalties_accrual_id_title), "18210")))
    }

    @Test
    fun `pushes of the notification service are shown, and two of them under one summary`() {
        // No store is cleared here, because the pushes go straight to the push centre.
        start()
        // notify runs on a worker thread, and join waits for it. Idling afterwards runs anything
        // it posted to the main thread.
        thread {
            Caller.pushCenter.get().notify(listOf("Поступил товар", "Инвентаризация завершена").map {
                // Each message has type UNIVERSAL, sync type SYSTEM, an empty JSON object, the
                // current time, title Система, and the same text in both text fields.
                PushNotificationMessage(UUID.randomUUID(), PushType.UNIVERSAL, NotificationSyncType.SYSTEM.value, JSONObject(),
                    null, null, System.currentTimeMillis(), "Система", it, it)
            })
        }.join()
        shadowOf(Looper.getMainLooper()).idle()

        // Collects title and text of every notification posted to the shadow NotificationManager.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .map { it.extras.getCharSequence(android.app.Notification.EXTRA_TITLE).toString() to it.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString() }
        assertTrue(shown.toString(), ("Система" to "Поступил товар") in shown && ("Система" to "Инвентаризация завершена") in shown)
        // Besides the two pushes, one notification titled 2 уведомления is expected as the group
        // summary for both of them.
        assertTrue(shown.toString(), shown.any { it.first == "2 уведомления" })
    }

    @Test
    fun `the feed shows the notifications the service holds, newest first`() {
        NotificationsServiceStore.clear()
        putSystem("Склад переведён на новую версию", 1_000L)
        putSystem("Остатки пересчитаны", 2_000L)
        start()

        val activity = openFeed()
        val root = activity.findViewById<View>(android.R.id.content)

        val shown = settle(root) { "Склад переведён на новую версию" in it && "Остатки пересчитаны" in it }
        // The newer item must come strictly before the older one. For example, indices 2 and 5
        // pass because 2 is in 0 until 5. A missing newer item gives -1 and fails.
        assertTrue(shown.toString(), shown.indexOf("Остатки пересчитаны") in 0 until shown.indexOf("Склад переведён на новую версию"))
    }

    @Test
    fun `a marketplace notification in the feed shows its text beside the others`() {
        // Fresco is started before the feed opens. Only this test and the instruction test, whose
        // rows are special item types, do so.
        startFresco()
        NotificationsServiceStore.clear()
        NotificationsServiceStore.put(UUID.randomUUID(), NotificationType.MARKETPLACES.value, NotificationSyncType.MARKETPLACES.value,
            Date(2_000L), """{"mainText":"Заказ с маркетплейса принят"}""")
        putSystem("Поступил товар", 1_000L)
        start()

        val root = openFeed().findViewById<View>(android.R.id.content)
        val shown = settle(root) { it.containsAll(listOf("Заказ с маркетплейса принят", "Поступил товар")) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Заказ с маркетплейса принят", "Поступил товар")))
    }

    @Test
    fun `the signature request counter counts the unread ones and falls when one is read`() {
        NotificationsServiceStore.clear()
        val request = NotificationsServiceStore.put(UUID.randomUUID(), NotificationType.SIGNATURE_REQUEST.value,
            NotificationSyncType.SIGNATURE_EXTRADITION.value, Date(1_000L), """{"title":"Выдача подписи","message":"Подпись готова к выдаче"}""")
        NotificationsServiceStore.put(UUID.randomUUID(), NotificationType.SIGNATURE_REQUEST.value,
            NotificationSyncType.SIGNATURE_EXTRADITION.value, Date(2_000L), """{"title":"Выдача подписи","message":"Вторая подпись готова"}""")
        putSystem("Поступил товар", 3_000L)
        start()

        // The counter covers only SIGNATURE_REQUEST, so the SYSTEM notification dated 3_000 is not
        // counted.
        val counter = Caller.counters.get().createCounterProvider(setOf(NotificationType.SIGNATURE_REQUEST))
        val seen = mutableListOf<UnreadAndTotalCounterModel>()
        // Emissions may arrive on other threads, so every model is recorded under the lock on
        // seen.
        val subscription = counter.counterEventObservable.subscribe { synchronized(seen) { seen += it } }
        // Both requests are unread and both are counted, which gives (2, 2). The value is read
        // through offMain.
        assertEquals(UnreadAndTotalCounterModel(2, 2), offMain { counter.counter })

        // Opening the card of the first request is expected to mark it read. The counter should
        // then emit (1, 2): one unread of two.
        Robolectric.buildActivity(BaseNotificationCardActivity::class.java, Caller.card.get().getNotificationCardActivityIntent(
            NotificationUUID(request.guid, request.subType), null, NotificationType.SIGNATURE_REQUEST)).setup()
        await { synchronized(seen) { seen.lastOrNull() } == UnreadAndTotalCounterModel(1, 2) }
        // Disposing before the final checks stops further emissions from changing seen.
        subscription.dispose()
        assertEquals(UnreadAndTotalCounterModel(1, 2), offMain { counter.counter })
        // Both the value read on demand and the last emitted model must show the drop.
        assertEquals(UnreadAndTotalCounterModel(1, 2), synchronized(seen) { seen.last() })
    }

    @Test
    fun `a tender result's card lists the participants and marks the winner`() {
        NotificationsServiceStore.clear()
        // Participant result 1 is expected to get the winner mark and result 2 is not.
        val result = NotificationsServiceStore.put(UUID.randomUUID(), NotificationType.TENDER_RESULT.value,
            NotificationSyncType.TENDER_RESULT.value, Date(3_000L),
            """{"title":"Подведены итоги","subject":"Поставка паллет","participants":[
                {"title":"ООО Ромашка","sum":150000,"result":1},{"title":"ООО Лютик","sum":170000,"result":2}]}""")
        putSystem("Поступил товар", 2_000L)
        start()

        val intent = Caller.tenderCard.get().getTenderCardActivityIntent(NotificationUUID(result.guid, result.subType),
            result.guid.toString(), NotificationType.TENDER_RESULT.value, NotificationSyncType.TENDER_RESULT.value)
        val root = Robolectric.buildActivity(TenderActivity::class.java, intent).setup().get().findViewById<View>(android.R.id.content)
        val shown = settle(root) { "ООО Лютик" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Поставка паллет", app.getString(R.string.notification_tender_participant_title), "ООО Ромашка", "ООО Лютик")))
        // Only visible winner labels count, so a label that is present but hidden does not match.
        val winners = views(root).filter { it is TextView && it.text.toString() == app.getString(R.string.notification_item_winner_title) && it.isShown }
        // The first text under each winner label's parent is expected to be that participant's
        // title, so exactly one row, the first participant's, may carry the mark.
        assertEquals(listOf("ООО Ромашка"), winners.map { texts(it.parent as View).first() })
    }

    @Test
    fun `a sign-in request's priority card shows the request, and its accept button answers it and closes the card`() {
        NotificationsServiceStore.clear()
        // The request is dated now and the other one at 1_000, so the two records can be told
        // apart when state is checked.
        val request = NotificationsServiceStore.put(UUID.randomUUID(), NotificationType.AUTH_ACCESS.value, NotificationSyncType.AUTH_ACCESS.value,
            Date(), """{"title":"Запрос входа","message":"Вход с нового устройства","detail":"Москва, Android","event_uuid":"${UUID.randomUUID()}"}""")
        val other = NotificationsServiceStore.put(UUID.randomUUID(), NotificationType.AUTH_ACCESS.value, NotificationSyncType.AUTH_ACCESS.value,
            Date(1_000L), """{"title":"Запрос входа","message":"Вход с планшета","event_uuid":"${UUID.randomUUID()}"}""")
        start()

        // Событие - как его публикует лента для нового запроса входа, окно - как его открывает диспетчер событий.
        val event = PriorityNotificationEvent(NotificationUUID(request.guid, request.subType), request.dateTime, request.viewModel!!)
        // The priority card is built from the event with the false flag of getIntent, for the
        // newer request only.
        val card = Robolectric.buildActivity(PriorityNotificationActivity::class.java, PriorityNotificationActivity.getIntent(app, false, event)).setup().get()
        val root = card.findViewById<View>(android.R.id.content)
        val shown = settle(root) { "Вход с нового устройства" in it }
        assertTrue(shown.toString(), shown.containsAll(listOf("Вход с нового устройства", "Москва, Android",
            app.getString(R.string.notification_auth_access_reject), app.getString(R.string.notification_auth_access_accept))))

        tap(findText(root, app.getString(R.string.notification_auth_access_accept)))
        // Reads the state field from the stored view-model JSON. optInt gives 0 when the field is
        // absent.
        fun state(id: UUID) = JSONObject(NotificationsControllerStore.read(id)!!.viewModel!!).optInt("state")
        // Waits for both the stored answer and the card closing, since they may happen in either
        // order.
        await { state(request.guid) == 1 && card.isFinishing }
        // Only the answered request gets state 1, and the other stays at 0.
        assertEquals(listOf(1, 0), listOf(state(request.guid), state(other.guid)))
        assertTrue(card.isFinishing)
    }

    /** Экран другого модуля со встроенной лентой запросов подписи - так её встраивает список электронных подписей. */
    class SignaturesHost : Fragment() {
        /**
         * The fragment is public with a no-argument constructor, as fragment managers need for
         * re-creating fragments. Its view is a FrameLayout that holds the list view from
         * NotificationListViewProvider.
         */
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, state: Bundle?): View =
            FrameLayout(requireContext()).apply {
                // The fragment itself is passed as the list view's owner. The configuration
                // restricts the list to SIGNATURE_REQUEST with offset item decoration.
                addView(Caller.listView.get().getNotificationListView(this@SignaturesHost,
                    NotificationListViewConfiguration.viewHolderConfiguration(
                        notificationTypes = setOf(NotificationType.SIGNATURE_REQUEST),
                        itemDecorationType = NotificationListViewConfiguration.ItemDecorationType.Offset
                    )))
            }
    }

    @Test
    fun `a feed embedded in another screen shows the notifications of its types alone`() {
        NotificationsServiceStore.clear()
        listOf("Подпись готова к выдаче" to 1_000L, "Вторая подпись готова" to 2_000L).forEach { (message, at) ->
            NotificationsServiceStore.put(UUID.randomUUID(), NotificationType.SIGNATURE_REQUEST.value,
                NotificationSyncType.SIGNATURE_EXTRADITION.value, Date(at), """{"title":"Выдача подписи","message":"$message"}""")
        }
        // The newest notification is a SYSTEM one, which the embedded list must leave out.
        putSystem("Поступил товар", 3_000L)
        start()

        val activity = Robolectric.buildActivity(FragmentActivity::class.java)
            .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
        // SignaturesHost is hosted the same way openFeed hosts the feed fragment, with the same
        // theme set before setup.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, SignaturesHost()).commitNow()
        val shown = settle(activity.findViewById(android.R.id.content)) { it.containsAll(listOf("Подпись готова к выдаче", "Вторая подпись готова")) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Подпись готова к выдаче", "Вторая подпись готова")) && "Поступил товар" !in shown)
    }

    @Test
    fun `an instruction to sign in the feed shows its name, and its sign button opens the viewer whose refuse option is recorded`() {
        startFresco()
        NotificationsServiceStore.clear()
        start()
        // Файл инструкции на диске: его добавили к документу.
        val document = DocumentParams("Инструкции", UUID.randomUUID(), null)
        // A real file is written to filesDir because addAttachments takes file paths.
        val file = File(app.filesDir, "охрана труда.pdf").apply { writeText("инструкция") }.path
        // test() subscribes a test observer, so completion can be polled.
        val added = Caller.adding.get().addAttachments(document, listOf(file), emptyList()).test()
        // Each poll waits at most 10 ms for the terminal event, so await keeps idling the main
        // looper between polls.
        await { added.awaitTerminalEvent(10, TimeUnit.MILLISECONDS) }
        // Exactly one attachment must be in the document's catalog. Its attachId is put into the
        // instruction's entityUrl, so the viewer can find the file.
        val diskUuid = Attachment.instance().list(AttachmentFilter(catalogIds = arrayListOf(document.id))).result.single().attachId
        val instruction = NotificationsServiceStore.put(UUID.randomUUID(), NotificationType.INSTRUCTION.value,
            NotificationSyncType.INSTRUCTION_TO_SIGN.value, Date(2_000L),
            """{"instructionName":"Охрана труда","fileExt":"pdf","entityUrl":"/disk?attachId=$diskUuid"}""")
        putSystem("Поступил товар", 1_000L)

        val root = openFeed().findViewById<View>(android.R.id.content)
        val sign = app.getString(R.string.notification_list_instruction_sign_btn)
        // Waits for the instruction row's name and sign button, and for the older SYSTEM row.
        val shown = settle(root) { it.containsAll(listOf("Охрана труда", sign, "Поступил товар")) }
        assertTrue(shown.toString(), shown.containsAll(listOf("Охрана труда", sign, "Поступил товар")))

        // Кнопка строки открывает вьюер инструкции с кнопкой подписи.
        tap(findText(root, sign))
        shadowOf(Looper.getMainLooper()).idle()
        // The viewer intent is read from the Instrumentation that the notification module's
        // context reaches, not from this test's activity.
        val started = startedByNotifications()
        // The start is expected to carry FLAG_ACTIVITY_NEW_TASK, because it comes from a
        // non-activity context. Infix and binds tighter than !=, so the flag is masked before the
        // comparison.
        assertTrue("started from the application context in a new task", started!!.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        // Robolectric does not launch started activities on its own, so the viewer is built from
        // the recorded intent.
        val viewer = Robolectric.buildActivity(ViewerSliderActivity::class.java, started).setup().get()
        var button: SbisButton? = null
        // Each poll lays out the viewer and looks up the InstructionButtonFragment's view. It ends
        // once that view is visible.
        await {
            viewer.findViewById<View>(android.R.id.content).laidOut()
            button = fragments(viewer.supportFragmentManager).filterIsInstance<InstructionButtonFragment>().firstOrNull()?.view as SbisButton?
            button?.visibility == View.VISIBLE
        }
        // The button's model title must match the feed's sign label.
        assertEquals(sign, button?.model?.title?.text?.toString())

        // Кнопка предлагает подписать или отказаться; отказ записывается в уведомление.
        button!!.performClick()
        // The refuse text is looked up in every fragment's laid-out view, because the option can
        // appear in any fragment.
        val refuse = app.getString(R.string.notification_instruction_option_text_refuse)
        var option: View? = null
        await {
            shadowOf(Looper.getMainLooper()).idle()
            option = fragments(viewer.supportFragmentManager).mapNotNull { it.view?.laidOut() }.firstNotNullOfOrNull { findText(it, refuse) }
            option != null
        }
        tap(option)
        // The stored state should be 2 once the refuse option has been chosen.
        fun state() = JSONObject(NotificationsControllerStore.read(instruction.guid)!!.viewModel!!).optInt("state")
        await { state() == 2 }
        assertEquals(2, state())
    }

    /**
     * Экран, запущенный из контекста модуля уведомлений. Его компонент создаётся один раз на процесс и держит
     * Application первого теста, поэтому запуск попадает в Instrumentation того Application.
     */
    private fun startedByNotifications(): Intent? {
        // The component holds the context it was first created with. Unwrapping ContextWrapper
        // layers reaches the base context, which has the mMainThread field.
        var context: Context = NotificationSingletonComponentProvider.get(app).context
        while (context is ContextWrapper) context = context.baseContext
        // mMainThread is read by reflection to get that ActivityThread's Instrumentation and its
        // shadow.
        val instrumentation = shadowOf(ReflectionHelpers.getField<ActivityThread>(context, "mMainThread").instrumentation)
        // getNextStartedActivity takes the next recorded start intent and returns null if none was
        // recorded.
        return ReflectionHelpers.callInstanceMethod<Intent>(instrumentation, "getNextStartedActivity")
    }

    /**
     * Uses the same fixed size as settle, and returns the view so the call can be chained inside
     * mapNotNull.
     */
    private fun View.laidOut(): View = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }
}
