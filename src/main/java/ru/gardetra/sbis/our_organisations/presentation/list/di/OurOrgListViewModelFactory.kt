/*
 * Builds OurOrgListViewModel for ViewModelProvider from values bound in the feature-layer scope.
 * These are the filter params, the discard-after-click flag under its Named key, the data service,
 * the permission checker and the application. Each value is held as a property and passed
 * unchanged to the view model constructor.
 */
package ru.gardetra.sbis.our_organisations.presentation.list.di

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.commonstorekeeper.presentation.di.PerFeaturLayerScope
import ru.gardetra.sbis.our_organisations.data.OurOrgDataService
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.presentation.list.viewModel.OurOrgListViewModel
import ru.gardetra.sbis.verification_decl.permission.PermissionChecker

/**
 * Фабрика для создания [OurOrgListViewModel].
 */
@PerFeaturLayerScope
class OurOrgListViewModelFactory @Inject constructor(
        val ourOrgParams: OurOrgParams,
        @Named("DISCARD_RESULT_AFTER_CLICK_KEY") val discardResultAfterClick: Boolean,
        val ourOrgDataService: OurOrgDataService,
        val permissionChecker: PermissionChecker,
        val application: Application): ViewModelProvider.Factory {

    /**
     * modelClass is not checked: each call builds a new OurOrgListViewModel and casts it to T. The
     * factory therefore serves only the get(OurOrgListViewModel::class.java) request made in the
     * module.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = OurOrgListViewModel(
            ourOrgParams,
            discardResultAfterClick,
            ourOrgDataService,
            permissionChecker,
            application
    ) as T
}
