package ru.gardetra.sbis.design.utils.image_loading
