package com.alreren.csIndividual.bean;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;

/**
 * One tab of the main screen's bottom bar: an icon with its title (a radio button, so a
 * ViewRadioGroup around the tabs keeps one checked), a count of unread items and a "new" dot.
 * Attributes: type picks the icon (0 message, 1 app, 2 contact, 3 secret, 4 more), text the title,
 * checked the starting state, radioId the radio button's id.
 */
public class ViewTabItem extends RelativeLayout {

	/** Icons per type: unchecked, checked. */
	static final int[][] ICONS = {
			{ R.drawable.botom_menu_cs_message1, R.drawable.botom_menu_cs_message2 },
			{ R.drawable.bottom_menu_app1, R.drawable.bottom_menu_app2 },
			{ R.drawable.botom_menu_contact1, R.drawable.botom_menu_contact2 },
			{ R.drawable.bottom_menu_secret1, R.drawable.bottom_menu_secret2 },
			{ R.drawable.bottom_menu_more1, R.drawable.bottom_menu_more2 } };

	RadioButton rbTab;
	TextView tvNumHint;
	ImageView ivNewTips;
	int type;

	public ViewTabItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.view_tab_item, this, true);
		rbTab = (RadioButton) findViewById(R.id.vti_radio);
		tvNumHint = (TextView) findViewById(R.id.vti_num_hint);
		ivNewTips = (ImageView) findViewById(R.id.vti_new_tips);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewTabItem);
		int radioId = a.getInt(R.styleable.ViewTabItem_radioId, View.NO_ID);
		type = Math.max(0, Math.min(ICONS.length - 1, a.getInt(R.styleable.ViewTabItem_type, 0)));
		CharSequence text = a.getText(R.styleable.ViewTabItem_text);
		boolean checked = a.getBoolean(R.styleable.ViewTabItem_checked, false);
		a.recycle();
		rbTab.setId(radioId != View.NO_ID ? radioId : View.generateViewId());
		if (text != null) {
			rbTab.setText(text);
		}
		checked(checked);
	}

	public void checked(boolean checked) {
		rbTab.setChecked(checked);
		rbTab.setCompoundDrawablesWithIntrinsicBounds(0, ICONS[type][checked ? 1 : 0], 0, 0);
		rbTab.setTextColor(getResources().getColor(checked ? R.color.tab_title_textcolor_checked
				: R.color.tab_title_textcolor_unchecked));
		setBackgroundResource(checked ? R.drawable.tab_item_checked_bg : 0);
	}

	public boolean isChecked() {
		return rbTab.isChecked();
	}

	/** Shows the count on the tab, "99+" above 99; 0 or less hides it. */
	public void setUnreadCount(int count) {
		if (count > 0) {
			tvNumHint.setText(count > 99 ? "99+" : Integer.toString(count));
			tvNumHint.setVisibility(View.VISIBLE);
		} else {
			tvNumHint.setVisibility(View.GONE);
		}
	}

	public void setShowNewTips(boolean show) {
		ivNewTips.setVisibility(show ? View.VISIBLE : View.GONE);
	}
}
