/*
 * Shows the add-friend screen: a search box with a search button, an entry to the phone-contacts
 * picker, and a back button, all routed through one onClick. A search starts only when the box
 * holds text and the device is online. It sets Tool.mWatchProgressDialogTimeout, shows a progress
 * dialog with 5000L, and runs a FriendSearchTask on Tool.threadPool. Back, from the key or the
 * button, first dismisses a showing progress dialog and otherwise returns to MainActivity.
 */
package com.alreren.csIndividual.activity.contact;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

public class AddFriendActivity extends BaseActivity  implements View.OnClickListener {

    ViewButton1 backButton;
    final String tag = "AddFriendActivity";
    EditText searchEdit;
    /**
     * Set in onCreate, so it refers to the most recently created instance.
     */
    public static AddFriendActivity self;
    LinearLayout phoneContactsLayout;
    ImageButton searchButton;
    
	@SuppressLint("HandlerLeak")
	public Handler handler=new AddFriendHandler(this);
	
	/**
	 * Shared by the back key and the back button.
	 */
	private void navigateBack() {
		if (isProgressDialogShowing()) {
			cancelProgressDialog();
		} else {
			backToPreviousActivity(new Intent(AddFriendActivity.this,
					MainActivity.class));
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// Key code 4 is KeyEvent.KEYCODE_BACK. Requiring a repeat count of 0 ignores auto-repeats
		// while the key is held, and other keys return false without reaching super.
		if ((keyCode == 4) && (keyEvent.getRepeatCount() == 0)) {
			navigateBack();
			return true;
		}
		return false;
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.add_friend_btn:
			// Empty text does nothing and shows no message.
			if (this.searchEdit.getText().length() > 0) {
				boolean isConnectingToInternet = Tool
						.isConnectingToInternet(this);
				if (isConnectingToInternet) {
					Tool.mWatchProgressDialogTimeout = true;
					showProgressDialog("正在搜索...", false, false, true, 5000L, "搜索超时");
					Tool.threadPool.execute(new FriendSearchTask(this));
				} else {
					Toast.makeText(this, "未连接网络", Toast.LENGTH_SHORT).show();
				}
			}
			break;
		case R.id.add_friend_phoneBtn_layout:
			dropToNextActivity(new Intent(this,
					AddFriendFromPhoneContactsActivity.class));
			break;
		case R.id.viewButton1:
			navigateBack();
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.add_friend);
		 self = this;
		this.searchButton = (ImageButton) findViewById(R.id.add_friend_btn);
		this.searchButton.setOnClickListener(this);
		this.phoneContactsLayout = ((LinearLayout) findViewById(R.id.add_friend_phoneBtn_layout));
		this.phoneContactsLayout.setOnClickListener(this);
		this.searchEdit =  (EditText) findViewById(R.id.add_friend_edit_friend);
		this.backButton = (ViewButton1) findViewById(R.id.viewButton1);
		ExitApplication.getInstance().addActivity(this);

		backButton.setOnClickListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		UIPage.LAST_PAGE = UIPage.AddFriendActivity;
	}

	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.AddFriendActivity;
		// The search box is cleared on every resume, including returns from the contacts screen.
		this.searchEdit.setText("");
	}
}
