package ru.gardetra.sbis.desktop.iauth_service.generated

/**
 * Учётная запись, которую выгрузило для входа другое приложение на устройстве.
 * @param login - логин (им же входят через [AuthService.authByExportedToken]).
 * @param name - отображаемое имя.
 * @param photoUrl - адрес фото; null - фото нет.
 */
data class ExportedUser(
    val login: String,
    val name: String,
    val photoUrl: String?
)
