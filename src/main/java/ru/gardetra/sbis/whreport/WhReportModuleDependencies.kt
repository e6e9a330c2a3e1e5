/*
 * Lists the outside inputs the report module needs: the documents feature and, through the
 * inherited provider, a period picker.
 */
package ru.gardetra.sbis.whreport

import ru.gardetra.sbis.catalog_decl.catalog.PeriodPickerInterface
import ru.gardetra.sbis.catalog_decl.catalog.WrhDocumentsFeature

interface WhReportModuleDependencies : PeriodPickerInterface.Provider {

   val whrDocumentsFeature: WrhDocumentsFeature
}
