package ru.gardetra.sbis.mvp.presenter

import android.os.Bundle
import ru.gardetra.sbis.base_components.BaseActivity
import ru.gardetra.sbis.mvp.presenter.activity.ArchDelegate
import ru.gardetra.sbis.verification_decl.auth.AuthAware

/**
 * Базовая активность с MVP архитектурой: презентер живёт, пока жива активность (переживает поворот),
 * вью присоединяется к нему после настройки экрана ([onCreated]) и отсоединяется при уничтожении.
 */
abstract class BasePresenterActivity<VIEW, PRESENTER : BasePresenter<VIEW>> : BaseActivity() {

    /** Связанный с активностью презентер. */
    val presenter: PRESENTER by ArchDelegate(this, this::createPresenter, doOnCleared = { it.onDestroy() })

    /** Внедрение зависимостей активности. */
    abstract fun inject()

    /** Новый экземпляр презентера. */
    abstract fun createPresenter(): PRESENTER

    /** Вью презентера. */
    abstract fun getPresenterView(): VIEW

    /** Настроить полноэкранный режим окна. */
    open fun updateFullscreen() = Unit

    /** Учитывать ли показ экрана в статистике. */
    open fun needTracking(): Boolean = true

    /** Как проверять авторизацию на этом экране. */
    open fun getCheckAuthStrategy(): AuthAware.CheckAuthStrategy = AuthAware.CheckAuthStrategy.CheckWithForceJumpToLogin

    override fun onCreate(savedInstanceState: Bundle?) {
        inject()
        super.onCreate(savedInstanceState)
        updateFullscreen()
    }

    /** Экран настроен: презентер получает вью. */
    open fun onCreated() {
        presenter.attachView(getPresenterView())
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }
}
