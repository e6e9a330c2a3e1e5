package ru.gardetra.sbis.mvp.presenter

import android.os.Bundle
import android.view.View
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate

/**
 * Базовый фрагмент с MVP архитектурой
 */
@Suppress("LeakingThis")
abstract class BasePresenterFragment<VIEW, PRESENTER : BasePresenter<VIEW>> : BaseFragment() {

    /**
     * Связанный с фрагментом презентер.
     */
    @Deprecated("Оставлен для обратной совместимости", ReplaceWith(
        "presenter для Kotlin или getPresenter() для Java"
    ))
    lateinit var mPresenter: PRESENTER

    open val presenterKey: String? = null

    /**
     * Связанный с фрагментом презентер.
     */
    val presenter: PRESENTER
            by ArchDelegate(this, this::createPresenter, doOnCleared = { it.onDestroy() })

    open override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Dependencies are injected before the first read of presenter on the next line, so
        // createPresenter can rely on them.
        inject()
        // Kept in sync for callers of the deprecated field; both refer to the same presenter.
        mPresenter = presenter
    }

    override fun onDestroyView() {
        // Detach before the base class destroys the view, so the presenter stops touching it
        // first.
        presenter.detachView()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(getPresenterView())
    }

    /**
     * Метод внедрения зависимостей в фрагмент.
     */
    abstract fun inject()

    /**
     * Фабричный метод, создающий новый экземпляр презентера.
     */
    abstract fun createPresenter(): PRESENTER

    /**
     * Получить [View][VIEW], связанную с текущим фрагментом.
     *
     * @return View.
     */
    abstract fun getPresenterView(): VIEW

    /**
     * Получить идентификатор для связанного с фрагментом презентера.
     */
    @Deprecated("Больше не используется")
    open fun getPresenterLoaderId(): Int = 0
}
