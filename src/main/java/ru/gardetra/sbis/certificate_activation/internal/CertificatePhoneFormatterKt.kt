package ru.gardetra.sbis.certificate_activation.internal
