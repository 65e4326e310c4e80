package retrofit2;

import android.util.CloseGuard;

import java.util.StringJoiner;

import kotlinx.coroutines.internal.ClassValueCtorCache$cache$1;

/**
 * Outlined calls to platform APIs that are newer than the minimum SDK.
 */
public final class Platform$$ExternalSyntheticApiModelOutline0 {

    /**
     * Passes the lookup straight to the cache's get for the given class.
     */
    public static Object m(ClassValueCtorCache$cache$1 cache, Class kind) {
        return cache.get(kind);
    }

    /**
     * Wraps StringJoiner creation, so callers reach it through a single outlined call.
     */
    public static StringJoiner m(CharSequence delimiter, CharSequence prefix, CharSequence suffix) {
        return new StringJoiner(delimiter, prefix, suffix);
    }

    /**
     * Each call returns a new CloseGuard instance.
     */
    public static CloseGuard m() {
        return new CloseGuard();
    }
}
