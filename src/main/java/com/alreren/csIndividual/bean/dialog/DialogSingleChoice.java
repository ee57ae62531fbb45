package com.alreren.csIndividual.bean.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.alreren.csIndividual.R;

/**
 * A single-choice dialog body: a title over a list of choices; a tap on a row goes to the item
 * click listener with the row's position. The setters return this, so calls can be chained.
 */
public class DialogSingleChoice extends LinearLayout {

	TextView tvTitle;
	ListView lvChoices;

	public DialogSingleChoice(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.dialog_single_choice, this, true);
		tvTitle = (TextView) findViewById(R.id.dialog_single_choice_title);
		lvChoices = (ListView) findViewById(R.id.dialog_single_choice_list);
	}

	public DialogSingleChoice setTitleText(CharSequence titleText) {
		if (titleText != null) {
			tvTitle.setText(titleText);
		}
		return this;
	}

	public DialogSingleChoice setAdapter(ListAdapter adapter) {
		lvChoices.setAdapter(adapter);
		return this;
	}

	public DialogSingleChoice setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		lvChoices.setOnItemClickListener(listener);
		return this;
	}
}
