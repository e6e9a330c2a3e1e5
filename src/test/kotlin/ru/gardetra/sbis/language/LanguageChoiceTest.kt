/*
 * Drives the language screen end to end under Robolectric. The test publishes two languages to
 * LanguageProviderStore, starts the plugin system with AppStandIn and opens the screen from
 * LanguageProvider. It then taps a language and checks the stored locale, the restart request and
 * the locale of an updated context. settle() polls the main looper and lays out lists until a
 * given text appears. The store's locale and the JVM default locale are shared across tests, so
 * both are restored in finally.
 */
package ru.gardetra.sbis.language

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.lang.generated.LanguageDescription
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.storekeeper.application.PersonClickListenerFeatureResolver
import ru.gardetra.sbis.storekeeper.AppStandIn
import ru.gardetra.sbis.storekeeper.PluginSystem
import ru.gardetra.sbis.stubs.language.LanguageProviderStore
import ru.gardetra.sbis.stubs.language.ProfileLocaleControllerStore
import ru.gardetra.sbis.stubs.platform.PlatformCore
import ru.gardetra.sbis.toolbox_decl.language.LanguageProvider

/**
 * Выбор языка: язык, нажатый на экране языков (LanguagePlugin в PluginSystem), сохраняется, приложение
 * перезапускается, и контексты приложения получают его локаль; локаль без региона тоже применяется.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageChoiceTest {

    @After
    fun closeScreens() = AppStandIn.closeScreens()

    /**
     * Pre-order walk: the view itself first, then each child subtree in child order.
     */
    private fun all(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())

    /**
     * Tries up to 60 times, 50 ms apart, and lays out RecyclerViews so their rows exist. It
     * returns the first TextView whose text equals the given text exactly; otherwise it throws an
     * AssertionError naming that text.
     */
    private fun settle(activity: FragmentActivity, text: String): TextView {
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idle()
            val views = all(activity.window.decorView)
            views.filterIsInstance<RecyclerView>().forEach {
                it.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
                it.layout(0, 0, 600, 1600)
            }
            views.filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no \"$text\" on the screen")
    }

    @Test
    fun `the language chosen on the language screen is stored, restarts the app and localizes its contexts`() {
        val app = RuntimeEnvironment.getApplication()
        val defaultLocale = Locale.getDefault()
        // Saved so that finally can put the store back for later tests.
        val appLocale = ProfileLocaleControllerStore.currentLocale
        LanguageProviderStore.publish(listOf(
            LanguageDescription("Русский", "ru-RU", "", true),
            LanguageDescription("English", "en-US", "", true)
        ))
        // The app starts in en-US, so choosing Русский is a real change.
        ProfileLocaleControllerStore.setCurrentLocale("en-US", null)
        try {
            // Старт сверяет локаль (AppStandIn, как AppDelegate).
            PluginSystem.initialize(app, PluginManager(PersonClickListenerFeatureResolver()).apply { registerPlugins(AppStandIn) })
            AppStandIn.signIn()
            // requireNotNull fails at once if the plugin system published no LanguageProvider.
            val feature = requireNotNull(LanguageProvider.get(app))
            // The theme is set before setup(), so it is already in place when the activity is
            // created.
            val activity = Robolectric.buildActivity(FragmentActivity::class.java)
                .also { it.get().setTheme(ru.gardetra.sbis.storekeeper.R.style.StorekeeperTheme) }.setup().get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, feature.createChangeLanguageFragment(false, false)).commitNow()
            val russian = settle(activity, "Русский")
            // The text view may not be clickable itself, so the tap goes to its nearest ancestor
            // that has a click listener.
            generateSequence<View>(russian) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()

            assertEquals("ru-RU", ProfileLocaleControllerStore.currentLocale)
            // The last restart request must be NEW_LOCALE.
            assertEquals("NEW_LOCALE", PlatformCore.restartRequests.last())
            // The code ru-RU becomes Locale("ru", "RU") in the updated context.
            assertEquals(Locale("ru", "RU"), feature.updateContext(app).resources.configuration.locales[0])

            // Локаль без региона (после перезапуска старт сверяет её снова).
            ProfileLocaleControllerStore.setCurrentLocale("kk", null)
            // actualizeLocale rereads the stored locale. The code kk has no region and becomes
            // Locale("kk") with an empty country.
            feature.actualizeLocale()
            assertEquals(Locale("kk"), feature.updateContext(app).resources.configuration.locales[0])
        } finally {
            ProfileLocaleControllerStore.setCurrentLocale(appLocale, null)
            Locale.setDefault(defaultLocale)
        }
    }
}
