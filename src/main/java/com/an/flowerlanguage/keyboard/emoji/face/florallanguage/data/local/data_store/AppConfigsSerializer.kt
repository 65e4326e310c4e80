/*
 * Converts AppConfig to and from UTF-8 JSON bytes for a DataStore, which calls readFrom when
 * loading and writeTo when saving. Stored data that cannot be read is replaced by a default
 * AppConfig instead of failing the read. A write error is only printed.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.data_store

import androidx.datastore.core.Serializer
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.CharacterCodingException
import kotlin.io.readBytes
import kotlin.text.decodeToString
import kotlin.text.encodeToByteArray
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

object AppConfigsSerializer : Serializer<AppConfig> {
    /**
     * A getter, so each call builds a fresh AppConfig with an empty languageCode and
     * isShowNativeLanguage set to false.
     */
    override val defaultValue: AppConfig
        get() = AppConfig()

    override suspend fun readFrom(input: InputStream): AppConfig {
        return try {
            // Reads the whole stream before parsing, and a SerializationException, such as one
            // from malformed text, yields defaultValue.
            Json.decodeFromString(
                deserializer = AppConfig.serializer(),
                string = input.readBytes().decodeToString()
            )
        } catch (serialization: SerializationException) {
            serialization.printStackTrace()
            defaultValue
        } catch (corruption: CharacterCodingException) {
            corruption.printStackTrace()
            defaultValue
        }
    }

    override suspend fun writeTo(t: AppConfig, output: OutputStream) {
        try {
            output.write(
                Json.encodeToString(
                    serializer = AppConfig.serializer(),
                    value = t
                ).encodeToByteArray()
            )
        } catch (ioException: IOException) {
            ioException.printStackTrace()
        }
    }
}
