package ru.gardetra.sbis.edo_decl

import androidx.fragment.app.Fragment
import io.reactivex.Completable

/** Фабрика компонентов переназначения документа. */
object ReassignBottomPaneAdditionalContent {

    /** Фабрика для создания отдельных компонентов */
    interface Factory {

        /**
         * Создает фрагмент по фабрике.
         */
        fun createReassignBottomPaneAdditionalContentFragment(): Fragment

        /**
         * Создает presenter для фрагмента по фабрике.
         */
        fun createReassignBottomPaneAdditionalContentPresenter(fragment: Fragment): Presenter

        /**
         * Implemented by whoever can hand out a Factory.
         */
        interface Holder {
            /**
             * Фабрика. Создание компонентов
             */
            fun getReassignBottomPaneAdditionalContentFactory(): Factory
        }
    }

    /** Presenter для фрагмента по фабрике. */
    interface Presenter {

        /**
         * Выполнение действия
         */
        fun performAction(): Completable

        /**
         * Откат настроек
         */
        fun rollback(): Completable

    }

    @JvmStatic
    val PRESENTER: Presenter = object : Presenter {
        override fun performAction(): Completable = Completable.complete()

        override fun rollback(): Completable = Completable.complete()
    }

}
