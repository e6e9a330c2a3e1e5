package ru.gardetra.sbis.employee_common.contact

/**
 * Публичное API модуля employee_common.
 */
interface EmployeeCommonFeature
