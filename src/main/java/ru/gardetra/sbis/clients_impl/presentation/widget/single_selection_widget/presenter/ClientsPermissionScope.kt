package ru.gardetra.sbis.clients_impl.presentation.widget.single_selection_widget.presenter

import ru.gardetra.sbis.verification_decl.permission.PermissionScope

/**
 * Область разрешений для справочника контрагентов.
 */
internal data class ClientsPermissionScope(override val id: String = "Контрагенты") : PermissionScope
