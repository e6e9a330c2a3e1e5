package ru.gardetra.sbis.mvp.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import ru.gardetra.sbis.mvp.presenter.BasePresenter
import ru.gardetra.sbis.mvp.presenter.fragment.ArchDelegate

/**
 * Шторка с презентером: презентер переживает пересоздание шторки и привязан к её вью.
 */
abstract class BottomSheetDialogPresenterFragment<VIEW, PRESENTER : BasePresenter<VIEW>> : BottomSheetDialogFragment() {

    @Deprecated("Оставлен для обратной совместимости", ReplaceWith("presenter"))
    @JvmField
    var mPresenter: PRESENTER? = null

    /** Презентер шторки. */
    val presenter: PRESENTER by ArchDelegate(this, { createPresenter() }, doOnCleared = { it.onDestroy() })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
        @Suppress("DEPRECATION")
        mPresenter = presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.attachView(getPresenterView())
    }

    override fun onDestroyView() {
        presenter.detachView()
        super.onDestroyView()
    }

    /** Показать окно под тегом [tag], даже если состояние [manager] уже сохранено. */
    fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    /** Раскрыть шторку полностью. */
    fun setExpandedState() {
        (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /** Найти и настроить вью шторки [view] (шторка вызывает сама, когда создаёт вью). */
    open fun initViews(view: View, savedInstanceState: Bundle?) = Unit

    /** Внедрить зависимости. */
    abstract fun inject()

    /** Создать презентер (один раз за жизнь шторки). */
    abstract fun createPresenter(): PRESENTER

    /** Представление для презентера. */
    abstract fun getPresenterView(): VIEW

    @Deprecated("Больше не используется")
    open fun getPresenterLoaderId(): Int = 0
}
