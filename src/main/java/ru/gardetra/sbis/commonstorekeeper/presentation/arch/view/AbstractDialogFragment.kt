package ru.gardetra.sbis.commonstorekeeper.presentation.arch.view

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import javax.inject.Inject

/**
 * Базовый диалог MVVM-архитектуры: внедряет [viewModel] в onCreate и сообщает ей о жизненном цикле экрана.
 */
abstract class AbstractDialogFragment<VM : ViewModelArch> : DialogFragment() {

    /** Присваивается в [injectDi] из onCreate. */
    @Inject
    lateinit var viewModel: VM

    /** Внедрить зависимости, в том числе [viewModel]. */
    abstract fun injectDi()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDi()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStartView()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStopView()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        viewModel.onViewStateRestored(savedInstanceState)
    }
}
