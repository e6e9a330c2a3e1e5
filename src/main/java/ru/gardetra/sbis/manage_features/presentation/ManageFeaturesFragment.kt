/*
 * Shows the feature management screen. The fragment injects its view model through a
 * fragment-level component built on top of the module component, binds the layout to that view
 * model and wires the toolbar icon to its check action. Each error message the view model emits is
 * shown as a toast until the fragment is destroyed.
 */
package ru.gardetra.sbis.manage_features.presentation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import io.reactivex.disposables.SerialDisposable
import javax.inject.Inject
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.di.FragmentInjector
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.manage_features.data.di.ManageFeaturesComponent
import ru.gardetra.sbis.manage_features.databinding.ManageFeaturesFragmentBinding
import ru.gardetra.sbis.manage_features.presentation.di.DaggerManageFeaturesFragmentComponent

/**
 * Фрагмент отображения и разрешений различных функциональных возможностей.
 */
class ManageFeaturesFragment : BaseFragment() {

    /** ViewModel фрагмента. */
    @Inject
    lateinit var viewModel: ManageFeaturesViewModel

    private val errorsSubscription = SerialDisposable()

    /**
     * The builder runs lazily because requireActivity() only succeeds once the fragment is
     * attached.
     */
    private val injector: FragmentInjector = withInjection { DaggerManageFeaturesFragmentComponent.factory().create(this, ManageFeaturesComponent.get(requireActivity())).inject(this) }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes viewModel ready for onCreate and onCreateView.
        injector.inject()
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With the instance retained, onCreate does not run again on configuration changes, so the
        // errors subscription is made once per fragment.
        retainInstance = true
        errorsSubscription.set(viewModel.errors.subscribe(this::showErrorToast))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentBinding = ManageFeaturesFragmentBinding.inflate(inflater).apply {
            // The qualified this is needed because inside apply the name viewModel refers to the
            // binding's variable.
            toolbar.rightIcon1.setOnClickListener(this@ManageFeaturesFragment.viewModel.checkClickListener)
            viewModel = this@ManageFeaturesFragment.viewModel
        }
        return contentBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Ends the toast subscription.
        errorsSubscription.dispose()
    }

    private fun showErrorToast(message: String) {
        showToast(message)
    }
}
