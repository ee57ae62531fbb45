/*
 * Counts time for a team chat voice recording in 0.15 s steps while recordState is ON. On each
 * step it reads the recorder amplitude and posts message 4; there is no final countdown. Past 60 s
 * it sets the state to OFF itself. After the loop it posts message 7 if the cap ended it,
 * otherwise message 8. The state is compared against ChatActivity.RECORD_STATE values.
 */
package com.alreren.csIndividual.activity.chat;

import com.alreren.csIndividual.tool.AudioRecorder;

/*
*语音录音计时器
 */
class TeamChatVoiceTimerTask implements Runnable {

    final TeamChatVoiceTouchListener touchListener;

    TeamChatVoiceTimerTask(final TeamChatVoiceTouchListener touchListener) {
        this.touchListener = touchListener;

    }

    @Override
    public void run() {
        // Reset so each recording starts from zero.
        touchListener.activity.recordSeconds = 0;
        boolean recordTimeFull = false;// 录音时间是否已满
        while (touchListener.activity.recordState == ChatActivity.RECORD_STATE.ON) {// 循环条件为正在录音
            try {
                if (touchListener.activity.recordSeconds > 60.0F) {// 如录音时间已满
                    touchListener.activity.recordSeconds = 60.0F;
                    recordTimeFull = true;
                    touchListener.activity.recordState = ChatActivity.RECORD_STATE.OFF;// 强行将录音状态改为不录音，退出循环。
                    break;
                } else {
                    //正常采样间隔定为150毫秒
                    Thread.sleep(150);
                    // About 400 steps reach 60 s; the first check that sees more than 60 clamps
                    // the value and ends the loop.
                    touchListener.activity.recordSeconds += 0.15;
                    // 更新录音音量显示
                    touchListener.activity.amplitude = AudioRecorder.getInstance().getAmplitude();
                    touchListener.activity.handler.sendEmptyMessage(4);
                }
            } catch (Exception e) {
                // A failed step is printed and the loop continues while the state is still ON.
                e.printStackTrace();
            }
        }
        try {
            // Message 7 is posted when the 60 s cap ended the loop, and message 8 when the touch
            // listener switched the state off.
            if (recordTimeFull) {// 录音达到60秒
                touchListener.activity.handler.sendEmptyMessage(7);
            } else {
                touchListener.activity.handler.sendEmptyMessage(8);// 完成一段录音。发消息，表示这一段录音结束
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
