package ru.gardetra.sbis.attachments.viewer.previewer

import android.os.Bundle
import android.os.Parcelable

/**
 * Базовый фрагмент превью вложения с аргументами [T]; вьюер обновляет их через [updateArgs].
 */
abstract class AttachmentPreviewerFragment<T : Parcelable> : AttachmentPreviewerContent() {

    /** Текущие аргументы превью. */
    protected val args: T
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        get() = requireArguments().getParcelable<Parcelable>(ARGS_KEY) as T

    /** Задать аргументы новому фрагменту. */
    fun initArgs(args: T) {
        arguments = Bundle().apply { putParcelable(ARGS_KEY, args) }
    }

    /** Заменить аргументы показанного фрагмента, не пересоздавая его. */
    @Suppress("DEPRECATION")
    fun updateArgs(args: Parcelable) {
        val changed = arguments?.getParcelable<Parcelable>(ARGS_KEY) != args
        (arguments ?: Bundle().also { arguments = it }).putParcelable(ARGS_KEY, args)
        if (changed) onArgsUpdated()
    }

    /** Аргументы обновлены. */
    open fun onArgsUpdated() = Unit

    private companion object {
        const val ARGS_KEY = "ATTACHMENT_PREVIEWER_ARGS"
    }
}
