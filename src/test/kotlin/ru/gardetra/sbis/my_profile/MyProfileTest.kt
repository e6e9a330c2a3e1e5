package ru.gardetra.sbis.my_profile

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import java.io.File
import java.net.URI
import com.mikepenz.iconics.IconicsDrawable
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import ru.gardetra.sbis.common.media_selection_pane.MediaSelectionPane
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import java.util.Calendar
import java.util.TimeZone
import java.util.UUID
import kotlin.math.abs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import ru.gardetra.sbis.profiles.generated.PersonContactModel
import ru.gardetra.sbis.profiles.generated.PersonContactType
import ru.gardetra.sbis.profiles.generated.PersonSocialNetworkModel
import ru.gardetra.sbis.profiles.generated.SocnetProviderName
import ru.gardetra.sbis.employees.generated.MyProfileAdditionalInfo
import ru.gardetra.sbis.employee_common.utils.getUserProfileUuid
import ru.gardetra.sbis.employees.generated.PersonCard
import ru.gardetra.sbis.city_selector.presentation.CitySelectorActivity
import ru.gardetra.sbis.date_picker.DatePickerDialogFragment
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.selection.idleMain
import ru.gardetra.sbis.design.selection.selectorRows
import ru.gardetra.sbis.design.selection.selectorTitles
import ru.gardetra.sbis.my_profile.databinding.MyProfileFragmentBinding
import ru.gardetra.sbis.my_profile.ui.MyProfileActivity
import ru.gardetra.sbis.my_profile.ui.MyProfileFragment
import ru.gardetra.sbis.my_profile.ui.menu.MyProfileSelectionFragment
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.profiles.generated.Gender
import ru.gardetra.sbis.profiles.generated.PersonName
import ru.gardetra.sbis.profiles.generated.VisibilityStatus
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.pickers.CityControllerStore
import ru.gardetra.sbis.stubs.profile.PersonCardStore

/**
 * Мой профиль открывается так же, как из пункта аккаунта настроек (MyProfileIntentFactory), показывает
 * вошедшего пользователя, а правка ФИО на экране сохраняется на сервере (ФИО без фамилии сервер не принимает).
 */
@RunWith(RobolectricTestRunner::class)
class MyProfileTest {

    @After
    fun closeScreens() {
        AppStandIn.closeScreens()
        PersonCardStore.clear()
    }

    /** Пункт аккаунта настроек: открывает мой профиль по интенту плагина. */
    private object Caller : BasePlugin<Unit>() {
        /**
         * Filled by the dependency callback below once PluginSystem.initialize resolves Caller.
         * Reading it before setUp has run throws UninitializedPropertyAccessException.
         */
        lateinit var myProfile: FeatureProvider<MyProfileIntentFactory>
        /**
         * Caller offers no features of its own; it exists only to consume MyProfileIntentFactory.
         */
        override val api = emptySet<FeatureWrapper<out Feature>>()
        /**
         * The require lambda is what stores the resolved provider into myProfile.
         */
        override val dependency = Dependency.Builder()
            .require(MyProfileIntentFactory::class.java) { myProfile = it }
            .build()
        override val customizationOptions = Unit
    }

    /**
     * The Robolectric application, shared by the plugin system, the permission grants, the package
     * manager shadow and the clipboard lookup.
     */
    private val app = RuntimeEnvironment.getApplication()

    /** Открытый экран моего профиля. */
    private lateinit var opened: MyProfileActivity

