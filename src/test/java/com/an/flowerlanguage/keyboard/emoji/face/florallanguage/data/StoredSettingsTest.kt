package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.extension.getBaseAppDataStoreConfig
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Issue 5, job 4: the DataStore config the app stores for itself (the keyboard rows and the chosen
 * language are followed through their screens in CustomKeyboardViewTest and FirstRunTest).
 */
@RunWith(RobolectricTestRunner::class)
class StoredSettingsTest {

    @After
    fun tearDown() = DataTestKit.tearDown()

    @Test
    fun theDataStoreConfigKeepsWhatIsWritten() = runBlocking {
        val context = DataTestKit.context
        context.getBaseAppDataStoreConfig().updateData { it.copy(languageCode = "ko", isShowNativeLanguage = true) }
        val read = context.getBaseAppDataStoreConfig().data.first()
        assertEquals("ko", read.languageCode)
        assertEquals(true, read.isShowNativeLanguage)
    }
}
