/*
 * Заглушка: стоит вместо языков приложения (lang.generated.LanguageProvider) и локалей профилей
 * (profiles.generated.ProfileLocaleController) нативной библиотеки libsbis-app-controller и её сервера.
 * Языки и локали профилей выдаёт сервер, а его на хосте нет: их заносят [LanguageProviderStore.publish]
 * и [ProfileLocaleControllerStore.changeOnServer] (за сервер). Текущая локаль - та, что задана
 * setCurrentLocale, иначе локаль устройства.
 */
package ru.gardetra.sbis.stubs.language

import java.util.Locale
import java.util.UUID
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import ru.gardetra.sbis.lang.generated.LanguageDescription
import ru.gardetra.sbis.lang.generated.LanguageProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.profiles.generated.DataRefreshedProfileLocaleControllerCallback
import ru.gardetra.sbis.profiles.generated.DataRefreshedProfileLocaleControllerEvent
import ru.gardetra.sbis.profiles.generated.ProfileLocaleController
import ru.gardetra.sbis.stubs.NativeEvent

/** Языки приложения в памяти. */
object LanguageProviderStore : LanguageProvider() {

    @Volatile
    private var languages: List<LanguageDescription> = emptyList()

    /** Занести языки приложения (за сервер). */
    fun publish(list: List<LanguageDescription>) {
        languages = list.toList()
    }

    override fun currentLanguageIsoCode(): String = ProfileLocaleControllerStore.currentLocale

    override fun currentLanguageDescription(): LanguageDescription {
        val code = currentLanguageIsoCode()
        return languages.firstOrNull { it.isoCode == code }
            ?: Locale(code).let { LanguageDescription(it.getDisplayLanguage(it), code, "", true) }
    }

    override fun languageList(): ArrayList<LanguageDescription> =
        ArrayList(languages.ifEmpty { listOf(currentLanguageDescription()) })
}

/** Локали профилей и текущая локаль приложения в памяти. */
object ProfileLocaleControllerStore : ProfileLocaleController() {

    private val preferred = java.util.concurrent.ConcurrentHashMap<String, String>()
    private val observed = java.util.concurrent.CopyOnWriteArraySet<String>()
    private val refreshed = NativeEvent<DataRefreshedProfileLocaleControllerCallback>()

    @Volatile
    private var current: String? = null

    /** Текущая локаль приложения. */
    val currentLocale: String
        get() = current ?: Locale.getDefault().toLanguageTag()

    /** Сменить локаль профиля на сервере (за сервер): наблюдаемый профиль получает событие. */
    fun changeOnServer(profileUuid: UUID, locale: String) = setPreferred(profileUuid.toString(), locale)

    override fun getProfilePreferredLocale(profileUuid: UUID, fromCache: Boolean): String? = preferred[profileUuid.toString()]

    override fun setCurrentLocale(locale: String, profileUuid: UUID?) {
        current = locale
        profileUuid?.let { setPreferred(it.toString(), locale) }
    }

    override fun addProfilesToObserve(profileUuid: String) {
        observed += profileUuid
    }

    override fun dataRefreshed(): DataRefreshedProfileLocaleControllerEvent = object : DataRefreshedProfileLocaleControllerEvent() {
        override fun subscribe(callback: DataRefreshedProfileLocaleControllerCallback?): Subscription = refreshed.subscribe(callback)
    }

    private fun setPreferred(profileUuid: String, locale: String) {
        preferred[profileUuid] = locale
        if (profileUuid in observed) {
            refreshed.emit { it.onEvent(hashMapOf("profile_uuid" to profileUuid, "new_locale" to locale)) }
        }
    }
}

@Implements(LanguageProvider::class)
class ShadowLanguageProvider {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): LanguageProvider = LanguageProviderStore
    }
}

@Implements(ProfileLocaleController::class)
class ShadowProfileLocaleController {

    companion object {
        @JvmStatic
        @Implementation
        fun instance(): ProfileLocaleController = ProfileLocaleControllerStore
    }
}
