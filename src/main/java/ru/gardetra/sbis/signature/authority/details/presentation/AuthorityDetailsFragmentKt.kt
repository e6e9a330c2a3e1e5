package ru.gardetra.sbis.signature.authority.details.presentation
