package com.mbridge.msdk.video.module;

import android.view.View;
import android.widget.TextView;

import com.mbridge.msdk.widget.NoDoubleClickListener;

/**
 * Runs through NoDoubleClickListener, so repeated taps are filtered before this handler.
 */
final class PlayClickListener extends NoDoubleClickListener {
    final /* synthetic */ MBridgeVideoView$12 outer;

    PlayClickListener(MBridgeVideoView$12 outer) {
        this.outer = outer;
    }

    @Override
    protected final void onNoDoubleClick(View view) {
        // Click source is 1 when a TextView was tapped and 2 for any other view.
        if (view instanceof TextView) {
            this.outer.videoView.campaign.setTriggerClickSource(1);
        } else {
            this.outer.videoView.campaign.setTriggerClickSource(2);
        }
        // Template 902 plays the video directly; a null template mode or any other id only reports
        // the play click event.
        if (this.outer.videoView.campaign.getRewardTemplateMode() == null || this.outer.videoView.campaign.getRewardTemplateMode().getTemplateId() != 902) {
            MBridgeVideoView.reportEvent(this.outer.videoView, "video_play_click");
        } else {
            this.outer.videoView.performPlayAction();
        }
    }
}
