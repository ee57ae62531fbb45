package com.alreren.csIndividual.bean.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;

/**
 * An input dialog body: a title, one edit box and a left and a right button. The setters return
 * this, so calls can be chained; a null text leaves the shown one as it is.
 */
public class DialogTextEdit extends LinearLayout {

	TextView tvTitle;
	EditText etContent;
	TextView tvLeft;
	TextView tvRight;

	public DialogTextEdit(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.dialog_text_edit, this, true);
		tvTitle = (TextView) findViewById(R.id.dialog_text_edit_title);
		etContent = (EditText) findViewById(R.id.dialog_text_edit_content);
		tvLeft = (TextView) findViewById(R.id.dialog_text_edit_button_left);
		tvRight = (TextView) findViewById(R.id.dialog_text_edit_button_right);
	}

	public DialogTextEdit setTitleText(CharSequence titleText) {
		if (titleText != null) {
			tvTitle.setText(titleText);
		}
		return this;
	}

	/** Fills the box and puts the cursor after the text. */
	public DialogTextEdit setEditTextContent(CharSequence content) {
		if (content != null) {
			etContent.setText(content);
			etContent.setSelection(etContent.getText().length());
		}
		return this;
	}

	public DialogTextEdit setEditTextHint(CharSequence hint) {
		etContent.setHint(hint);
		return this;
	}

	public DialogTextEdit setLeftBtnContent(CharSequence content) {
		if (content != null) {
			tvLeft.setText(content);
		}
		return this;
	}

	public DialogTextEdit setRightBtnContent(CharSequence content) {
		if (content != null) {
			tvRight.setText(content);
		}
		return this;
	}

	public DialogTextEdit setLeftBtnOnClickListener(View.OnClickListener listener) {
		tvLeft.setOnClickListener(listener);
		return this;
	}

	public DialogTextEdit setRightBtnOnClickListener(View.OnClickListener listener) {
		tvRight.setOnClickListener(listener);
		return this;
	}

	/** What the user typed. */
	public String getEditContent() {
		return etContent.getText().toString();
	}

	/** The view holding the keyboard, for hiding it when the dialog closes. */
	public View getFocusView() {
		return etContent;
	}
}
