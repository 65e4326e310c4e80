/*
 * Drives the star-rating prompt and decides when it appears. openRateDialog builds a dialog where
 * picking one to five stars updates the icons, emoji and text and enables the submit button.
 * Submitting sends ratings of three or fewer to an email chooser through emailFeedback and four or
 * five to the Play in-app review through showInAppReview, then stores IS_RATED in shared
 * preferences. shouldShowRateOutApp and shouldShowRateDoFunction return false once IS_RATED is
 * set, and otherwise compare a stored counter against an underscore-separated list of counts from
 * AppConfigManager.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.App
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.prefernces.AppConfigManager
import com.google.android.play.core.review.ReviewException
import com.google.android.play.core.review.ReviewManagerFactory

object RatingUtils {

    /**
     * Opens a chooser for apps that handle ACTION_SEND with plain text, prefilled with the
     * developer address, a subject and a body that embeds the rating; for example, stars = 2 gives
     * a line ending in "(2/5)". The resume-ad helper is told first because the user leaves the app
     * through a click.
     */
    private fun emailFeedback(context: Context, stars: Int) {
        App.appResumeAdHelper?.setDisableAppResumeByClickAction()
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(R.string.EMAIL_DEVELOPER)))
            putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name_feedback))
            putExtra(
                Intent.EXTRA_TEXT,
                "+ " + context.getString(R.string.app_name) +
                        " \n" + "+ " + context.getString(R.string.rate_stars) +
                        " (" + stars + "/5)" +
                        "\n+ " + context.getString(R.string.feedback)
            )
        }
        context.startActivity(
            Intent.createChooser(
                sendIntent,
                context.getString(R.string.feedback)
            )
        )
    }

    /**
     * Requests a ReviewInfo and, if that task succeeds, launches the Play review flow on the given
     * activity, ignoring the flow's completion. If the request fails, the error code is logged and
     * the app's own store listing, built from the activity's package name, is opened with
     * ACTION_VIEW so the user still reaches a rating page.
     */
    private fun showInAppReview(activity: Activity) {
        App.appResumeAdHelper?.setDisableAppResumeByClickAction()
        val manager = ReviewManagerFactory.create(activity)

        val task = manager.requestReviewFlow()
        task.addOnCompleteListener { request ->
            if (request.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = request.result

                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                }
            } else {
                // There was some problem, log the error code and fall back to the store page.
                val reviewErrorCode = (request.exception as? ReviewException)?.errorCode
                Log.e("RatingUtils", "Error: $reviewErrorCode")
                activity.startActivity(Intent(Intent.ACTION_VIEW).apply {
                    data = Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                })
            }
        }
    }

    /**
     * Shows the rating dialog over the caller's screen and makes bgDim visible as a backdrop; both
     * the submit and the close paths hide bgDim again. The dialog is not cancelable, so back
     * presses and outside taps do not dismiss it, and the close icon and submit button are the
     * only exits. onClose runs only on the close path, not after a submit.
     */
    fun openRateDialog(context: Activity, bgDim: View, onClose: () -> Unit = {}) {
        val dialog = Dialog(context, R.style.RateDialog)
        dialog.setContentView(R.layout.popup_rating)
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.setCancelable(false)

        val btnRate = dialog.findViewById<Button>(R.id.btn_rate)!!
        // Holds the selected star count; it stays 0 until a star is tapped, and because the submit
        // button starts disabled a 0 rating cannot be submitted.
        var rateStars = 0
        AnalyticsUtil.logEvent("rate_show")
        btnRate.isEnabled = false
        btnRate.alpha = 0.5f

        val start1 = dialog.findViewById<ImageView>(R.id.star1)!!
        val start2 = dialog.findViewById<ImageView>(R.id.star2)!!
        val start3 = dialog.findViewById<ImageView>(R.id.star3)!!
        val start4 = dialog.findViewById<ImageView>(R.id.star4)!!
        val start5 = dialog.findViewById<ImageView>(R.id.star5)!!
        val ivEmoji = dialog.findViewById<ImageView>(R.id.rateEmotion)!!
        val btnClose = dialog.findViewById<ImageView>(R.id.closeBtn)!!
        val description = dialog.findViewById<TextView>(R.id.ratingLbl)!!

        // Each star listener follows the same pattern: stars below the tapped one get the active
        // icon, the tapped one gets ic_start_waiting and those above get the inactive icon, then
        // the matching emoji and text are shown and the submit button is enabled at full opacity.
        start1.setOnClickListener {
            start1.setImageResource(R.drawable.ic_start_waiting)
            start2.setImageResource(R.drawable.ic_start_not_active)
            start3.setImageResource(R.drawable.ic_start_not_active)
            start4.setImageResource(R.drawable.ic_start_not_active)
            start5.setImageResource(R.drawable.ic_start_not_active)
            ivEmoji.setImageResource(R.drawable.emoji1)
            description.setText(R.string.text_rate1)
            btnRate.setText(context.getString(R.string.rate_us))
            rateStars = 1
            btnRate.isEnabled = true
            btnRate.alpha = 1f
        }


        start2.setOnClickListener {
            start1.setImageResource(R.drawable.ic_star_active)
            start2.setImageResource(R.drawable.ic_start_waiting)
            start3.setImageResource(R.drawable.ic_start_not_active)
            start4.setImageResource(R.drawable.ic_start_not_active)
            start5.setImageResource(R.drawable.ic_start_not_active)
            ivEmoji.setImageResource(R.drawable.emoji2)
            description.setText(R.string.text_rate2)
            btnRate.setText(context.getString(R.string.rate_us))
            rateStars = 2
            btnRate.isEnabled = true
            btnRate.alpha = 1f
        }

        start3.setOnClickListener {
            start1.setImageResource(R.drawable.ic_star_active)
            start2.setImageResource(R.drawable.ic_star_active)
            start3.setImageResource(R.drawable.ic_start_waiting)
            start4.setImageResource(R.drawable.ic_start_not_active)
            start5.setImageResource(R.drawable.ic_start_not_active)
            ivEmoji.setImageResource(R.drawable.emoji3)
            description.setText(R.string.text_rate3)
            btnRate.setText(context.getString(R.string.rate_us))
            rateStars = 3
            btnRate.isEnabled = true
            btnRate.alpha = 1f
        }

        start4.setOnClickListener {
            start1.setImageResource(R.drawable.ic_star_active)
            start2.setImageResource(R.drawable.ic_star_active)
            start3.setImageResource(R.drawable.ic_star_active)
            start4.setImageResource(R.drawable.ic_start_waiting)
            start5.setImageResource(R.drawable.ic_start_not_active)
            ivEmoji.setImageResource(R.drawable.emoji4)
            description.setText(R.string.text_rate4)
            // From four stars up the button label switches to the Google Play wording, matching
            // the review branch taken on submit.
            btnRate.setText(context.getString(R.string.rate_on_google_play))
            rateStars = 4
            btnRate.isEnabled = true
            btnRate.alpha = 1f
        }

        start5.setOnClickListener {
            start1.setImageResource(R.drawable.ic_star_active)
            start2.setImageResource(R.drawable.ic_star_active)
            start3.setImageResource(R.drawable.ic_star_active)
            start4.setImageResource(R.drawable.ic_star_active)
            start5.setImageResource(R.drawable.ic_start_waiting)
            ivEmoji.setImageResource(R.drawable.emoji5)
            description.setText(R.string.text_rate5)
            btnRate.setText(context.getString(R.string.rate_on_google_play))
            rateStars = 5
            btnRate.isEnabled = true
            btnRate.alpha = 1f
        }

        // Any selection that reaches here has rateStars between 1 and 5, and the analytics event
        // name carries it, e.g. rate_submit_rate_star_4.
        btnRate.setOnClickListener {
            AnalyticsUtil.logEvent("rate_submit_rate_star_$rateStars")
            // Ratings 1 to 3 go to email feedback, 4 and 5 to the in-app review.
            if (rateStars < 4) {
                emailFeedback(context, rateStars)
            } else  {
                showInAppReview(context)
            }

            dialog.dismiss()
            bgDim.visibility = View.GONE
            // Setting IS_RATED here, and not on close, makes both shouldShow checks return false
            // from then on, whatever the counters say.
            SharedPreferencesUtil.getInstance(context).saveBoolean("IS_RATED", true)
        }

        btnClose.setOnClickListener {
            dialog.dismiss()
            AnalyticsUtil.logEvent("rate_cancel")
            bgDim.visibility = View.GONE
            onClose.invoke()
        }

        dialog.show()
        bgDim.visibility = View.VISIBLE
    }

    /**
     * Returns true only when the stored TIMES_EXIT_APP count equals one of the configured counts;
     * with config "2_5" it is true at 2 and 5 exits and false at 3 or 6. A null config value
     * yields false, and each segment must parse as an Int.
     */
    fun shouldShowRateOutApp(context: Context): Boolean {
        if (SharedPreferencesUtil.getInstance(context).getBoolean("IS_RATED", false)) return false
        // Remote config lists the exit counts, separated by "_", at which the dialog is shown
        val listTimesExitApp = AppConfigManager.getInstance().rateOutApp?.split("_")?.map { it.toInt() }
        val timesExit = SharedPreferencesUtil.getInstance(context).getInt("TIMES_EXIT_APP", 0)
        listTimesExitApp?.forEach {
            if (it == timesExit) {
                return true
            }
        }
        return false
    }

    /**
     * Same matching rule as shouldShowRateOutApp, but it checks the TIMES_DO_FUNCTION counter
     * against the rateResults config list.
     */
    fun shouldShowRateDoFunction(context: Context): Boolean {
        if (SharedPreferencesUtil.getInstance(context).getBoolean("IS_RATED", false)) return false
        val listTimesDoFunction = AppConfigManager.getInstance().rateResults?.split("_")?.map { it.toInt() }
        val timesDoFunction = SharedPreferencesUtil.getInstance(context).getInt("TIMES_DO_FUNCTION", 0)
        listTimesDoFunction?.forEach {
            if (it == timesDoFunction) {
                return true
            }
        }
        return false
    }
}
