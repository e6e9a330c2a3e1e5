package ru.gardetra.sbis.design.profile.person

/**
 * Вью изображения сотрудника, с иконкой статуса активности [ActivityStatus] в правом нижем углу.
 * Устарел, вместо него следует использовать PersonImageView.
 */
@Deprecated("Устарел, будет удален одной из будущих вишек https://docs.example/opendoc.html?guid=897f11f2-1e58-4d76-aa09-1d7030aed2ff&client=3",
    ReplaceWith("PersonImageView"))
/**
 * Only an alias, so PersonView and PersonImageView are the same type.
 */
typealias PersonView = PersonImageView
