package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data

import android.app.Activity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.extension.getBaseAppDataStoreConfig
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.CustomKeyboardView
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_keyboard.model.Keyboard
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.LanguageUtils
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.SharedPreferencesUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Issue 5, job 4: settings the app stores for itself: the keyboard rows the editor writes and the
 * keyboard service reads, the chosen language, and the DataStore config.
 */
@RunWith(RobolectricTestRunner::class)
class StoredSettingsTest {

    @After
    fun tearDown() = DataTestKit.tearDown()

    @Test
    fun keyboardRowsWrittenByAScreenAreReadByTheKeyboardService() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = listOf(Keyboard("Q", "http://127.0.0.1:8080/images/keyboard/rose_love/Q.png"), Keyboard("W"))
        val service = Robolectric.buildService(CustomKeyboardView::class.java).create().get()
        assertNull(SharedPreferencesUtil.getInstance(service).getString("key_1"))

        // As EditActivity and ResultsKeyBoardActivity save a design's rows.
        SharedPreferencesUtil.getInstance(screen).saveString("key_1", Gson().toJson(row))

        val stored = SharedPreferencesUtil.getInstance(service).getString("key_1")
        val type = object : TypeToken<MutableList<Keyboard>>() {}.type
        assertEquals(row, Gson().fromJson<MutableList<Keyboard>>(stored, type))
    }

    @Test
    fun theChosenLanguageIsKeptForTheNextStart() {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        LanguageUtils.changeLang("fr", screen)
        assertEquals("fr", AppConfigManager.getInstance().languageCode)
        assertEquals("fr", screen.resources.configuration.locales[0].language)
    }

    @Test
    fun theDataStoreConfigKeepsWhatIsWritten() = runBlocking {
        val context = DataTestKit.context
        context.getBaseAppDataStoreConfig().updateData { it.copy(languageCode = "ko", isShowNativeLanguage = true) }
        val read = context.getBaseAppDataStoreConfig().data.first()
        assertEquals("ko", read.languageCode)
        assertEquals(true, read.isShowNativeLanguage)
    }
}
