package ru.gardetra.sbis.certificate_copying.domain
