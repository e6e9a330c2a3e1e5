/*
 * Abstract host fragment that builds its own Dagger component in onCreate. It uses the config from
 * its arguments and the subclass's delegate, flag and container id. On first view creation it asks
 * the router to show the request-code screen, and it routes back presses to that router. The
 * instance is retained. onDestroy drops the component only when the activity finishes or this
 * fragment or an ancestor is being removed, not after a state save.
 */
package ru.gardetra.sbis.auth_request_code.host.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate
import ru.gardetra.sbis.auth_request_code.host.di.DaggerHostFragmentComponent
import ru.gardetra.sbis.auth_request_code.host.di.HasHostComponent
import ru.gardetra.sbis.auth_request_code.host.di.HostFragmentComponent
import ru.gardetra.sbis.auth_request_code.host.di.HostModule
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter
import ru.gardetra.sbis.base_components.BaseFragment

/**
 * Базовый фрагмент хоста для шторки и обычного поведения.
 */
abstract class CodeHostFragment : BaseFragment(), HasHostComponent {

    override fun isNeedToBeTracked(): Boolean = false
    abstract var delegate: RequestDelegate
    abstract var closeOnBackPress: Boolean
    abstract val layoutId: Int
    abstract val containerId: Int

    /**
     * Set in onSaveInstanceState and cleared in onStart and onResume, so it is true only when
     * onDestroy directly follows a state save.
     */
    private var wasSaved = false

    lateinit var hostRouter: CodeHostRouter

    override var component: HostFragmentComponent? = null

    public override fun onBackPressed(): Boolean = hostRouter.onBackPressed()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments must hold a RequestCodeConfig under REQUEST_CODE_CONFIG; otherwise the !!
        // throws.
        val config = arguments?.getParcelable<RequestCodeConfig>(REQUEST_CODE_CONFIG)!!
        val module = HostModule(this, closeOnBackPress, containerId)

        val appContext = requireContext().applicationContext

        component = DaggerHostFragmentComponent.factory()
                .create(appContext, delegate, config, module)
        hostRouter = component!!.hostRouter()
        // Retaining the instance keeps the fragment object, and with it the component and router,
        // across configuration changes.
        retainInstance = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen is shown only on first creation; when saved state exists, this call is
        // skipped.
        if (savedInstanceState == null) hostRouter.showRequestCodeScreen()
    }

    override fun onStart() {
        super.onStart()
        wasSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        wasSaved = true
    }

    override fun onResume() {
        super.onResume()
        wasSaved = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Компонент обнуляется при закрытии активности или удалении фрагмента (либо его родителя),
        // но не сразу после сохранения состояния
        if (activity != null && !requireActivity().isFinishing) {
            if (wasSaved) {
                wasSaved = false
                return
            }
            // Walk up the parent fragments until one is being removed or the root is passed. For
            // example, a child of a parent being removed yields true on the first step.
            var rootFragmentFinishing = isRemoving
            var lastFragment: Fragment? = parentFragment
            while (!rootFragmentFinishing && lastFragment != null) {
                rootFragmentFinishing = lastFragment.isRemoving
                lastFragment = lastFragment.parentFragment
            }

            if (isRemoving || rootFragmentFinishing) {
                // Удаляется текущий фрагмент или один из его родителей
            } else return
        }
        // Reached when the activity is null or finishing, or when this fragment or an ancestor is
        // being removed.
        component = null
    }

    companion object {
        const val REQUEST_CODE_CONFIG = "REQUEST_CODE_CONFIG"
    }
}
