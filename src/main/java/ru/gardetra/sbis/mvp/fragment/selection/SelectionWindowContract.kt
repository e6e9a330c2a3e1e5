package ru.gardetra.sbis.mvp.fragment.selection

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт контента окна выбора ([SelectionWindowContent]).
 */
interface SelectionWindowContract {

    /** Вид контента окна выбора. */
    interface View {

        /** Закрыть окно, в котором лежит контент. */
        fun closeWindow()
    }

    /** Презентер контента окна выбора. */
    interface Presenter<VIEW> : BasePresenter<VIEW> {

        /** Анимация появления окна завершена. */
        fun onAppearAnimationCompleted() = Unit

        /** Анимация появления окна началась. */
        fun onAppearAnimationStarted() = Unit
    }

    /** Презентер, которому окно передаёт нажатие кнопки применения. */
    interface OnApplyClickListener {

        /** Нажата кнопка применения. */
        fun onApplyClick()

        /** Нажата кнопка закрытия окна. */
        fun onCloseClick() = Unit
    }
}
