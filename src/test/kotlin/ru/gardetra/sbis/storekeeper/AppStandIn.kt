package ru.gardetra.sbis.storekeeper

import android.content.Intent
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.login.common.data.repository.session.SessionRepositoryCommon
import ru.gardetra.sbis.login.common.data.services.session.SessionService
import ru.gardetra.sbis.login.common.data.storage.Prefs
import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.generated.Attachment
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.communicator.generated.RecipientsController
import ru.gardetra.sbis.message_panel.decl.AttachmentControllerProvider
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider
import ru.gardetra.sbis.message_panel.decl.RecipientsControllerProvider
import java.util.concurrent.Executors
import ru.gardetra.sbis.common.util.AppConfig
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthService
import ru.gardetra.sbis.disk.decl.buffer.BufferDocumentsProvider
import ru.gardetra.sbis.disk.decl.download.DownloadFileProvider
import ru.gardetra.sbis.frescoutils.FrescoPlugin
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.storekeeper.application.dependencies.AppModuleDependenciesStub
import ru.gardetra.sbis.stubs.login.AuthServiceStore
import ru.gardetra.sbis.toolbox_decl.language.LanguageFeature
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Стоит за модуль приложения (AppPlugin), пока он не собран: даёт плагинам интент главного экрана
 * ([MainActivityProvider]) на класс главной activity приложения, загрузку файлов и буфер документов приложения
 * ([DownloadFileProvider], [BufferDocumentsProvider]) через его [AppModuleDependenciesStub] и контроллеры вложений,
 * сообщений и получателей ([AttachmentControllerProvider], [MessageControllerProvider], [RecipientsControllerProvider]), как AppPlugin,
 * и, как приложение, берёт вход ([LoginInterface]) и язык ([LanguageFeature]).
 * Сам главный экран - часть приложения.
 */
object AppStandIn : BasePlugin<Unit>() {

    /** Главная activity приложения (storekeeper). */
    const val MAIN_ACTIVITY = "ru.gardetra.sbis.storekeeper.presentation.modules.main.view.MainActivity"

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MainActivityProvider::class.java) {
            MainActivityProvider { Intent().setClassName(application, MAIN_ACTIVITY) }
        },
        FeatureWrapper(DownloadFileProvider::class.java) { AppModuleDependenciesStub },
        FeatureWrapper(BufferDocumentsProvider::class.java) { AppModuleDependenciesStub }
    ) + controllers()

    /** Контроллеры вложений, сообщений и получателей, как их даёт AppPlugin (и тестам, что сами стоят за приложение). */
    fun controllers(): Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(AttachmentControllerProvider::class.java) {
            AttachmentControllerProvider { DependencyProvider.create { Attachment.instance() } }
        },
        FeatureWrapper(MessageControllerProvider::class.java) {
            MessageControllerProvider { DependencyProvider.create { MessageController.instance() } }
        },
        FeatureWrapper(RecipientsControllerProvider::class.java) {
            RecipientsControllerProvider { DependencyProvider.create { RecipientsController.instance() } }
        }
    )
    private lateinit var loginProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var languageProvider: FeatureProvider<LanguageFeature>

    /** Вход, который приложение берёт у плагина входа. */
    val loginInterface: LoginInterface
        get() = loginProvider.get().loginInterface

    override val dependency: Dependency = Dependency.Builder()
        .require(LoginInterface.Provider::class.java) { loginProvider = it }
        .require(LanguageFeature::class.java) { languageProvider = it }
        .build()
    override val customizationOptions = Unit

    /**
     * Вход учётной записью, которую называет настройка заглушки входа (вне главного потока, как у экрана входа):
     * экраны, которые требуют входа (AuthAware), без него отправляют на вход и завершают процесс.
     */
    fun signIn() {
        System.setProperty(AuthServiceStore.ACCOUNTS_SETTING, "keeper:secret")
        val app = RuntimeEnvironment.getApplication()
        val session = SessionRepositoryCommon(app, SessionService(), Prefs(app))
        // Ядро входа одно на процесс тестов: вход тем же пользователем, что и в прошлом тесте, оно отмечает
        // только следующим вызовом (SessionInteractor.startAuthorizationCompletion), а отметка приходит по событию.
        repeat(3) {
            Executors.newSingleThreadExecutor().submit { AuthService.instance().authByLogin("keeper", "secret") }.get()
            val until = System.currentTimeMillis() + 2_000
            while (!session.isAuthenticated() && System.currentTimeMillis() < until) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            if (session.isAuthenticated()) return
        }
    }

    /** Как AppDelegate при создании приложения; нативной части Fresco на хосте нет. */
    override fun initialize() {
        AppConfig.init(application)
        FrescoPlugin.customizationOptions.nativeCodeEnabled = false
    }

    /** Как AppDelegate, сверяет локаль, когда плагины (и вход) готовы. */
    override fun doAfterInitialize() {
        languageProvider.get().actualizeLocale()
    }
}
