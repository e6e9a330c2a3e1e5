package ru.gardetra.sbis.commonstorekeeper.presentation.helper.scrollhelper
