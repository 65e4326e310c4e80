/*
 * Turns a subclass's flow of results into a flow of Result values that runs on the dispatcher
 * given to the constructor. Callers use execute, and subclasses supply buildUseCaseFlow, which
 * each execute call invokes once with its params. An exception thrown while building the flow is
 * logged and emitted as a single failure. During collection, exceptions become failure elements,
 * while plain cancellation and non-Exception throwables propagate.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.coroutines

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

abstract class BaseCoroutinesFLowUseCase<out Results, in Params>(executionDispatcher: CoroutineDispatcher) :
    BaseUseCase(executionDispatcher) {

    fun execute(params: Params? = null): Flow<Result<Results>> = try {
        // Use cases must not run on the main dispatcher
        if (dispatcher == Dispatchers.Main) {
            throw RuntimeException("Use case '${this::class.simpleName}' cannot be executed in $dispatcher")
        }

        // flowOn moves only the upstream flow onto the dispatcher, so the map and catch below run
        // in the collector's context.
        buildUseCaseFlow(params).flowOn(dispatcher)
            .map {
                try {
                    Result.success(it)
                } catch (timeout: TimeoutCancellationException) {
                    Result.failure(timeout)
                } catch (cancellationException: CancellationException) {
                    throw cancellationException
                } catch (ex: Exception) {
                    Result.failure(ex)
                }
            }
            .catch { ex ->
                // An exception thrown upstream while collecting is handled as above: a timeout or
                // any other exception becomes a failure value, cancellation is rethrown.
                if (ex !is Exception || ex is CancellationException && ex !is TimeoutCancellationException) throw ex
                emit(Result.failure(ex))
            }
    } catch (e: Exception) {
        // Reached only when building the flow throws, for example from the Main-dispatcher check
        // or a synchronous throw inside buildUseCaseFlow. The failure keeps only the message, not
        // the original exception type.
        logException(e)
        flowOf(Result.failure(Throwable(e.localizedMessage)))
    }

    override fun logException(e: Exception) {
        Log.e(this::class.simpleName, "${this::class.simpleName} : ${e.localizedMessage}")
    }

    abstract fun buildUseCaseFlow(params: Params? = null): Flow<Results>

}
