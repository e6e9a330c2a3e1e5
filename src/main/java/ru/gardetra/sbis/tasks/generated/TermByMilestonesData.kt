/*
 * Mutable holder for a nullable term date and two milestone recordsets, one labelled original and
 * one updated. The no-argument constructor starts with a null term and two empty recordsets.
 */
package ru.gardetra.sbis.tasks.generated

class TermByMilestonesData(
        var origTerm: java.util.Date?,
        var origMilestones: MilestoneRecordset,
        var updMilestones: MilestoneRecordset) {
    constructor() : this(null, MilestoneRecordset(), MilestoneRecordset()) {

    }
    override fun toString(): String {
        var res = StringBuilder("TermByMilestonesData{");
        res.append("origTerm=").append(origTerm);
        res.append(",origMilestones=").append(origMilestones);
        res.append(",updMilestones=").append(updMilestones);
        res.append("}");
        return res.toString();
    }
}
