/*
 * Supplies the report list view model contract through a ViewModelProvider bound to the injected
 * fragment.
 */
package ru.gardetra.sbis.whreport.presentation.list.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.whreport.presentation.list.contract.ReportListContract
import ru.gardetra.sbis.whreport.presentation.list.viewmodel.ReportListViewModel

@Module
internal class ReportListDiModule {

    @Provides
    fun provideViewModel(fragment: Fragment, viewModelFactory: ReportListVMFactory): ReportListContract.ViewModel {
        // An instance already stored for this fragment is returned, and the factory runs only when
        // none exists yet.
        return ViewModelProvider(fragment, viewModelFactory).get(ReportListViewModel::class.java)
    }
}
