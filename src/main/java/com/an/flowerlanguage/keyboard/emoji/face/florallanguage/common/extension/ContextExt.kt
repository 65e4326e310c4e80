package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.extension

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.dataStore
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.data_store.AppConfig
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.data_store.AppConfigsSerializer

/**
 * One JSON file for the whole process; the delegate keeps a single DataStore per file.
 */
private val Context.appConfigDataStore: DataStore<AppConfig> by dataStore(
    fileName = "app_config.json",
    serializer = AppConfigsSerializer
)

/**
 * The delegate is private to this file, so other code reaches the single store only through here.
 */
fun Context.getBaseAppDataStoreConfig(): DataStore<AppConfig> = appConfigDataStore
