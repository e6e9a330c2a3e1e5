/*
 * Defines two distinct integer constants, DOC_NOM as 0 and CATALOG_NOM as 1.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

const val DOC_NOM = 0

const val CATALOG_NOM = 1
