/*
 * Shows the list of secret computers in a ListView. Each onResume first shows the list already
 * cached in SecretFactory, if it has entries, then starts LoadComputersTask on the shared thread
 * pool. setComputersFromMessage takes a list from a Message and redraws it. updateAdapter creates
 * the ComputerListAdapter on first use and swaps its data afterwards. Both the Back key and the
 * header button return to MainActivity.
 */
package com.alreren.csIndividual.activity.secret;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.util.ArrayList;
import java.util.List;

public class SecretSelecteGroupActivity extends BaseActivity implements View.OnClickListener {

	final String tag = "SecretComputerListActivity";
	/**
	 * Static reference to the instance, set in onCreate.
	 */
	public static SecretSelecteGroupActivity self = null;

	/**
	 * Null until a cached list or a message arrives. When taken from the cache, it is the same
	 * List object as SecretFactory.mSecretComputers.
	 */
	List<SecretComputer> computers = null;
	
	@SuppressLint("HandlerLeak")
	public Handler handle = new GroupListHandler(this);

	ViewButton1 backButton;
	ListView listView;
	ComputerListAdapter adapter;
	
	
	
	/*********** activity周期事件 **************/
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secret_select_group_activity);
		self = this;

		listView = (ListView) findViewById(R.id.secret_computer_list_activity_list_view);
		listView.setOnItemClickListener(new GroupItemClickListener(this));
		backButton = (ViewButton1) findViewById(R.id.activity_header_back_button);
		backButton.setOnClickListener(this);// 返回按钮上面的点击事件

		TraceLogger.logInfo(tag, "onCreate");
		ExitApplication.getInstance().addActivity(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.SecretSelecteGroupActivity;
		TraceLogger.logInfo(tag, "onResume_SecretFactory.getInstance().mSecretComputers.size1="
				+ (SecretFactory.getInstance().mSecretComputers == null ? "null"
						: SecretFactory.getInstance().mSecretComputers.size()));
		// The cache is shown only when it has entries; an empty or null cache leaves whatever list
		// is already displayed.
		if(SecretFactory.getInstance().mSecretComputers != null && SecretFactory.getInstance().mSecretComputers.size() > 0)
		{
			TraceLogger.logInfo(tag, "onResume_SecretFactory.getInstance().mSecretComputers.size2="
					+ SecretFactory.getInstance().mSecretComputers.size());
			computers = SecretFactory.getInstance().mSecretComputers;
			updateAdapter();
		}
		// Loading starts on every resume, even when the cached list was just shown.
		Tool.threadPool.execute(new LoadComputersTask(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandleKeyUpEvent = false;

		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
			backToPreviousActivity(new Intent(this, MainActivity.class));
			isHandleKeyUpEvent = true;
		}
		// Keys other than the first Back press return false without calling super.
		return isHandleKeyUpEvent;
	}

	@Override
	protected void onPause() {
		super.onPause();
		TraceLogger.logInfo(tag, "onPause");
		UIPage.LAST_PAGE = UIPage.SecretSelecteGroupActivity;
	}

	
	/*********** 界面事件 **************/
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.activity_header_back_button: 
			{
				backToPreviousActivity(new Intent(this, MainActivity.class));
				break;
			}
		}
	}
	
	
	/*********** 数据处理 **************/
	
	/**
	 * 更新界面数据
	 * 
	 */
	final void updateAdapter(){
		
		// The adapter is created and bound to the list once. Later calls reuse it, replace its
		// data and notify it to redraw.
		if (adapter == null) {
			adapter = new ComputerListAdapter(this, this, computers);
			listView.setAdapter(adapter);
		} else {
			adapter.setComputers(computers);
			adapter.notifyDataSetChanged();
		}
		
	}

	/**
	 * 根据消息更新数据
	 * 
	 */
	final void setComputersFromMessage(Message msg) {
		// A null obj is treated as an empty list, so the screen clears. Otherwise obj must be a
		// List<SecretComputer>; the cast is unchecked.
		if (msg.obj == null) {
			computers = new ArrayList<SecretComputer>();
		} else {
			computers = (List<SecretComputer>) msg.obj;
		}

		updateAdapter();
	}

}
