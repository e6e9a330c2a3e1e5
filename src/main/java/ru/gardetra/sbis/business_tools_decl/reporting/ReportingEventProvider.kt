/*
 * Declares, as a Feature, three RxJava streams: requirement results, requirement state changes and
 * reports being read. Each stream has its own event type.
 */
package ru.gardetra.sbis.business_tools_decl.reporting

import io.reactivex.Observable
import ru.gardetra.sbis.business_tools_decl.reporting.event.ReportingReadEvent
import ru.gardetra.sbis.business_tools_decl.reporting.event.RequirementResultEvent
import ru.gardetra.sbis.business_tools_decl.reporting.event.RequirementStateChangeEvent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/** События отчётности и требований. */
interface ReportingEventProvider : Feature {

    fun getRequirementResultEventObservable(): Observable<RequirementResultEvent>

    fun getRequirementStateChangeEventObservable(): Observable<RequirementStateChangeEvent>

    fun getReportingReadEvent(): Observable<ReportingReadEvent>
}
