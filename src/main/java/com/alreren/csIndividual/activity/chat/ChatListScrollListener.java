/*
 * When list scrolling stops, checks whether the last message row is visible and stores the answer
 * in autoScrollEnabled, then posts message 10 to the activity handler. Other scroll states and
 * onScroll do nothing.
 */
package com.alreren.csIndividual.activity.chat;

import android.widget.AbsListView;

import com.alreren.csIndividual.tool.TraceLogger;

/*
*消息列表滚动监听
 */
class ChatListScrollListener implements AbsListView.OnScrollListener {

    final ChatActivity activity;

    ChatListScrollListener(final ChatActivity activity) {
        this.activity = activity;

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // 当不滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                int lastVisiblePosition = activity.chatListView
                        .getLastVisiblePosition();
                // A null message list counts as zero items, so auto-scroll is then enabled for any
                // last visible position of -1 or more.
                int itemCount = (activity.chatMessages != null ? activity.chatMessages
                        .size() : 0);

                TraceLogger.logInfo("ChatActivity", "[lastVisiblePosition,itemCount]=["
                        + lastVisiblePosition + "," + itemCount + "]");

                // Example: with 25 messages, a last visible position of 24 gives 25 >= 25 and
                // enables auto-scroll; a position of 20 disables it.
                if ((lastVisiblePosition + 1) >= itemCount) {
                    // 如果滚动到最后一行
                    activity.autoScrollEnabled = true;
                } else {
                    activity.autoScrollEnabled = false;
                }
                // Posted on every idle state, after the flag has been updated for either case.
                activity.handler.sendEmptyMessage(10);

                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {

    }

}
