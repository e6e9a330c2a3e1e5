/*
 * Lists the storage kinds that a filter item reports through storageType().
 */
package ru.gardetra.sbis.mobile.default_vf.generated

enum class ViewFilterItemStorageType {
    NONE,
    SELF,
    EMPLOYEES,
    CRM,
    OUR_ORGS,
    REGULATION,
    MILESTONES,
    PROJECTS
}
