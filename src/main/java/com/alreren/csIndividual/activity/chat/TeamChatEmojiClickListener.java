/*
 * Handles taps on the team chat emoji grid by editing inputEditText at the cursor. A normal item
 * is inserted as its token text with an ImageSpan covering the token, so the stored text stays the
 * token while the picture is shown. An item with a negative image resource id is backspace. That
 * backspace removes a whole [#...] token ending right at the cursor, or else one character. Any
 * exception is printed and the cursor is moved to the end of the text.
 */
package com.alreren.csIndividual.activity.chat;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alreren.csIndividual.bean.ExpressionItem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
*点击表情
 */
class TeamChatEmojiClickListener implements AdapterView.OnItemClickListener {

    /**
     * Owning team chat screen; inputEditText, expressionSize and its resources are read on every
     * tap.
     */
    final TeamChatActivity activity;
    /**
     * 表情视图
     */
    private final GridView emojiGrid;

    TeamChatEmojiClickListener(final TeamChatActivity activity, final GridView emojiGrid) {
        this.activity = activity;
        this.emojiGrid = emojiGrid;

    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

        try {
            ExpressionItem ei = (ExpressionItem) emojiGrid.getItemAtPosition(i);
            //获取输入框光标
            int index = activity.inputEditText.getSelectionStart();
            Editable et = activity.inputEditText.getEditableText();

            // Text before the cursor. Math.max maps a selection start of -1 to 0, which yields an
            // empty string rather than an exception.
            String strInput = et.toString().substring(0, Math.max(index, 0));
            if (ei.getImageResId() < 0) {// 删除键
                if (index > 0) {
                    boolean deleteInputDecode = false;
                    // Matches "[#", then 1 to 14 characters other than #, [ and ], then "]", so
                    // any token is 4 to 17 characters; "[#hi]" is 5.
                    String reFaceRgExp = "\\[#[^#\\[\\]]{1,14}\\]";
                    Pattern reFacePs = Pattern.compile(reFaceRgExp);
                    Matcher reFaceMs = reFacePs.matcher(strInput);

                    boolean findReFaceMs = false;
                    String lastReFaceMs = "";
                    int tempIndex = 0;

                    // Under four characters no token can fit, so only one character can be
                    // deleted.
                    if (strInput.length() >= 4) {
                        // 只在光标前的末尾部分查找表情
                        int index1 = 0;
                        // A token ending at the cursor has to start within the last 17 characters.
                        // For example, 25 characters before the cursor starts the search at 8.
                        if (strInput.length() > 17) {
                            index1 = strInput.length() - 17;
                        }

                        // find(int) resets the matcher and searches from index1. After the loop,
                        // lastReFaceMs holds the last match and tempIndex its end offset.
                        while (reFaceMs.find(index1)) {
                            findReFaceMs = true;
                            lastReFaceMs = reFaceMs.group();
                            index1 += lastReFaceMs.length();
                            tempIndex = reFaceMs.end();
                        }

                        if (findReFaceMs) {

                            // Only a token ending exactly at the cursor is deleted as a unit.
                            // Example: "ab[#hi]" with the cursor at 7 deletes offsets 2 to 7.
                            if (tempIndex == strInput.length()) {
                                deleteInputDecode = true;
                                et.delete(tempIndex - lastReFaceMs.length(),
                                        strInput.length());
                            }
                        }
                    }

                    // Fallback when no token ends at the cursor: delete the one character before
                    // it.
                    if (!deleteInputDecode) {
                        et.delete(index - 1, index);
                    }
                }

            } else {
                // Insert path: wrap the item's drawable in an ImageSpan over its token text.
                Drawable dra = activity.getResources().getDrawable((ei.getImageResId()));
                // The face is a square sized by expressionSize. The span covers the whole token
                // text.
                dra.setBounds(0, 0, activity.expressionSize, activity.expressionSize);

                ImageSpan mImageSpan = new ImageSpan(dra, DynamicDrawableSpan.ALIGN_BOTTOM);
                SpannableString mSpannableString = new SpannableString(ei.getText());

                mSpannableString.setSpan(mImageSpan, 0, ei.getText().length(),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // A cursor of -1 or one at the end appends; otherwise the token is inserted at the
                // cursor.
                if (index < 0 || index >= et.length()) {
                    et.append(mSpannableString);
                } else {
                    et.insert(index, mSpannableString);
                }

            }
        } catch (Exception ee) {
            // Reached on failures such as a wrong item type or a missing drawable; the text is
            // kept and the cursor goes to the end.
            ee.printStackTrace();
            activity.inputEditText.setSelection(activity.inputEditText.getText()
                    .toString().length());
        }
    }
}
