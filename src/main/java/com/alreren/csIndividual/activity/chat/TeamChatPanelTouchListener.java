/*
 * Any touch on the attached view calls setEmojiPanel(2) and setMorePanel(2), then posts message 1
 * to the handler after 200 ms.
 */
package com.alreren.csIndividual.activity.chat;

import android.view.MotionEvent;
import android.view.View;

/*
*触摸其他区域时收起表情和功能面板
 */
class TeamChatPanelTouchListener implements View.OnTouchListener {

    final TeamChatActivity activity;

    TeamChatPanelTouchListener(final TeamChatActivity activity) {
        this.activity = activity;

    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        activity.setEmojiPanel(2);
        activity.setMorePanel(2);
        activity.handler.sendEmptyMessageDelayed(1, 200);
        // Not consumed, so the touched view still handles the event itself, for example scrolling.
        return false;
    }

}
