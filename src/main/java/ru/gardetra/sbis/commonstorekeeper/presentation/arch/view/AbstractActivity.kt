package ru.gardetra.sbis.commonstorekeeper.presentation.arch.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.commonstorekeeper.presentation.arch.viewModel.ViewModelArch
import javax.inject.Inject

/**
 * Базовая активность MVVM-архитектуры: внедряет [viewModel] в onCreate и сообщает ей о жизненном цикле экрана.
 */
abstract class AbstractActivity<VM : ViewModelArch> : AppCompatActivity() {

    /** Присваивается в [injectDi] из onCreate. */
    @Inject
    lateinit var viewModel: VM

    /** Внедрить зависимости, в том числе [viewModel]. */
    abstract fun injectDi()

    override fun onCreate(savedInstanceState: Bundle?) {
        // После super.onCreate: компоненты наследников работают с supportFragmentManager, который там получает хост
        // и восстановленные фрагменты.
        super.onCreate(savedInstanceState)
        injectDi()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStartView()
    }

    override fun onStop() {
        super.onStop()
        viewModel.onStopView()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        viewModel.onViewStateRestored(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        viewModel.onSaveInstanceState(outState)
    }
}
