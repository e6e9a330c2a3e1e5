package ru.gardetra.sbis.application_tools.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * Базовый класс для Фрагмента, имеющего внутри презентер
 *
 * @param TMvpView Тип View
 * @param TPresenter Тип Presenter
 */
abstract class BasePresenterFragment<TMvpView, TPresenter: BasePresenter<TMvpView>> :
    Fragment() {

    /**
     * onDestroy runs from Holder.onCleared only when the store is cleared, not on a configuration
     * change.
     */
    private val presenterDelegate = ArchDelegate<TPresenter>(
            this,
            this::createPresenter,
            doOnCleared = BasePresenter<*>::onDestroy
    )

    /**
     * Ключ, по которому ищется существующий или создаётся новый презентер внутри ViewModel
     */
    protected open val presenterKey: String? = null

    /** Предоставляет активный экземпляр презентера, создаёт или получает его при первом обращении */
    protected val presenter by presenterDelegate

    /**
     * Создаёт и возвращает новый экземпляр презентера
     */
    protected abstract fun createPresenter(): TPresenter

    /** Предоставляет View для презентера */
    protected abstract fun getPresenterView(): TMvpView

    @Deprecated("Больше не используется")
    protected open fun getPresenterLoaderId() = 0

    @Deprecated("Оставлен для обратной совместимости",
            ReplaceWith("presenter для Kotlin " +
                    "или getPresenter() для Java"))
    protected lateinit var mPresenter: TPresenter

    protected abstract fun inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the first presenter access, because createPresenter may use
        // the injected dependencies.
        inject()
        // This read creates or restores the presenter and fills the deprecated field for older
        // callers.
        mPresenter = presenter
    }

    override fun onDestroyView() {
        // Detaching before super keeps the presenter from touching a view that is being torn down.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(getPresenterView())
    }
}
