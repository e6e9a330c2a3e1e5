/*
 * Wraps a list of registry type entries in a separate type.
 */
package ru.gardetra.sbis.wrhdoc.data.model.presentation.settings

@JvmInline
value class RegistryTypeOrder(val value: List<RegistryTypeInfo>)
