/*
 * Shows the details of one secret computer passed as the "secretComputer" extra: its name, id, LAN
 * and WAN addresses and owner. The fields are filled in onResume from the computer field, so a
 * computer delivered by onNewIntent appears on the next resume. Tapping the name opens a rename
 * dialog prefilled with the current name. Tapping exit opens a yes/no dialog whose buttons are
 * handled by QuitComputerClickListener and CancelDialogClickListener. BACK and the back button
 * both return to SecretComputerListActivity.
 */
package com.alreren.csIndividual.activity.secret;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.ViewMenuItem;
import com.alreren.csIndividual.bean.dialog.DialogConfirm;
import com.alreren.csIndividual.bean.dialog.DialogTextEdit;
import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

//私密电脑详情
public class SecretComputerInfoActivity extends BaseActivity implements android.view.View.OnClickListener{

	public static SecretComputerInfoActivity self;
	final String logTag = "SecretComputerInfoActivity";
	TextView editNameText;                                                   //编辑电脑名称
	TextView exitText;
	ViewMenuItem nameItem,pcIdItem,lanIpItem,wanIpItem,ownerItem;
	SecretComputer computer;
	ViewButton1 backButton;

	/**
	 * Leaves every row unchanged when no computer was passed in.
	 */
	final void showComputerInfo(){
		if (computer != null) {
			nameItem.setMiddleText(computer.name);
			pcIdItem.setMiddleText(computer.pc_id);
			lanIpItem.setMiddleText(computer.lan_ip);
			wanIpItem.setMiddleText(computer.wan_ip);
			ownerItem.setMiddleText(computer.owner_name);
		}
	}
    @SuppressLint("HandlerLeak")
	public Handler handler = new SecretComputerInfoHandler(this);
	
	private void confirmQuitComputer(){
		final DialogConfirm dialogConfirm = new DialogConfirm(this);
		dialogConfirm.setTitleText("提示")
		.setContentText("确定要退出当前私密电脑吗？")
		.setLeftBtnContent("是")
		.setRightBtnContent("否");
		// The left button, labelled yes, leads to quitting; the right button only cancels.
		dialogConfirm.setLeftBtnOnClickListener(new QuitComputerClickListener(this));
		dialogConfirm.setRightBtnOnClickListener(new CancelDialogClickListener(this));
		
		showAlertDialog(dialogConfirm,true,true,1);
		
	
	}  

	//编辑电脑名称
	private void showRenameDialog(){
		// Reads computer.name directly, so it needs a computer to have been passed in.
		final DialogTextEdit diaolg = new DialogTextEdit(this);
		diaolg.setEditTextContent(computer.name)
		.setTitleText("修改私密电脑名称").setLeftBtnContent("确定").setRightBtnContent("取消");
		// Both listeners get the dialog itself so they can read the edited text or close it.
		diaolg.setLeftBtnOnClickListener(new SaveComputerNameClickListener(this, diaolg));
		diaolg.setRightBtnOnClickListener(new DismissEditDialogClickListener(this, diaolg));
				
		showAlertDialog(diaolg,true,true,1);
		
	}

    @Override
	public void onClick(View view) {
    	switch (view.getId()) {
    	case R.id.back:
    		// Returns to the list page, matching the BACK key handling in onKeyDown.
    		Intent intent = new Intent(this,SecretComputerListActivity.class); 
    		backToPreviousActivity(intent);	
    		break;
    	case R.id.secret_computer_info_name:
    		showRenameDialog();
    		break;
    	case R.id.secret_computer_info_exit:  		
    		confirmQuitComputer();
    		break;
    		
    	default:
    		break;
		}
	}  
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {	
		super.onCreate(savedInstanceState);
		setContentView(R.layout.secret_computer_info);
		self = this;
		
		editNameText = (TextView)findViewById(R.id.secret_computer_info_name);
		editNameText.setOnClickListener(this);
		exitText = (TextView)findViewById(R.id.secret_computer_info_exit);
		exitText.setOnClickListener(this);
		backButton = (ViewButton1)findViewById(R.id.back);
		backButton.setOnClickListener(this);
		nameItem = (ViewMenuItem)findViewById(R.id.secret_computer_info_namevalue);
		pcIdItem = (ViewMenuItem)findViewById(R.id.secret_computer_info_idvalue);
		lanIpItem = (ViewMenuItem)findViewById(R.id.secret_computer_info_lan_ip);
		wanIpItem = (ViewMenuItem)findViewById(R.id.secret_computer_info_wan_ip);
		ownerItem = (ViewMenuItem)findViewById(R.id.secret_computer_info_owner);
		//读取传递过来的私密电脑
		if (getIntent() != null && getIntent().getSerializableExtra("secretComputer") != null) {
			computer = (SecretComputer)getIntent().getSerializableExtra("secretComputer");
		}
		//增加到Activity容器中
		ExitApplication.getInstance().addActivity(this);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0 ) {     //返回键
			Intent intent = new Intent(this,SecretComputerListActivity.class); 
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
		// An intent without the extra keeps the computer already shown.
		if (intent != null && intent.getSerializableExtra("secretComputer") != null) {
			computer = (SecretComputer)intent.getSerializableExtra("secretComputer");
		}
	}

	@Override
	protected void onPause() {    
		super.onPause();   		
		UIPage.LAST_PAGE = UIPage.SecretComputerInfoActivity;
	}

	@Override
	protected void onResume() { 
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.SecretComputerInfoActivity;
		// Filling the rows here rather than in onCreate picks up a computer replaced by
		// onNewIntent.
		showComputerInfo();
	}
}
