/*
 * Implements the report feature's entry point by passing the document id and the optional nmNo
 * unchanged to ReportHostFragment.newInstance.
 */
package ru.gardetra.sbis.whreport

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.catalog_decl.catalog.WhReportFeature
import ru.gardetra.sbis.whreport.presentation.list.view.ReportHostFragment

internal class WhReportFeatureImpl : WhReportFeature {

    override fun createHostFragment(documentId: Long, nmNo: Int?): Fragment {
        return ReportHostFragment.newInstance(documentId, nmNo)
    }
}
