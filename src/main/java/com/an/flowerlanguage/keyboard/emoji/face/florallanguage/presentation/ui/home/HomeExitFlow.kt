package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.home

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.PopupExitBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.Constants
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.RatingUtils
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils.SharedPreferencesUtil

/**
 * Back on a home screen: each back counts as an exit attempt (TIMES_EXIT_APP). At the counts the
 * remote config lists (rate_out_app) the rating popup shows instead; otherwise the exit popup asks
 * to stay or quit. bgDim dims the home while either popup is open.
 */
object HomeExitFlow {

    fun onBackPressed(activity: Activity, bgDim: View) {
        val prefs = SharedPreferencesUtil.getInstance(activity)
        // The count goes up before the check, so the first back press is counted as 1 when
        // shouldShowRateOutApp reads it.
        prefs.saveInt(Constants.TIMES_EXIT_APP, prefs.getInt(Constants.TIMES_EXIT_APP, 0) + 1)
        if (RatingUtils.shouldShowRateOutApp(activity)) {
            RatingUtils.openRateDialog(activity, bgDim)
        } else {
            showExitPopup(activity, bgDim)
        }
    }

    private fun showExitPopup(activity: Activity, bgDim: View) {
        val binding = PopupExitBinding.inflate(activity.layoutInflater)
        val dialog = Dialog(activity, R.style.RateDialog)
        dialog.setContentView(binding.root)
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The dim is cleared on any dismissal, including back and outside touches, not only on the
        // two buttons.
        dialog.setOnDismissListener { bgDim.visibility = View.GONE }
        binding.btnStay.setOnClickListener { dialog.dismiss() }
        binding.btnQuit.setOnClickListener {
            // Dismissing first clears the dim and closes the dialog before its window goes away
            // with the activity.
            dialog.dismiss()
            // finishAffinity closes every activity in this task below the home as well, not only
            // the home.
            activity.finishAffinity()
        }
        dialog.show()
        bgDim.visibility = View.VISIBLE
    }
}
