/*
 * Counts time for a voice recording in 0.2 s steps while recordState is ON. Up to 50 s it reads
 * the recorder amplitude and posts message 4 on each step. After 50 s it posts message 14 whenever
 * the remaining whole seconds change. Past 60 s it sets recordState to OFF itself. The loop ends
 * when recordState leaves ON, either from the touch listener or from that cap, and then posts
 * message 7 if the cap was reached, otherwise message 8.
 */
package com.alreren.csIndividual.activity.chat;

import com.alreren.csIndividual.tool.AudioRecorder;
import com.alreren.csIndividual.tool.TraceLogger;

/*
*语音录音计时器
 */
class ChatVoiceTimerTask implements Runnable {

    final ChatVoiceTouchListener listener;

    ChatVoiceTimerTask(final ChatVoiceTouchListener listener) {
        this.listener = listener;

    }

    @Override
    public void run() {
        // Reset at start, so each recording counts from zero.
        listener.activity.recordSeconds = 0;
        boolean recordTimeFull = false;// 录音时间是否已满
        // Starts at -1, which no real remaining count equals, so the first countdown value is
        // always posted.
        int lastCounter = -1;
        while (listener.activity.recordState == ChatActivity.RECORD_STATE.ON) {// 循环条件为正在录音
            try {
                // The step is added after this check, so the cap trips on the first check that
                // sees more than 60 s. The value is clamped to exactly 60.
                if (listener.activity.recordSeconds > 60.0F) {// 如录音时间已满
                    listener.activity.recordSeconds = 60.0F;
                    recordTimeFull = true;
                    listener.activity.recordState = ChatActivity.RECORD_STATE.OFF;// 强行将录音状态改为不录音，退出循环。
                    break;
                } else {
                    // recordSecondsLeft is the remaining whole seconds; for example, 52.4 s gives 60 -
                    // 52 = 8. Message 14 goes out only when that changes, about once a second.
                    // Amplitude is not refreshed during the countdown.
                    if (listener.activity.recordSeconds > 50.0F) {
                        // 录音最后10秒倒计时显示，剩余秒数变化时才通知更新
                        listener.activity.recordSecondsLeft = (60 - (int) listener.activity.recordSeconds);// 显示剩余时间
                        if (lastCounter != listener.activity.recordSecondsLeft) {
                            TraceLogger.logInfo("ChatActivity", "最后十秒倒计时：" + listener.activity.recordSecondsLeft);
                            listener.activity.handler.sendEmptyMessage(14);// 发消息让text更新倒计时显示
                            
                        }
                        lastCounter = listener.activity.recordSecondsLeft;
                    } else {// 正常录音变动
                        TraceLogger.logInfo("ChatActivity", "正常录音：" + listener.activity.recordSecondsLeft);
                        listener.activity.amplitude = AudioRecorder.getInstance().getAmplitude();
                        listener.activity.handler.sendEmptyMessage(4);
                    }

                    // 正常采样间隔定为200毫秒
                    Thread.sleep(200);
                    // Time is counted by steps, not read from a clock, so the total also includes
                    // the time each step spends outside the sleep.
                    listener.activity.recordSeconds += 0.2;// 每次增加0.2秒

                }
            } catch (Exception e) {
                // A failing step, such as an interrupted sleep, is printed and the loop goes on
                // while recordState is still ON.
                e.printStackTrace();
            }
        }
        try {
            // Message 7 is posted only when the 60 s cap ended the loop, and message 8 when the
            // state was switched off elsewhere.
            if (recordTimeFull) {// 录音达到60秒
                listener.activity.handler.sendEmptyMessage(7);
            } else {
                listener.activity.handler.sendEmptyMessage(8);// 完成一段录音。发消息，表示这一段录音结束
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
