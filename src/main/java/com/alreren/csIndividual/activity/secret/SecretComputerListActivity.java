/*
 * Lists the user's secret computers, or shows an empty view when there are none. On each resume it
 * first shows the list already held by SecretFactory, then starts LoadSecretComputersTask on the
 * shared thread pool. The loaded result comes back as a handler message and is applied by
 * onComputersLoaded, which refreshes the list again. The default secret computer from AppFactory
 * is held in computerCache under defaultKey from onResume until onPause clears it. Item clicks and
 * long clicks are handled by separate listener classes that receive this activity.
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
import android.widget.RelativeLayout;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.SecretFactory;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//私密电脑列表
public class SecretComputerListActivity extends BaseActivity implements android.view.View.OnClickListener{

	public static SecretComputerListActivity self;
	final String logTag = "SecretComputerListActivity";
	
	ListView computerList;
	List<SecretComputer> computers=null;
	SecretComputerAdapter computerAdapter;
	Map<String, SecretComputer> computerCache = new HashMap<String, SecretComputer>();//保存默认的私密电脑
	String defaultKey = "defaultSecretComputer";//默认私密电脑的key值
	RelativeLayout emptyView;
	ViewButton1 backButton;
	
	/**
	 * Both callers set computers to a non-null list first. The list or the empty view is shown
	 * according to size, and the adapter is created once and rebound after that.
	 */
	final void refreshComputerList(){
		
		if (computers != null && computers.size() > 0) {
			computerList.setVisibility(View.VISIBLE);
			emptyView.setVisibility(View.GONE);
		} else {
			computerList.setVisibility(View.GONE);
			emptyView.setVisibility(View.VISIBLE);
		}
		
		if (computerAdapter == null) {
			computerAdapter = new SecretComputerAdapter(this, this, computers);
			computerList.setAdapter(computerAdapter);
		} else {
			computerAdapter.setComputers(computers);
			computerAdapter.notifyDataSetChanged();
		}
	}

    @SuppressLint("HandlerLeak")
	public Handler handle = new SecretComputerListHandler(this);

	@SuppressWarnings("unchecked")
	final void onComputersLoaded(Message msg){
		// A null result shows as an empty list, which switches the page to the empty view.
		if (msg.obj == null) {
			computers = new ArrayList<SecretComputer>();
		} else{
			computers = (List<SecretComputer>)msg.obj;
		}
		
		refreshComputerList();
	}  
	

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			// Returns to the main page, as the BACK key does.
			Intent intent = new Intent(this,MainActivity.class);
			backToPreviousActivity(intent);
			break;

		default:
			break;
		}
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secret_computer_list);
		self = this;
		
		computerList = (ListView)findViewById(R.id.secret_computer_list);
		// These listeners read the list and adapter through this activity.
		computerList.setOnItemClickListener(new SecretComputerItemClickListener(this));
		computerList.setOnItemLongClickListener(new SecretComputerLongClickListener(this));
		backButton = (ViewButton1)findViewById(R.id.back);
		backButton.setOnClickListener(this);
		
		emptyView = (RelativeLayout)findViewById(R.id.secret_computer_empty_view);
		
		TraceLogger.logInfo(logTag, "onCreate");
		//增加到Activity容器中
		ExitApplication.getInstance().addActivity(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;		
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0 ) {     //返回键
			Intent intent = new Intent(this,MainActivity.class);
			backToPreviousActivity(intent);
			flag = true;
		} else {
			// Other keys and repeated BACK events are reported as not handled and are not passed
			// to BaseActivity.
			flag = false;
		}
		
		return flag;		
	
	}  
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override
	protected void onPause() {    
		super.onPause();   
		TraceLogger.logInfo(logTag, "onPause");
		UIPage.LAST_PAGE = UIPage.SecretComputerListActivity;
		// Emptied on each pause and refilled on the next resume, so it holds the default computer
		// only while the page is in front.
		computerCache.clear();
	}

	@Override
	protected void onResume() { 
		super.onResume();			
		UIPage.CURRENT_PAGE = UIPage.SecretComputerListActivity;	
		if (AppFactory.getInstance().mDefaultSecretComputer != null) {
			// Stored only when AppFactory has a default computer, so the cache may stay empty.
			computerCache.put(defaultKey, AppFactory.getInstance().mDefaultSecretComputer);
		}
		TraceLogger.logInfo(logTag, "onResume_SecretFactory.getInstance().mSecretComputers.size1="+SecretFactory.getInstance().mSecretComputers.size());
		//已有私密电脑数据时先填充页面
		if ((SecretFactory.getInstance().mSecretComputers != null) && (SecretFactory.getInstance().mSecretComputers.size() > 0)) {
			TraceLogger.logInfo(logTag, "onResume_SecretFactory.getInstance().mSecretComputers.size2="+SecretFactory.getInstance().mSecretComputers.size());

			// Assigns the factory's list object itself rather than a copy, so the adapter shows
			// that same list until the loaded result replaces it.
			computers = SecretFactory.getInstance().mSecretComputers;
			refreshComputerList();
		}		
		// The task runs on every resume, even when cached computers were already shown.
		Tool.threadPool.execute(new LoadSecretComputersTask(this));
	}
}
