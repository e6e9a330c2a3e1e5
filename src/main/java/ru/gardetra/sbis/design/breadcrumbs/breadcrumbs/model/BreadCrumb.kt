package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model

/**
 * Хлебная крошка: название папки и её идентификатор.
 */
data class BreadCrumb(val title: String, val id: String)
