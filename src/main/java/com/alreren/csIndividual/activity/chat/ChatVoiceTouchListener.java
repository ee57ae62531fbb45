/*
 * Press-and-hold voice button. On press it requires an SD card, stops audio playback and, if no
 * recording is on, starts one with a ChatVoiceTimerTask on the thread pool. On move it compares
 * the upward travel from recordStartY with cancelDistance and sets isRecordCancelled and the hints
 * to match. On release or cancel it sets recordState to OFF and hides the recording layouts, and
 * the timer loop then ends on that state. The activity's recordState is shared with the timer
 * task, which reads it from another thread.
 */
package com.alreren.csIndividual.activity.chat;

import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.thread.AudioPlayer;
import com.alreren.csIndividual.tool.AudioRecorder;
import com.alreren.csIndividual.tool.Tool;

/*
*触摸监听
 */
class ChatVoiceTouchListener implements View.OnTouchListener {

    final ChatActivity activity;

    /**
     * 取消录音距离.
     */
    int cancelDistance;

    ChatVoiceTouchListener(final ChatActivity activity) {
        this.activity = activity;
        // Read once from a dimension resource in pixels, so the cancel threshold follows screen
        // density.
        cancelDistance = activity.getResources().getDimensionPixelSize(
                R.dimen.chat_record_cancel_distance);// 上移超过多少距离即取消

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:// 手指按下
                // Returning false on ACTION_DOWN tells Android this listener does not want the
                // rest of the gesture.
                if (!Tool.sdCardExist()) {// 如果SD卡不存在，直接返回
                    Toast.makeText(ChatActivity.self, "没有SD卡", Toast.LENGTH_SHORT).show();
                    return false;
                }

                // Playback is stopped before recording starts.
                AudioPlayer.getInstance().stop();
                // Cleared on every press, so a cancel from the previous gesture does not carry
                // over.
                activity.isRecordCancelled = false;
                // 手指按下开始录音
                if (activity.recordState == ChatActivity.RECORD_STATE.OFF) {// 是第一次按下开始录音。
                    // Only a press while idle starts a recording. recordStartY holds the start Y
                    // for the cancel distance.
                    activity.recordStartY = event.getY();
                    // Set to ON before the timer starts, because the timer loop runs only while
                    // the state is ON. If startRecord returns false no timer starts, and the state
                    // stays ON until the finger lifts.
                    activity.recordState = ChatActivity.RECORD_STATE.ON;
                    activity.updateVolumeIcon(1, "上滑取消");
                    activity.updateTalkButton(activity.recordState, null);

                    // 启动录音
                    if (AudioRecorder.getInstance()
                            .startRecord(activity.audioDirPath)) {

                        // 启动时间计数器任务
                        Tool.threadPool.execute(new ChatVoiceTimerTask(this));

                    }
                }

                break;
            // Up and cancel are handled the same way: setting the state to OFF ends the timer
            // loop, which then posts its end message.
            case MotionEvent.ACTION_UP:// 手指抬起
            case MotionEvent.ACTION_CANCEL:
                if (activity.recordState == ChatActivity.RECORD_STATE.ON) {
                    activity.recordState = ChatActivity.RECORD_STATE.OFF;
                    activity.updateTalkButton(activity.recordState, null);
                    activity.recordLayout.setVisibility(View.GONE);
                    activity.recordVolumeLayout.setVisibility(View.GONE);
                }

                break;
            case MotionEvent.ACTION_MOVE:// 手指移动
                float moveY = event.getY();
                if (activity.recordState == ChatActivity.RECORD_STATE.ON) {// 正在录音中
                    // Y grows downward, so this is the upward travel. Example: start 800, now 650,
                    // travel 150; with cancelDistance 100 the cancel is armed. Moving back under
                    // the threshold disarms it.
                    if (activity.recordStartY - moveY > cancelDistance) {

                        activity.isRecordCancelled = true;
                        activity.updateVolumeIcon(-1, "松开取消");
                        activity.updateTalkButton(activity.recordState, "松开取消");
                    } else {

                        activity.updateVolumeIcon(-1, "上滑取消");
                        activity.updateTalkButton(activity.recordState, "松开发送");
                        activity.isRecordCancelled = false;
                    }
                }

                break;
            default:
                break;
        }
        // Every handled event is consumed, so move and up events keep arriving for this gesture.
        return true;
    }
}
