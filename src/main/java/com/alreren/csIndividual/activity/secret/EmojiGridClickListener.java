/*
 * Handles taps in the chat emoji grid by editing the input box at the cursor. A cell with a
 * negative drawable id acts as backspace: it removes a whole bracketed code ending at the cursor,
 * or else one character. Any other cell inserts its code text with an ImageSpan over it, so the
 * box shows the picture while the text still holds the code. Any exception moves the cursor to the
 * end of the text.
 */
package com.alreren.csIndividual.activity.secret;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alreren.csIndividual.bean.ExpressionItem;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 聊天界面表情grideview的点击事件
 *
 */
class EmojiGridClickListener implements AdapterView.OnItemClickListener {
	final SecretChatActivity activity;
	/**
	 * 表情网格框
	 */
	private final GridView gridView;

	/**
	 * 侦听器构造函数
	 * 
	 * @param gridView
	 *            表情网格框
	 */
	EmojiGridClickListener(SecretChatActivity activity, GridView gridView) {
		this.activity = activity;
		this.gridView = gridView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		try {
			ExpressionItem expressionItem = (ExpressionItem) gridView
					.getItemAtPosition(position);// 获取处于某个位置的数据的某个属性
			int index = activity.etInput.getSelectionStart();
			Editable editable = activity.etInput.getEditableText();

			// A negative selection start is clamped to 0 so substring cannot throw; only the text
			// before the cursor is examined.
			String substring = editable.toString().substring(0, Math.max(index, 0));

			if (expressionItem.getDrawableId() < 0) {
				if (index > 0) {
					boolean isSuccess = false;
					boolean isDeleted = false;
					String tempString = "";
					// Matches codes such as "[#smile]": "[#", then 1 to 14 characters that are not
					// '#' or brackets, then "]". Every code is therefore 4 to 17 characters long.
					Pattern pattern = Pattern.compile("\\[#[^#\\[\\]]{1,14}\\]");
					Matcher matcher = pattern.matcher(substring);
					int count = 0;
					int last = 0;

					if (substring.length() >= 4) {
						if (substring.length() > 17) {
							// Only the last 17 characters can hold a code that ends at the cursor,
							// so the search starts there. With 20 characters before the cursor, it
							// starts at index 3.
							count = substring.length() - 17;
						}
						// The loop keeps the last match found. count grows by the match length
						// each pass, so the search start always moves forward.
						while (matcher.find(count)) {
							isSuccess = true;
							tempString = matcher.group();
							count = count + tempString.length();
							last = matcher.end();
						}
						// The code is removed only if that last match ends exactly at the cursor.
						// For "hi[#smile]" with the cursor at 10, the match ends at 10 and
						// characters 2 to 10 are deleted.
						if (isSuccess && last == substring.length()) {
							editable.delete(last - tempString.length(),
									substring.length());
							isDeleted = true;
						}
						if (!isDeleted) {
							editable.delete(index - 1, index);
						}
					} else {
						editable.delete(index - 1, index);
					}

				}

			} else {
				Drawable emojiDrawable = activity.getResources().getDrawable(
						expressionItem.getDrawableId());
				emojiDrawable.setBounds(0, 0, activity.expressionSize,
						activity.expressionSize);
				// 创建空间文本类
				ImageSpan imageSpan = new ImageSpan(emojiDrawable,
						ImageSpan.ALIGN_BOTTOM);
				// 创建空间文本
				SpannableString spannableString = new SpannableString(
						expressionItem.getCode());
				// 填充要显示表情的界面
				spannableString.setSpan(imageSpan, 0,
						expressionItem.getCode().length(),
						Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				// An unset cursor, or one at the end, appends; otherwise the code is inserted at
				// the cursor.
				if (index < 0 || index >= editable.length()) {
					editable.append(spannableString);
				} else {
					editable.insert(index, spannableString);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			activity.etInput.setSelection(activity.etInput.getText()
					.toString().length());
		}
	}
}
