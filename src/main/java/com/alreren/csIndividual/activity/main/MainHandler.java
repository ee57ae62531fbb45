/*
 * Receives UI messages for MainActivity and switches on msg.what. Most cases forward the message
 * to a MainActivity method, or update the bottom tabs. Others look up a fragment by its tag
 * ("message", "contact", "secret" or "more") and update it only when that fragment exists, so
 * messages that arrive while a tab was never added change nothing there. The app-opening cases end
 * the progress dialog and clear MainActivity.self.isOpeningApp. The two version-tip cases are
 * posted by VersionCheckTask.
 */
package com.alreren.csIndividual.activity.main;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import com.alreren.csIndividual.activity.AppViewActivity;
import com.alreren.csIndividual.bean.chat.Conversation;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.MessageType;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;

import java.util.List;

class MainHandler extends Handler{
	
	final MainActivity activity;
	
	/**
	 * Kept as a field after the last successful app open; it is replaced on each success.
	 */
	Intent nextIntent = null;
	
	MainHandler(final MainActivity activity){		
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {	
		switch (msg.what) {		
		case MainActivity.HandlerMessage.ASSEMBLE_CONTACTS_COMPLETE:
			activity.onContactsAssembled(msg);
			break;
		case 11: // 错误信息
			activity.onAppIconsLoaded(msg);
			break;
		case 0: // 定位联系人所在行
        	activity.scrollContactTo(msg);
			break;
		case MainActivity.HandlerMessage.UPDATE_SPECIFY_CONTACT_FACE:	//异步获取头像后更新	
			activity.updateContactFace(msg);
			break;
		case 7:
			// msg.obj must be a List<Conversation>, and each entry must have a non-null
			// chatMessage. The list replaces the activity's list outright, and each message's text
			// is converted to imageText before any refresh.
			activity.conversationList = (List<Conversation>) msg.obj;
			for(int j = 0; j < activity.conversationList.size(); j++){
				activity.conversationList.get(j).chatMessage.imageText = Tool.convertMsg2Image(activity.conversationList.get(j).chatMessage.content);
				TraceLogger.logInfo("MainActivity", "从数据库中获取会话列表完成后conversationList.get(j).title="+activity.conversationList.get(j).title); 
			}
			// 刷新消息列表
			MessageFragment mf = (MessageFragment) activity.fragmentManager.findFragmentByTag("message");
			// The fragment lookup only gates the refresh; the list is replaced even when the
			// message tab does not exist.
			if(mf != null){
				activity.refreshConversations();
			}
			break;
		case 8:
			// Counts are copied from Attribute's static fields, so whoever posts this message must
			// update those fields first.
			activity.messageTab.setUnreadCount(Attribute.UNREAD_MSG_COUNT);//设置消息未读数
			activity.contactTab.setUnreadCount(Attribute.PLATFORM_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT);	
			activity.secretTab.setUnreadCount(Attribute.SECRET_UNREAD_NEW_FRIEND_REQUEST_MSG_COUNT);	
			ContactFragment cf = (ContactFragment) activity.fragmentManager.findFragmentByTag("contact");
			if(cf != null){
				cf.refreshNewFriendBadge();
			}		
			SecretFragment sf = (SecretFragment) activity.fragmentManager.findFragmentByTag("secret");
			if(sf != null){
				sf.refreshTopView();
			}			
			break;
		case MainActivity.HandlerMessage.UPDATE_NET_TYPE_UI: // 显示当前网络状态，显示或隐藏连接服务器结果
			MessageFragment messageFragment = (MessageFragment) activity.fragmentManager.findFragmentByTag("message");
			if (messageFragment != null){		
				messageFragment.refreshNetworkState();
			}
			break;
		case MainActivity.HandlerMessage.HIDDEN_SOFT_KEYBOARD: // 隐藏输入法键盘
			TraceLogger.logInfo("MainActivity", "隐藏软键盘命运令");	
			activity.hiddenSoftKeyboard(activity.getCurrentFocus());
			ContactFragment contactFragment = (ContactFragment) activity.fragmentManager.findFragmentByTag("contact");
			if(contactFragment != null)
				contactFragment.clearSearchFocus();
			break;			
		// All three app-open outcomes dismiss the dialog and clear isOpeningApp, so another open
		// attempt is allowed afterwards.
		case MessageType.OPEN_APP_TIMEOUT: // 应用资源定时器，超时
			activity.cancelProgressDialog();
			MainActivity.self.isOpeningApp = false;
			Toast.makeText(activity, "打开应用资源超时", Toast.LENGTH_SHORT).show();	
			break;
		case MessageType.OPEN_APP_FAILED: // 应用资源打开失败
			activity.cancelProgressDialog();
			MainActivity.self.isOpeningApp = false;
			Toast.makeText(activity, "打开应用资源失败", Toast.LENGTH_SHORT).show();	
			break;
		case MessageType.OPEN_APP_SUCCEEDED: // 应用资源打开成功
			activity.cancelProgressDialog();
			MainActivity.self.isOpeningApp = false;
			nextIntent = new Intent(activity, AppViewActivity.class);	
			activity.dropToNextActivity(nextIntent);
			break;
		case MainActivity.HandlerMessage.REFRESH_NICKNAME: // 个人资料信息更新
			MoreFragment profileMoreFragment = (MoreFragment) activity.fragmentManager.findFragmentByTag("more");
			if(profileMoreFragment!=null){
				profileMoreFragment.nicknameText.setText(Attribute.USER.getShowNickName());
			}
			break;
		case MainActivity.HandlerMessage.UPDATE_LOGIN_USER_FACE:  // 通知界面刷新头像
			MoreFragment avatarMoreFragment = (MoreFragment) activity.fragmentManager.findFragmentByTag("more");
			if(avatarMoreFragment!=null)
				 avatarMoreFragment.loadAvatar();
			break;
		case 18:
			activity.refreshConversations();
			break;
		case MainActivity.HandlerMessage.SHOW_RIGHT_BOTTOM_NEWTIPS: // 服务器端有新版本，界面显示更新按钮
			// The moreTab check guards only the tab marker; the More fragment below is updated
			// whether or not moreTab exists.
			if(activity.moreTab!=null){
				TraceLogger.logInfo("MainActivity", "显示右下角更多菜单选项中的  new  消息提醒标记");
				activity.moreTab.setShowNewTips(true);	
			}
				
            MoreFragment moreFragment = (MoreFragment) activity.fragmentManager.findFragmentByTag("more");
            if(moreFragment!= null) {
        		moreFragment.updateText.setVisibility(View.VISIBLE);
        		moreFragment.latestVersionText.setVisibility(View.GONE);	
        		moreFragment.updateLayout.setClickable(true);
        		// The click listener gets this handler, and a new one is attached each time this
        		// message arrives.
        		moreFragment.updateLayout.setOnClickListener(new UpgradeClickListener(this));        		
            }
            break;            
            
		case MainActivity.HandlerMessage.HIDDEN_RIGHT_BOTTOM_NEWTIPS: // 服务器端没有新版本，界面去掉更新按钮
			// Unlike the show case, the More fragment is reset here only when moreTab is non-null.
			if(activity.moreTab!=null){
				TraceLogger.logInfo("MainActivity", "隐藏右下角更多菜单选项中的  new  消息提醒标记");
				activity.moreTab.setShowNewTips(false);	
				MoreFragment moreFragment111 = (MoreFragment) activity.fragmentManager.findFragmentByTag("more");
				if(moreFragment111!= null) {
					moreFragment111.updateText.setVisibility(View.GONE);
					moreFragment111.latestVersionText.setVisibility(View.VISIBLE);
					moreFragment111.updateLayout.setClickable(false);
				}
			}
            break;	
		default:
			break;
		}
	}		

}
