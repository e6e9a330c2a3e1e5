/*
 * Annotation with no members, kept at runtime so reflection can detect it.
 */
package ru.gardetra.sbis.wrhdoc.presentation.scan.document.viewmodel

@Retention(AnnotationRetention.RUNTIME)
annotation class ChoiceType
