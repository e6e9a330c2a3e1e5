package ru.gardetra.sbis.onboarding.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import ru.gardetra.sbis.mvvm.ViewModelFactory

/**
 * Базовый экран онбординга: вью-модель из [factory] и привязка разметки.
 */
internal abstract class OnboardingBaseFragment<VM : BaseViewModel, BINDING : ViewDataBinding> : DialogFragment() {

    lateinit var factory: ViewModelFactory<VM>

    protected var binding: BINDING? = null

    protected abstract val viewModelClass: Class<VM>

    /** Вью-модель экрана; своя у каждого экземпляра, как и граф [factory], к которому привязана. */
    val getViewModel: VM by lazy { factory.create(viewModelClass) }

    /** Внедрить зависимости экрана. */
    protected abstract fun inject()

    /** Надуть разметку и задать ей вью-модель. */
    protected abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?, viewModel: VM): BINDING

    override fun onAttach(context: Context) {
        inject()
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        createBinding(inflater, container, getViewModel).also {
            it.lifecycleOwner = viewLifecycleOwner
            binding = it
        }.root

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
