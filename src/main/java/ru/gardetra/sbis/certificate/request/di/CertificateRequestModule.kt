package ru.gardetra.sbis.certificate.request.di

import dagger.Module

/**
 * Модуль компонента подачи заявки на сертификат: всё нужное компонент получает в фабрике.
 */
@Module
internal class CertificateRequestModule
