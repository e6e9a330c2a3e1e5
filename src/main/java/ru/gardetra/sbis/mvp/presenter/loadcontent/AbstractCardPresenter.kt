package ru.gardetra.sbis.mvp.presenter.loadcontent

import android.os.Handler
import android.os.Looper
import androidx.annotation.CallSuper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.common.exceptions.ErrorHandler

/**
 * Презентер карточки: загружает модель представления из [getContentSource] и показывает её, а ошибку
 * загрузки - сообщением или заглушкой, которые даёт обработчик ошибок.
 *
 * @param VIEW вью карточки
 * @param VIEW_MODEL модель представления карточки
 * @param EMPTY_VIEW_CONTENT содержимое заглушки
 */
abstract class AbstractCardPresenter<VIEW : BaseCardView<VIEW_MODEL, EMPTY_VIEW_CONTENT>, VIEW_MODEL, EMPTY_VIEW_CONTENT>(
    private val errorHandler: ErrorHandler<EMPTY_VIEW_CONTENT>?
) : LoadContentPresenter<VIEW> {

    @JvmField
    protected var mView: VIEW? = null

    /** Последняя загруженная модель представления. */
    @JvmField
    protected var viewModel: VIEW_MODEL? = null

    private val loading = SerialDisposable()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var initialized = false

    /** Источник модели представления; [force] - загрузить заново, а не из кэша. */
    protected abstract fun getContentSource(force: Boolean): Observable<out VIEW_MODEL?>

    /** Первая загрузка при первом присоединении вью. */
    protected open fun initializeLoadingProcess() = startLoading(true, false)

    /**
     * Загрузить модель представления.
     *
     * @param forceDoAfterCreate загрузить заново (источнику передаётся force)
     * @param isSoftRefresh обновить без индикатора загрузки
     */
    protected open fun startLoading(forceDoAfterCreate: Boolean, isSoftRefresh: Boolean) {
        if (!isSoftRefresh) mView?.showLoadingProcess(true)
        var found = false
        loading.set(
            getContentSource(forceDoAfterCreate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mView?.showLoadingProcess(false) }
                .subscribe({ found = true; it?.let(::onViewModelLoaded) }, ::onLoadingError, { if (!found) onDataNotFound() })
        )
    }

    /** Записи нет: источник завершился, не выдав модели. */
    protected open fun onDataNotFound() = Unit

    /** Загрузить модель представления с индикатором загрузки. */
    protected fun loadContent(force: Boolean) = startLoading(force, false)

    /** Перезапросить модель представления без индикатора загрузки (тихое обновление). */
    protected fun requestDisplayData() = startLoading(true, true)

    /** Модель представления загружена. */
    @CallSuper
    protected open fun onViewModelLoaded(viewModel: VIEW_MODEL) {
        this.viewModel = viewModel
        mView?.updateEmptyView(null)
        mView?.displayData(viewModel)
    }

    protected open fun onLoadingError(error: Throwable) {
        val data = errorHandler?.getErrorData(error)
        if (viewModel == null) {
            mView?.clearData()
            mView?.updateEmptyView(data?.emptyViewData)
        }
        (data?.userMessage ?: error.message)?.let { mView?.showLoadingError(it) }
    }

    /** Выполнить [action] в главном потоке. */
    protected fun runOnUiThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }

    override fun onRefresh() = startLoading(true, true)

    @CallSuper
    override fun attachView(view: VIEW) {
        mView = view
        if (!initialized) {
            initialized = true
            initializeLoadingProcess()
        } else {
            viewModel?.let(view::displayData)
        }
    }

    @CallSuper
    override fun detachView() {
        mView = null
    }

    @CallSuper
    override fun onDestroy() {
        loading.dispose()
    }
}
