package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.DataTestKit
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.collectionModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.editModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.flowerModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.keyboardModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.noInternetModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.presentationCommonModule
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.di.viewModelModule
import com.google.android.gms.ads.StandInAdNetwork
import org.koin.core.annotation.KoinInternalApi
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the start and home screen tests share: running the main looper (with its clock) until a
 * screen is reached, finding fragments and list rows, tapping, and the reset between tests.
 */
object ScreensTestKit {

    val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Besides the data kit's reset: the Koin modules are top-level values whose singles keep their
     * instance inside the module. A single that a later module overrode (FlowerRepositoryImpl is
     * declared by three modules) is not dropped by stopKoin and would hand the next test a
     * repository on this test's closed database, so every module's instances are dropped.
     */
    @OptIn(KoinInternalApi::class)
    fun tearDown() {
        // Undoes setNoFill(true) from a test, so the next test's ad loads fill again.
        StandInAdNetwork.setNoFill(false)
        listOf(
            presentationCommonModule, viewModelModule, flowerModule, keyboardModule, editModule,
            collectionModule, noInternetModule
        ).forEach { module -> module.mappings.values.forEach { it.dropAll() } }
        DataTestKit.tearDown()
    }

    /**
     * Runs the main looper in 100 ms steps of its clock until the condition holds; Room, Retrofit
     * and Glide answer from other threads, so real time passes too.
     */
    fun runUntil(what: String, condition: () -> Boolean) {
        // A 20 s real-time budget: a condition that never holds fails with its message instead of
        // hanging the run.
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // The short real sleep gives the background threads time to post their answers before
            // the next step.
            Thread.sleep(5)
        }
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Helpers.isDoubleClick ignores a tap within 600 ms of the last one. */
    fun tap(view: View) {
        // 650 ms is 50 ms past the 600 ms window, so two taps in a row both count.
        Thread.sleep(650)
        // performClick returns false when the view has no click listener, which would otherwise
        // pass silently.
        check(view.performClick()) { "the view has no click listener" }
        idle()
    }

    /**
     * Null while the graph has no current destination.
     */
    fun navDestination(activity: FragmentActivity): Int? =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .navController.currentDestination?.id

    /**
     * Throws when the nav host shows no fragment yet.
     */
    fun currentNavFragment(activity: FragmentActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.first()

    inline fun <reified T : Fragment> fragmentIn(fragments: List<Fragment>): T =
        fragments.filterIsInstance<T>().first()

    /** The laid-out row at this adapter position, after the list has been measured. */
    fun row(list: RecyclerView, position: Int): View {
        // Scrolling only asks for the row; it is bound on a later layout pass.
        list.scrollToPosition(position)
        runUntil("row $position of the list") {
            // A new layout request on every turn, so the list binds the row once it has been
            // measured.
            list.requestLayout()
            list.findViewHolderForAdapterPosition(position) != null
        }
        // Cannot be null here: the loop only ends when this holder exists.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** The activity the given one started last (null if none), with its intent. */
    fun nextStarted(activity: Activity): Intent? = shadowOf(activity).nextStartedActivity
}
