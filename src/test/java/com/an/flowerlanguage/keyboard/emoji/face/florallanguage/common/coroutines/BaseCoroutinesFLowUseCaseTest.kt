package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.coroutines

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * A use case's flow hands its collector Results: an exception thrown while collecting arrives as a
 * failure, not as a thrown exception.
 */
class BaseCoroutinesFLowUseCaseTest {

    /**
     * The flow runs on Dispatchers.IO. runBlocking still waits for the whole collection to end.
     */
    private val useCase = object : BaseCoroutinesFLowUseCase<Int, Unit>(Dispatchers.IO) {
        override fun buildUseCaseFlow(params: Unit?): Flow<Int> = flow {
            // The exception is thrown before any value is emitted, so the failure is the only
            // Result.
            throw IOException("connection lost")
        }
    }

    @Test
    fun anExceptionWhileCollectingArrivesAsAFailure() {
        val results = runBlocking { useCase.execute().toList() }
        // A failure ends the flow, so exactly one Result arrives.
        assertEquals(1, results.size)
        assertTrue(results[0].exceptionOrNull() is IOException)
    }
}
