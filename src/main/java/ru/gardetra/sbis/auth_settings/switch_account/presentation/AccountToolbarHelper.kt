/*
 * Fits a custom title view into a settings toolbar and keeps it in step with a switch-account view
 * model. attachAccountToolbar injects the view model once per host fragment, inflates the title
 * view and observes the view model's progress flag. When progress hides, the title and the value
 * of isNeedShowSwitchAccountItem are chosen from the account list. A weak fragment reference,
 * cleared when the fragment's view goes away, decides whether the next attach builds a new
 * component. The fragment's view must exist when attaching, because its view lifecycle owner is
 * read.
 */
package ru.gardetra.sbis.auth_settings.switch_account.presentation

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.lang.ref.WeakReference
import javax.inject.Inject
import ru.gardetra.sbis.auth_settings.R
import ru.gardetra.sbis.auth_settings.databinding.AuthSettingsToolbarCustomViewBinding
import ru.gardetra.sbis.auth_settings.switch_account.data.SwitchAccountItemModel
import ru.gardetra.sbis.auth_settings.switch_account.presentation.di.DaggerSwitchAccountComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponentProvider
import ru.gardetra.sbis.design.toolbar.Toolbar
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider

/**
 * Хелпер для управления кастомным тулбаром экрана настроек.
 *
 * Устанавливает кастомное view на тулбар.
 */
class AccountToolbarHelper {

    /**
     * Remembers which fragment the view model was injected for; compared by identity on each
     * attach.
     */
    private var fragmentRef: WeakReference<Fragment?> = WeakReference(null)

    /**
     * Set only by the Dagger inject call in attachAccountToolbar; reading it earlier throws.
     */
    @Inject
    internal lateinit var viewModel: SwitchAccountViewModel

    /**
     * Starts unauthorized, so observers see no account item until progress first hides.
     */
    private val mutableNeedShowSwitchAccountItem =
        MutableLiveData(SwitchAccountItemModel(isAuthorized = false))

    /** Лайвдата для определения нужно ли отобразить аккаунт пользователя с иконкой телефизического лица. */
    var isNeedShowSwitchAccountItem: LiveData<SwitchAccountItemModel> = mutableNeedShowSwitchAccountItem

    /**
     * A null owner means the fragment's view was destroyed, so the reference is dropped and the
     * next attach injects again even for the same fragment.
     */
    private fun onViewLifecycleChanged(helper: AccountToolbarHelper, owner: LifecycleOwner?) {
        if (owner == null) {
            helper.fragmentRef.clear()
        }
    }

    private fun onProgressVisibleChanged(
        progress: View?,
        helper: AccountToolbarHelper,
        toolbarBinding: AuthSettingsToolbarCustomViewBinding,
        hostFragment: Fragment,
        progressVisible: Boolean
    ) {
        // While loading, only the spinner changes; title and account item keep their last state.
        if (progressVisible) {
            progress?.visibility = View.VISIBLE
        } else {
            progress?.visibility = View.GONE
            // Если аккаунтов больше 1, ставим общий заголовок и показываем пункт с текущим аккаунтом
            if (helper.viewModel.accountItems.size > 1) {
                // Example: two accounts, current one named A, gives the general title and an item
                // showing A; with no current account the name is null.
                toolbarBinding.authSettingsTitle.text =
                    hostFragment.resources.getString(R.string.auth_settings_settings_title)
                helper.mutableNeedShowSwitchAccountItem.postValue(
                    SwitchAccountItemModel(
                        isAuthorized = true,
                        actualAccountName = helper.viewModel.accountItems.find { it.isCurrent }?.name
                    )
                )
            } else { // аккаунт 1
                // Only a current non-physical account puts its name in the title. Physical
                // accounts, no current account or an empty list all fall back to the general
                // title.
                val singleAccount =  helper.viewModel.accountItems.find {
                    it.isCurrent && it.isPhysical == false
                }
                if (singleAccount != null)
                    toolbarBinding.authSettingsTitle.text = singleAccount.name
                else
                    toolbarBinding.authSettingsTitle.text =
                        hostFragment.resources.getString(R.string.auth_settings_settings_title)

                // postValue hands the value to the main thread later; if several posts come first,
                // observers get only the last.
                helper.mutableNeedShowSwitchAccountItem.postValue(SwitchAccountItemModel(isAuthorized = false))
            }
        }
    }

    /**
     * Устанавливает на [toolbar] кастомное view с заголовком.
     * Вью-модель находится в компоненте, который строится от [hostFragment].
     */
    fun attachAccountToolbar(hostFragment: Fragment, toolbar: Toolbar, progress: View? = null) {
        // Named alias so the anonymous observer below can refer to this helper, since this there
        // means the observer.
        val helper = this

        if (helper.fragmentRef.get() != hostFragment) {
            // Keeps the fragment instance across configuration changes.
            hostFragment.setRetainInstance(true)
            DaggerSwitchAccountComponent.factory().create(
                commonSingletonComponent = CommonSingletonComponentProvider.get(hostFragment.requireContext()),
                loginComponent =
                BaseLoginSingletonComponentProvider.get(hostFragment.requireContext()),
                fragment = hostFragment
            ).inject(this)
            helper.fragmentRef = WeakReference(hostFragment)
        }

        // observeForever is not tied to a lifecycle, so the observer removes itself once the view
        // is destroyed; each attach adds its own.
        hostFragment.viewLifecycleOwnerLiveData.observeForever(object : Observer<LifecycleOwner?> {
            override fun onChanged(owner: LifecycleOwner?) {
                onViewLifecycleChanged(helper, owner)
                if (owner == null) hostFragment.viewLifecycleOwnerLiveData.removeObserver(this)
            }
        })

        // Attached straight into the container; the binding is captured by the progress observer
        // to update the title.
        val toolbarBinding = AuthSettingsToolbarCustomViewBinding.inflate(
            LayoutInflater.from(toolbar.context),
            toolbar.customViewContainer,
            true
        )

        toolbar.customViewContainer.visibility = View.VISIBLE

        // Bound to the view lifecycle, so updates stop when the view is destroyed and the binding
        // is not touched afterwards.
        viewModel.progressVisible.observe(hostFragment.viewLifecycleOwner, { progressVisible ->
            onProgressVisibleChanged(progress, helper, toolbarBinding, hostFragment, progressVisible)
        })
    }
}
