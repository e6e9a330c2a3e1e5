package ru.gardetra.sbis.modalwindows.bottomsheet

import android.os.Bundle
import androidx.core.os.bundleOf
import ru.gardetra.sbis.mvp.fragment.BottomSheetDialogPresenterFragment

/**
 * Шторка с презентером; аргументы шторки собирает [buildArgs].
 */
abstract class AbstractBottomSheet<V : AbstractBottomSheetContract.View, P : AbstractBottomSheetContract.Presenter<V>> :
    BottomSheetDialogPresenterFragment<V, P>(), AbstractBottomSheetContract.View {

    /** Шторка открыта на весь экран. */
    protected val isPanelInFullscreen: Boolean
        get() = arguments?.getBoolean(ARG_FULLSCREEN) ?: false

    override fun inject() = Unit

    override fun closeDialog() = dismiss()

    companion object {
        private const val ARG_FULLSCREEN = "AbstractBottomSheet.FULLSCREEN"

        /** Аргументы шторки: [fullscreen] - на весь экран. */
        @JvmStatic
        fun buildArgs(fullscreen: Boolean): Bundle = bundleOf(ARG_FULLSCREEN to fullscreen)
    }
}
