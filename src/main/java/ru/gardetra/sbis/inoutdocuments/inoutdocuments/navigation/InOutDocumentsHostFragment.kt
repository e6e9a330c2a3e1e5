/*
 * Hosts the incoming/outgoing documents screens for one RegistryType, which it reads from its
 * arguments. On attach, the fragment builds a Dagger component from that type and the plugin's DI
 * component, then injects itself. It forwards its view lifecycle and back presses to a lazily
 * created DependenciesHolderImpl, whose navigator opens the document list. It also serves as the
 * injector for child fragments and passes keyboard measure events to the last child fragment.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments.navigation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlin.Lazy
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.common.util.di.FragmentInjector
import ru.gardetra.sbis.common.util.di.withInjection
import ru.gardetra.sbis.inout.decl.RegistryType
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.InOutDocumentsPlugin
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.databinding.FragmentHostInOutDocumentBinding
import ru.gardetra.sbis.inoutdocuments.inoutdocuments.di.DaggerInOutDocumentsHostComponent

/**
 * Фрагмент-контейнер для отображения документов
 */
internal class InOutDocumentsHostFragment : BaseFragment(),
    DependenciesHolder.Provider<DependenciesHolderImpl>,
    HasAndroidInjector,
    AdjustResizeHelper.KeyboardEventListener {

    private var binding: FragmentHostInOutDocumentBinding? = null

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * The lambda reads registryType, so the arguments must already hold it when injector.inject()
     * runs in onAttach.
     */
    private val injector: FragmentInjector = withInjection {
        DaggerInOutDocumentsHostComponent
            .factory()
            .create(
                registryType,
                InOutDocumentsPlugin.getDiComponent()
            )
            .inject(this@InOutDocumentsHostFragment)
    }

    /**
     * Created on first access and kept for the fragment's whole life, so it outlives each view;
     * onViewCreated and onDestroyView notify it instead of recreating it.
     */
    private val dependenciesHolderLazy: Lazy<DependenciesHolderImpl> = lazy {
        DependenciesHolderImpl()
    }

    /**
     * The key must match the one written in newInstance; missing arguments throw from
     * requireArguments, and a missing value throws IllegalArgumentException.
     */
    private val registryType: RegistryType
        get() = requireArguments().getParcelable<RegistryType>("RegistryType")
            ?: throw IllegalArgumentException("registryType == null")

    //region override

    override fun onAttach(context: Context) {
        super.onAttach(context)
        injector.inject()
    }

    override fun onBackPressed(): Boolean = dependenciesHolder.onBackPressed()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentHostInOutDocumentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        // The binding is released before the holder is told the view is gone.
        dependenciesHolder.onViewDestroyed()
        super.onDestroyView()
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        getKeyboardVisibilityListener()?.onKeyboardOpenMeasure(keyboardHeight)
        // Reports the event as handled even when no child listener exists.
        return true
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        getKeyboardVisibilityListener()?.onKeyboardCloseMeasure(keyboardHeight)
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dependenciesHolder.onViewCreated(this)
        // After recreation, the child fragment manager restores its own fragments, so navigating
        // again would add a second list.
        if (savedInstanceState == null) {
            dependenciesHolder.fragmentNavigator.navigateToInOutDocumentList()
        }
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> = childFragmentInjector
    override val dependenciesHolder: DependenciesHolderImpl get() = dependenciesHolderLazy.value
    //endregion override

    private fun getKeyboardVisibilityListener(): AdjustResizeHelper.KeyboardEventListener? {
        // Only the last child fragment is asked; if it does not implement the listener, the cast
        // yields null and the event is dropped.
        return childFragmentManager.fragments.lastOrNull()
                as? AdjustResizeHelper.KeyboardEventListener
    }

    companion object {
        @JvmStatic
        fun newInstance(
            registryType: RegistryType
        ): InOutDocumentsHostFragment {
            return InOutDocumentsHostFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("RegistryType", registryType)
                }
            }
        }
    }
}
