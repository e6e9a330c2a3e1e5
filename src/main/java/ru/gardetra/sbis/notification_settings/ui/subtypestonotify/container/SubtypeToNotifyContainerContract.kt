package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.container

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * Контракт контейнера уведомлений о новых сообщениях и комментариях.
 */
internal interface SubtypeToNotifyContainerContract {

    /**
     * View контейнера уведомлений о новых сообщениях и комментариях.
     */
    interface View : SelectionWindowContract.View {
        fun onApplyClick()
        fun updateAcceptButtonVisibility(visible: Boolean)
    }

    /**
     * Presenter контейнера уведомлений о новых сообщениях и комментариях.
     */
    interface Presenter : SelectionWindowContract.Presenter<View>, SelectionWindowContract.OnApplyClickListener {

        /**
         * These overrides only call the inherited default, so behavior stays the same; the
         * annotation warns against relying on them.
         */
        @Deprecated("Unused for new bottom sheet impl")
        override fun onAppearAnimationCompleted() {
            super.onAppearAnimationCompleted()
        }

        @Deprecated("Unused for new bottom sheet impl")
        override fun onAppearAnimationStarted() {
            super.onAppearAnimationStarted()
        }
    }
}
