package ru.gardetra.sbis.wrhdoc.presentation.detail.view
