/*
 * Declares one dependency type that combines eight feature interfaces, so whoever builds the inout
 * documents module supplies them all through a single object.
 */
package ru.gardetra.sbis.inoutdocuments.inoutdocuments

import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.date_picker.feature.DatePickerFeature
import ru.gardetra.sbis.edo.doc.opener.decl.DocOpener
import ru.gardetra.sbis.edo.passage.decl.PassageComponentFactory
import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionFragmentFactory
import ru.gardetra.sbis.inout.decl.InoutCreateFeature
import ru.gardetra.sbis.our_organisations.feature.di.OurOrgFeature
import ru.gardetra.sbis.recipient_selection.employee.contract.EmployeeSelectionFeature

/**
 * It adds no members of its own, so an implementation only has to implement every listed
 * interface.
 */
interface InOutDocumentDependency:
    DocOpener,
    PassageComponentFactory,
    DatePickerFeature,
    RegulationSelectionFragmentFactory,
    InoutCreateFeature,
    ClientsFeature,
    OurOrgFeature,
    EmployeeSelectionFeature
