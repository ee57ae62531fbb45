/*
 * Handles taps on an app icon in the app grid. A tap reads the icon's trimmed name and, unless an
 * open is already in progress, either opens it at once or first asks in a confirm dialog whose
 * buttons are handled by the listener classes in this package. Confirming leads to
 * checkNetworkAndOpen, which asks again when the network type is neither WIFI nor type 4.
 * openAppNow then shows the progress dialog, starts the open on Tool.threadPool and starts a
 * separate timeout watcher. MainActivity.self.isOpeningApp and Attribute.OPEN_RESOURCE_COUNT are
 * the shared state that OpenTimeoutTask checks later.
 */
package com.alreren.csIndividual.activity.main;

import android.net.ConnectivityManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alreren.csIndividual.bean.apps.AppIcon;
import com.alreren.csIndividual.bean.dialog.DialogConfirm;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;

class AppGridItemClickListener implements AdapterView.OnItemClickListener {
	
	final AppFragment owner;
	
	GridView gridView;
	
	public AppGridItemClickListener(AppFragment owner, GridView gridView) {
		this.owner = owner;
		this.gridView = gridView;
	}
	
	final void checkNetworkAndOpen(String resourceName){
		int type = Tool.getAPNType(owner.getActivity());
		// Any other type gets the data-usage dialog, and only its left button ("是") goes on to
		// openAppNow.
		if(type == ConnectivityManager.TYPE_WIFI || type == 4){ //wifi
			openAppNow(resourceName);
		}else{
			DialogConfirm dialogConfirm = new DialogConfirm(owner.getActivity())
			.setTitleText("提示").setContentText("当前是非WIFI网络，打开应用会消耗您的数据流量，是否确定要打开？")
			.setLeftBtnContent("是").setRightBtnContent("否")
			.setLeftBtnOnClickListener(new NonWifiConfirmListener(this, resourceName))
			.setRightBtnOnClickListener(new NonWifiCancelListener(this, resourceName));
			((MainActivity)owner.getActivity()).showAlertDialog(dialogConfirm, true, true, 1);
		}
	}
	
	final void openAppNow(String resourceName){
		Tool.mWatchProgressDialogTimeout = false;
		((MainActivity)owner.getActivity()).showProgressDialog("正在加载...", false, false, false, 10 * 1000L, "打开应用超时");
		Tool.threadPool.execute(new OpenAppTask(this, resourceName));
		// onItemClick checks this flag, so further taps are ignored while it stays set.
		MainActivity.self.isOpeningApp = true;
		int openTimeout;
		// A negative mHandleCloud gives the watcher 40000 ms; any other value gives it 15000 ms.
		if(AppFactory.getInstance().mHandleCloud < 0){
			openTimeout = 40000;
		}else{
			openTimeout = 15000;
		}
		// Incremented before the watcher is queued. A later open bumps the count again, so this
		// watcher sees a changed count and stays silent.
		++ Attribute.OPEN_RESOURCE_COUNT;
		Tool.threadPool.execute(new OpenTimeoutTask(this, openTimeout));
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		
		if(!MainActivity.self.isOpeningApp){
			
			AppIcon appIcon = (AppIcon)gridView.getItemAtPosition(position);
			final String resourceName = appIcon.name.trim();
			TraceLogger.logInfo("AppFragment", "点击应用资源:" + resourceName);
			// A positive mResourceHandle skips both the confirm dialog and the network check.
			if(AppFactory.getInstance().mResourceHandle > 0){
				openAppNow(resourceName);
			}else{
				DialogConfirm dialogConfirm = new DialogConfirm(owner.getActivity())
				.setTitleText("提示").setContentText("确定要打开\"" + resourceName + "\"？")
				.setLeftBtnContent("是").setRightBtnContent("否")
				.setLeftBtnOnClickListener(new OpenAppConfirmListener(this, resourceName))
				.setRightBtnOnClickListener(new CancelOpenAppListener(this, resourceName));
				((MainActivity)owner.getActivity()).showAlertDialog(dialogConfirm, true, true, 1);
			}
		}
	}
}