    /**
     * Order matters here. The store is cleared first. The plugins are then initialized, which
     * fills Caller.myProfile. Sign-in comes last, and getUserProfileUuid in every test depends on
     * it, since its `!!` fails when nobody is signed in.
     */
    @Before
    fun setUp() {
        PersonCardStore.clear()
        PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn, Caller) })
        AppStandIn.signIn()
    }

    @Test
    fun `my profile shows the signed-in user and saves the name typed on the screen`() {
        val me = getUserProfileUuid()!!
        val root = openMyProfile(me)
        // The assertion message is the full list of screen texts, so a failure shows what was
        // actually displayed.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("Иванов", "Пётр", "Сергеевич", "Кладовщик")))

        // Only the surname field changes. The expected card name is therefore the new surname
        // followed by the seeded first name and patronymic, in the same order card() builds it.
        saveName(root, "Петров")

        // waitFor returns quietly when its ten seconds run out, so the next line repeats the check
        // as a real assertion.
        waitFor { PersonCardStore.getFromCache(me, 0)?.name == "Петров Пётр Сергеевич" }
        assertEquals("Петров Пётр Сергеевич", PersonCardStore.getFromCache(me, 0)?.name)
    }

    @Test
    fun `a name without a surname is refused with the server's message and the card keeps its name`() {
        val me = getUserProfileUuid()!!
        val root = openMyProfile(me)

        // An empty surname must be refused by the save path rather than stored.
        saveName(root, "")

        // The refusal is observed through the latest toast text, which the test expects to be the
        // server's message.
        waitFor { ShadowToast.getTextOfLatestToast() == "Укажите фамилию и имя" }
        assertEquals("Укажите фамилию и имя", ShadowToast.getTextOfLatestToast())
        // The cached card must still hold the name card() built from the seeded PersonName.
        assertEquals("Иванов Пётр Сергеевич", PersonCardStore.getFromCache(me, 0)?.name)
    }

    @Test
    fun `birthday from the date picker and gender saved on the screen reach the profile`() {
        val me = getUserProfileUuid()!!
        val root = openMyProfile(me)
        // fragments() walks child managers too. single() fails unless exactly one
        // MyProfileFragment exists anywhere in the tree.
        val screen = fragments(opened.supportFragmentManager).filterIsInstance<MyProfileFragment>().single()
        // Reads the binding attached to the fragment's root view, giving typed access to the
        // nested private-info views.
        val binding = DataBindingUtil.getBinding<MyProfileFragmentBinding>(screen.requireView())!!

        // The private-info block is tapped first to enter its edit mode. Only then does the
        // birthday value open the date picker inside the fragment's child manager.
        binding.myProfilePrivateInfo.myProfileMainPrivateInfo.performClick()
        binding.myProfilePrivateInfo.myProfileEditBirthdayValue.performClick()
        val picker = fragments(screen.childFragmentManager).filterIsInstance<DatePickerDialogFragment>().single()
        // Окно выбора одной даты: его заголовок, без конца периода.
        assertEquals("Выбор даты", picker.requireView().findViewById<TextView>(ru.gardetra.sbis.date_picker.R.id.title).text.toString())
        // A single-date picker keeps the end-of-period field hidden.
        assertFalse(picker.requireView().findViewById<View>(ru.gardetra.sbis.date_picker.R.id.date_to).isShown)
        // getValue throws if the first shown month has no cell with the text "15", so the test
        // fails at this line rather than later.
        pickerDays(picker).getValue("15").performClick()
        (binding.myProfilePrivateInfo.myProfileFemaleTitle.parent as View).performClick()
        root.findViewById<View>(R.id.my_profile_edit_done_button).performClick()
        // Gender is saved together with the birthday, so reaching FEMALE in the cache marks the
        // moment the save has landed.
        waitFor { PersonCardStore.getFromCache(me, 0)?.gender == Gender.FEMALE }
        // The stored millis are read in UTC. The day-of-month check then does not depend on the
        // JVM's default time zone.
        val birthday = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
            .apply { timeInMillis = PersonCardStore.getFromCache(me, 0)!!.myProfileAdditionalInfo!!.birthday!! }
        assertEquals(15, birthday.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun `a city picked from the city row of the private info in edit mode is saved to the profile and shown`() {
        val me = getUserProfileUuid()!!
        // The city store is cleared and refilled with two entries, so the selector lists exactly
        // those.
        CityControllerStore.clear()
        listOf("г. Москва", "г. Ярославль").forEach { CityControllerStore.add(it) }
        openMyProfile(me)
        val screen = fragments(opened.supportFragmentManager).filterIsInstance<MyProfileFragment>().single()
        val binding = DataBindingUtil.getBinding<MyProfileFragmentBinding>(screen.requireView())!!
        // Прежние нажатия других экранов не должны попасть в общий интервал отсечения повторов.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))

        binding.myProfilePrivateInfo.myProfileMainPrivateInfo.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val city = binding.myProfilePrivateInfo.root.findViewById<TextView>(R.id.my_profile_city)
        assertTrue(city.isShown)
        (city.parent as View).performClick()
        // Robolectric records the started city selector without launching it. The test builds that
        // activity itself from the recorded intent.
        val pick = shadowOf(opened).nextStartedActivityForResult
        val selector = Robolectric.buildActivity(CitySelectorActivity::class.java, pick.intent).setup().get()
        val list = selector.findViewById<RecyclerView>(ru.gardetra.sbis.design.selection.R.id.list)
        waitFor { selectorTitles(list).contains("г. Ярославль") }
        // The row index is found by matching its title, so the order of the list does not matter.
        selectorRows(list)[selectorTitles(list).indexOf("г. Ярославль")].performClick()
        idleMain()
        // Hands the selector's result code and intent back to the profile activity, as a real
        // return from the selector would.
        shadowOf(opened).receiveResult(pick.intent, shadowOf(selector).resultCode, shadowOf(selector).resultIntent)

        // Both the stored card and the visible city text must update. One condition waits for
        // both, because they may arrive on different polls.
        waitFor { PersonCardStore.getFromCache(me, 0)?.city == "г. Ярославль" && city.text.toString() == "г. Ярославль" }
        assertEquals("г. Ярославль", PersonCardStore.getFromCache(me, 0)?.city)
        assertEquals("г. Ярославль", city.text.toString())
    }

    @Test
    fun `a photo picked from the gallery on tapping the profile photo goes to cropping and its crop is uploaded`() {
        val me = getUserProfileUuid()!!
        openMyProfile(me)

        uploadFromGallery(Color.TRANSPARENT)

        // The card stops being a stub photo once the upload is stored.
        waitFor { PersonCardStore.getFromCache(me, 0)?.isStubPhoto == false }
        // photoUrl holds a file URI. It is turned into a path and decoded to check the uploaded
        // image.
        val uploaded = BitmapFactory.decodeFile(File(URI(PersonCardStore.getFromCache(me, 0)!!.photoUrl!!)).path)
        // The gallery image is 400x300, so a square result shows that the cropped image was
        // uploaded, not the original.
        assertEquals(uploaded.height, uploaded.width)
    }

    /** Сервер красит карточку в цвет загруженного снимка: на тёмном ← ⋮ и имя светлые, на светлом - тёмные. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `an uploaded dark photo turns the bar's buttons and the name light, a light one dark`() {
        val me = getUserProfileUuid()!!
        openMyProfile(me)
        val binding = DataBindingUtil.getBinding<MyProfileFragmentBinding>(
            fragments(opened.supportFragmentManager).filterIsInstance<MyProfileFragment>().single().requireView()
        )!!
        // The toolbar's first child is taken as the back button whose colour is checked.
        val back = (binding.myProfileToolbar as androidx.appcompat.widget.Toolbar).getChildAt(0)
        // Each pair holds a photo colour and whether the bar's glyphs are expected to be light on
        // it.
        for ((photo, light) in listOf("#1F2B47" to true, "#F2F2F2" to false)) {
            // The previous URL is remembered so the wait can tell the new upload apart from the
            // earlier one.
            val before = PersonCardStore.getFromCache(me, 0)!!.photoUrl
            uploadFromGallery(Color.parseColor(photo))
            // Загрузка шлёт событие обновления карточки, экран перечитывает её и красит шапку в её цвет.
            waitFor {
                val card = PersonCardStore.getFromCache(me, 0)!!
                // Waits until the URL has changed and the app bar background equals the card's
                // dominantColor. This means the screen has re-read the updated card.
                card.photoUrl != before && (binding.myProfileAppBar!!.background as ColorDrawable).color == Color.parseColor(card.dominantColor)
            }
            val bar = binding.myProfileAppBar!!.apply {
                // Views get no real layout here, so the bar is measured at an exact width of 1080
                // with free height and laid out by hand before drawing.
                measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                layout(0, 0, 1080, measuredHeight)
            }
            // Draws the bar into a bitmap. The NATIVE graphics mode on this test is what makes the
            // pixels real.
            val band = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { bar.draw(android.graphics.Canvas(it)) }
            // Знак ← ⋮ и имени - его точка, дальше всех от фона (угла его места): светлее фона или темнее.
            for (view in listOf(back, binding.myProfileOptionMenu!!, binding.myProfileNameStubForClick!!)) {
                // Maps the view's bounds into the bar's coordinates, which are the same as the
                // bitmap's.
                val place = Rect(0, 0, view.width, view.height).also { bar.offsetDescendantRectToMyCoords(view, it) }
                // Brightness is the sum of the red, green and blue channels of each pixel in the
                // view's rectangle.
                val brightness = IntArray(place.width() * place.height())
                    .also { band.getPixels(it, 0, place.width(), place.left, place.top, place.width(), place.height()) }
                    .map { Color.red(it) + Color.green(it) + Color.blue(it) }
                // The first pixel, the top-left corner, stands for the background. The pixel
                // farthest from it in brightness is taken as the glyph. For example, with a corner
                // of 100, a farthest pixel of 700 counts as light and one of 20 counts as dark.
                assertEquals("$photo $view", light, brightness.maxBy { abs(it - brightness.first()) } > brightness.first())
            }
        }
    }

    /** Вид экрана пересоздан (экран уходил и вернулся): нажатие на фото снова открывает выбор фото. */
    @Test
    fun `tapping the photo after the screen's view is recreated opens the photo choice`() {
        openMyProfile(getUserProfileUuid()!!)
        val screen = fragments(opened.supportFragmentManager).filterIsInstance<MyProfileFragment>().single()
        // Detaching and reattaching rebuilds the fragment's view while keeping the same fragment
        // instance. This is the case where click handlers must be bound again.
        screen.parentFragmentManager.beginTransaction().detach(screen).commitNow()
        screen.parentFragmentManager.beginTransaction().attach(screen).commitNow()
        // The permissions are granted so the photo tap is not intercepted by a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)

        DataBindingUtil.getBinding<MyProfileFragmentBinding>(screen.requireView())!!.collapsingToolbar!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The photo choice is a MediaSelectionPane that appears among the fragment's children.
        assertTrue(fragments(screen.childFragmentManager).any { it is MediaSelectionPane })
    }

    @Test
    fun `on a phone my profile lists the user's contacts and social networks`() = showsContactsAndSocialNetworks()

    /** На планшете пулы строк контактов и соцсетей наполняются заранее, при загрузке карточки. */
    @Test
    @Config(qualifiers = "sw600dp")
    fun `on a tablet my profile lists the user's contacts and social networks`() = showsContactsAndSocialNetworks()

    /** Карточку вошедшего сервер держит сам, с его логином вместо имени: в неё и ложится контакт. */
    @Test
    fun `a contact added on the screen, its type picked in the add button's list, is saved to the profile`() {
        val me = getUserProfileUuid()!!
        opened = Robolectric.buildActivity(MyProfileActivity::class.java, Caller.myProfile.get().createMyProfileIntent(app, false)).setup().get()
        waitFor { "keeper" in texts(opened.window.decorView) }
        assertTrue(texts(opened.window.decorView).toString(), "keeper" in texts(opened.window.decorView))
        // Повторные загрузки карточки (ответ сервера, кеш) заменяют список контактов: строку добавляют после них.
        val settled = System.currentTimeMillis() + 1_000
        // This waits one second of wall-clock time while waitFor keeps idling the looper, so the
        // later card reloads finish first.
        waitFor { System.currentTimeMillis() > settled }
        val screen = fragments(opened.supportFragmentManager).filterIsInstance<MyProfileFragment>().single()
        val binding = DataBindingUtil.getBinding<MyProfileFragmentBinding>(screen.requireView())!!

        binding.myProfileFabAddNewContact.performClick()
        // One second of looper time lets the type-selection fragment appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val types = fragments(screen.childFragmentManager).filterIsInstance<MyProfileSelectionFragment>().single()
            .requireView().findViewById<ListView>(R.id.my_profile_options_list_for_add_contact)
        // single() fails unless exactly one adapter item is the email label.
        val email = (0 until types.adapter.count).single { types.adapter.getItem(it) == "Эл. почта" }
        // A null view is passed because only the position and id matter to the list's click
        // handling.
        types.performItemClick(null, email, email.toLong())
        // Each poll forces a layout, because under Robolectric the list binds no rows by itself.
        waitFor { binding.myProfileContactsList.myProfileRecyclerView.laidOut().childCount > 0 }
        // The new contact row is expected at position 0, as the only row in the list.
        val row = binding.myProfileContactsList.myProfileRecyclerView.getChildAt(0)
        row.findViewById<EditText>(R.id.my_profile_edit_value).setText("ivanov@sklad.ru")
        row.findViewById<View>(R.id.my_profile_apply_changes_button).performClick()

        // The contacts are compared as type-and-value pairs, so ids and flags do not matter. The
        // whole list must equal the single added contact.
        val saved = { PersonCardStore.getFromCache(me, 0)?.contacts?.map { it.type to it.info } }
        waitFor { saved() == listOf(PersonContactType.EMAIL to "ivanov@sklad.ru") }
        assertEquals(listOf(PersonContactType.EMAIL to "ivanov@sklad.ru"), saved())
    }

    /** В правке имени справа на панели - ✓ цвета ✕ слева, и он сохраняет новое имя. */
    @Test
    fun `editing the name shows a check mark on the bar that saves the name`() {
        val me = getUserProfileUuid()!!
        val root = openMyProfile(me)
        val binding = DataBindingUtil.getBinding<MyProfileFragmentBinding>(
            fragments(opened.supportFragmentManager).filterIsInstance<MyProfileFragment>().single().requireView()
        )!!
        root.findViewById<View>(R.id.my_profile_name_stub_for_click).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The done button must show the black check icon with the same colour list as the close
        // icon in the navigation slot.
        val done = binding.myProfileEditDoneButton
        val close = (binding.myProfileToolbar as androidx.appcompat.widget.Toolbar).navigationIcon as IconicsDrawable
        assertTrue(done.isShown)
        assertEquals(SbisMobileIcon.Icon.smi_checkBlack, (done.drawable as IconicsDrawable).icon)
        assertEquals(close.colorList, (done.drawable as IconicsDrawable).colorList)

        saveName(root, "Петров")
        waitFor { PersonCardStore.getFromCache(me, 0)?.name == "Петров Пётр Сергеевич" }
        assertEquals("Петров Пётр Сергеевич", PersonCardStore.getFromCache(me, 0)?.name)
    }

    /** Карточка вошедшего, что держит сервер, несёт ссылку на его страницу: её и копирует пункт меню ⋮. */
    @Test
    fun `copy link in the bar's menu puts the signed-in person's page link on the clipboard`() {
        val me = getUserProfileUuid()!!
        opened = Robolectric.buildActivity(MyProfileActivity::class.java, Caller.myProfile.get().createMyProfileIntent(app, false)).setup().get()
        waitFor { "keeper" in texts(opened.window.decorView) }
        val screen = fragments(opened.supportFragmentManager).filterIsInstance<MyProfileFragment>().single()
        // Opens the bar's menu. Its options appear in a MyProfileSelectionFragment inside the
        // screen's child manager.
        DataBindingUtil.getBinding<MyProfileFragmentBinding>(screen.requireView())!!.myProfileOptionMenu!!.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val options = fragments(screen.childFragmentManager).filterIsInstance<MyProfileSelectionFragment>().single()
            .requireView().findViewById<ListView>(R.id.my_profile_options_list_for_add_contact)
        val copy = (0 until options.adapter.count).single { options.adapter.getItem(it) == "Копировать ссылку" }
        options.performItemClick(null, copy, copy.toLong())

        // If there is no clip, toString turns the null into "null", so the comparison fails
        // instead of throwing.
        val link = app.getSystemService(ClipboardManager::class.java).primaryClip?.getItemAt(0)?.text.toString()
        // The expected link carries the signed-in uuid as its guid, with type person.
        assertEquals("https://online.example/opendoc.html?guid=$me&type=person", link)
    }

    /** ← и ⋮ лежат на тёмной плашке, видной на светлой шапке, и обе кнопки работают. */
    @Test
    fun `the bar's back and menu buttons lie on a dark shade and work`() {
        openMyProfile(getUserProfileUuid()!!)
        val binding = DataBindingUtil.getBinding<MyProfileFragmentBinding>(
            fragments(opened.supportFragmentManager).filterIsInstance<MyProfileFragment>().single().requireView()
        )!!
        val back = (binding.myProfileToolbar as androidx.appcompat.widget.Toolbar).getChildAt(0)
        val menu = binding.myProfileOptionMenu!!
        val shade = binding.myProfileGradientView!!
        val color = (shade.background as android.graphics.drawable.ColorDrawable).color
        // The shade colour must pass both thresholds in the code: an alpha at or above the first
        // and a red, green and blue sum below the second.
        assertTrue(Color.alpha(color) >= 0x80 && Color.red(color) + Color.green(color) + Color.blue(color) < 0x60)
        // Both buttons must be shown and end no lower than the shade's bottom edge.
        assertTrue(listOf(back, menu).all { it.isShown && it.bottom <= shade.bottom })
        // The menu button's own background is fully transparent, so only the shade lies behind it.
        assertEquals(0, menu.background.alpha)

        menu.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(fragments(opened.supportFragmentManager).any { it is MyProfileSelectionFragment })
        // The back button finishes the activity, with nothing else to confirm.
        back.performClick()
        assertTrue(opened.isFinishing)
    }

    /** Тёмная шапка (сервер отдаёт карточку тёмного цвета в тёмной теме): имя на ней светлое. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `on a dark header the name is drawn in a light colour`() {
        // The details lambda overrides fields of the seeded card, here the header colour and the
        // dark-theme flag.
        openMyProfile(getUserProfileUuid()!!) {
            dominantColor = "#1F2B47"
            isDarkTheme = true
        }
        val binding = DataBindingUtil.getBinding<MyProfileFragmentBinding>(
            fragments(opened.supportFragmentManager).filterIsInstance<MyProfileFragment>().single().requireView()
        )!!
        val bar = binding.myProfileAppBar!!.apply {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(0, 0, 1080, measuredHeight)
        }
        val band = Bitmap.createBitmap(bar.width, bar.height, Bitmap.Config.ARGB_8888).also { bar.draw(android.graphics.Canvas(it)) }
        // Имя - внизу шапки, на полосе под кнопками.
        val name = binding.myProfileNameStubForClick!!
        // Copies the full-width strip of rows starting at the name's top and as tall as the name.
        val pixels = IntArray(band.width * name.height).also { band.getPixels(it, 0, band.width, 0, name.top, band.width, name.height) }
        // The strip's left edge must still be the plain header colour.
        assertEquals(Color.parseColor("#1F2B47"), pixels.first())
        // At least one pixel in the strip must pass the brightness threshold, which counts as a
        // light glyph.
        assertTrue(pixels.any { Color.red(it) + Color.green(it) + Color.blue(it) > 0x240 })
    }

    /**
     * Seeds two contacts and one social network, then expects every value and the network's
     * display name among the screen's texts.
     */
    private fun showsContactsAndSocialNetworks() {
        val me = getUserProfileUuid()!!
        val root = openMyProfile(me) {
            contacts = arrayListOf(
                PersonContactModel(UUID.randomUUID(), me, VisibilityStatus.FOR_ALL, PersonContactType.EMAIL, "ivanov@sklad.ru", true, true, false, true, null),
                PersonContactModel(UUID.randomUUID(), me, VisibilityStatus.FOR_ALL, PersonContactType.SKYPE, "ivanov.sklad", false, true, false, true, null)
            )
            socialNetworks = arrayListOf(PersonSocialNetworkModel(SocnetProviderName.VK, "Пётр Иванов", "https://vk.com/ivanov"))
        }
        val expected = listOf("ivanov@sklad.ru", "ivanov.sklad", "Пётр Иванов")
        waitFor {
            // Each poll lays out every RecyclerView in every fragment's view so their rows get
            // bound and become visible to texts().
            fragments(opened.supportFragmentManager).mapNotNull { it.view }.flatMap { views(it) }.filterIsInstance<RecyclerView>().forEach { it.laidOut() }
            texts(root).containsAll(expected)
        }
        assertTrue(texts(root).toString(), texts(root).containsAll(expected))
    }

    /**
     * Pre-order depth-first list of the view and all its descendants.
     */
    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /**
     * Depth-first list of fragments, each followed by the fragments in its child manager.
     */
    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    /**
     * Forces an exact 600x1600 layout. Only rows that fit in that height are bound as children.
     */
    private fun RecyclerView.laidOut(): RecyclerView = apply {
        measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        layout(0, 0, 600, 1600)
    }

    /** Дни первого показанного месяца в сетке окна выбора даты, по их числу. */
    private fun pickerDays(picker: DatePickerDialogFragment): Map<String, View> {
        shadowOf(Looper.getMainLooper()).idle()
        val list = picker.requireView().findViewById<RecyclerView>(ru.gardetra.sbis.date_picker.R.id.recycler_view).laidOut()
        return (0 until list.childCount).map { list.getChildAt(it) }
            .dropWhile { it.id != ru.gardetra.sbis.date_picker.R.id.date_picker_item_month }
            .drop(1).takeWhile { it.id != ru.gardetra.sbis.date_picker.R.id.date_picker_item_month }
            .filter { it.id == ru.gardetra.sbis.date_picker.R.id.date_picker_item_day }
            .associateBy { (it as TextView).text.toString() }
    }

    /** Фото из галереи по нажатию на фото профиля: галерея отдаёт снимок 400x300 цвета [color], он идёт на экран обрезки, её ответ - профилю. */
    private fun uploadFromGallery(color: Int) {
        val screen = fragments(opened.supportFragmentManager).filterIsInstance<MyProfileFragment>().single()
        val binding = DataBindingUtil.getBinding<MyProfileFragmentBinding>(screen.requireView())!!
        // The permissions are granted before the tap so the photo choice opens directly.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val gallery = Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        // A fake activity is registered for the image GET_CONTENT intent, so package queries for
        // that intent find a handler.
        shadowOf(app.packageManager).addResolveInfoForIntent(gallery, ResolveInfo().apply {
            activityInfo = ActivityInfo().apply {
                name = "Gallery"
                packageName = "gallery"
                applicationInfo = ApplicationInfo().apply { packageName = "gallery" }
            }
        })
        // Writes a 400x300 PNG filled with the given colour into the cache dir. Each call replaces
        // the previous file.
        val picture = File(app.cacheDir, "picked.png").apply {
            outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).apply { eraseColor(color) }.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }

        binding.collapsingToolbar!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val pane = fragments(screen.childFragmentManager).filterIsInstance<MediaSelectionPane>().single().requireView()
        val options = pane.findViewById<RecyclerView>(ru.gardetra.sbis.common.media_selection_pane.R.id.media_selection_pane_options_list).laidOut()
        (0 until options.childCount).map { options.getChildAt(it) }.single {
            it.findViewById<TextView>(ru.gardetra.sbis.common.media_selection_pane.R.id.media_selection_pane_menu_item_text).text.toString() == "Фото из галереи"
        }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The gallery request must be a GET_CONTENT intent. Its result is answered with the file
        // URI of the written picture.
        val pick = shadowOf(opened).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(opened).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Выбранный снимок идёт на экран обрезки, его ответ - профилю.
        val crop = shadowOf(opened).nextStartedActivityForResult
        assertEquals(Uri.fromFile(picture), crop.intent.getParcelableExtra(CropImage.EXTRA_SOURCE))
        // The crop intent must resolve to an activity, otherwise it could not be started.
        assertNotNull(app.packageManager.resolveActivity(crop.intent, 0))
        // The crop activity is built from the recorded intent and must already have set RESULT_OK
        // when setup finishes.
        val cropping = shadowOf(Robolectric.buildActivity(CropImageActivity::class.java, crop.intent).setup().get())
        assertEquals(Activity.RESULT_OK, cropping.resultCode)
        // The crop result goes back to the profile activity, which then uploads it.
        shadowOf(opened).receiveResult(crop.intent, cropping.resultCode, cropping.resultIntent)
    }

    /** Открыть мой профиль вошедшего [me], чья карточка уже синхронизирована, и дождаться его данных. */
    private fun openMyProfile(me: UUID, details: PersonCard.() -> Unit = {}): View {
        PersonCardStore.putOnServer(me, card(PersonName("Пётр", "Иванов", "Сергеевич"), "Кладовщик").apply(details))
        // Профиль уже синхронизирован прежним входом: экран берёт его из кеша.
        PersonCardStore.getAndSync(me, 0)
        waitFor { PersonCardStore.getFromCache(me, 0) != null }
        // Replaces `opened`, so later helpers act on this activity.
        opened = Robolectric.buildActivity(
            MyProfileActivity::class.java,
            Caller.myProfile.get().createMyProfileIntent(app, false)
        ).setup().get()
        val root = opened.window.decorView
        // The patronymic is left out of this wait; only the surname, first name and position are
        // required.
        waitFor { texts(root).containsAll(listOf("Иванов", "Пётр", "Кладовщик")) }
        return root
    }

    /** Правка ФИО на экране: нажатие на имя, новая фамилия [lastName], "готово". */
    private fun saveName(root: View, lastName: String) {
        // Tapping the name opens name editing. Only the surname field is changed before done is
        // pressed.
        root.findViewById<View>(R.id.my_profile_name_stub_for_click).performClick()
        root.findViewById<EditText>(R.id.my_profile_last_name).setText(lastName)
        root.findViewById<View>(R.id.my_profile_edit_done_button).performClick()
    }

    /**
     * Polls for up to ten seconds. The condition is checked before each round, and each round
     * idles the main looper and sleeps 20 ms so background work can post results. A timeout is not
     * reported; callers assert afterwards.
     */
    private fun waitFor(condition: () -> Boolean) {
        val until = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Collects the texts of all TextViews, including EditTexts, in tree order. The TextView branch
     * comes first, so a TextView is never searched as a group.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * The card's name string is the surname, first name and patronymic joined by spaces. It has a
     * light dominant colour, no dark theme, a stub photo and empty contact lists. The additional
     * info carries the same PersonName.
     */
    private fun card(name: PersonName, position: String) = PersonCard(
        privatePersonId = null, name = "${name.last} ${name.first} ${name.patronymic}", photoUrl = null,
        gender = Gender.MALE, birthday = null, age = null, country = null, city = null, company = "ООО Склад",
        department = "Склад на Лесной", workPosition = position, experiencePrefix = null, experience = null, info = null,
        contacts = arrayListOf(), socialNetworks = arrayListOf(), isStubPhoto = true, personUrl = null,
        dominantColor = "#F2F2F2", isDarkTheme = false, isSubscribed = false,
        myProfileAdditionalInfo = MyProfileAdditionalInfo(
            name, true, null, VisibilityStatus.FOR_ALL, true, false, VisibilityStatus.FOR_ALL
        ),
        fullDepartment = "Склад на Лесной", hasPermission = true, isGphContract = false
    )
}
