/*
 * Launch screen that decides where the app goes next. onCreate clears the id and name of any
 * leftover Attribute.USER and records the app version. onResume then shows the introduction after
 * an upgrade, posts alternateCode at once for a session that did not log out, or posts defaultCode
 * after three seconds. onRestart resumes a pending registration verification, and Back kills the
 * whole process.
 */
package com.alreren.csIndividual.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.android.littlebird.Contacter;
import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.contact.Contact;
import com.alreren.csIndividual.bean.contact.LoginLog;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.SharedPreferencesHelper;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.CrashHandler;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.util.ArrayList;
import java.util.List;

/**
欢迎界面
*/
public class WelcomeActivity extends BaseActivity 
{
	final String logTag = "WelcomeActivity";
	public static WelcomeActivity self;
	/**
	 * Saved login records loaded in onResume; openLoginScreen reads this list, so it must be
	 * loaded before that call.
	 */
	List<LoginLog> loginLogs = new ArrayList<LoginLog>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_welcome);
		self = this;
		CrashHandler.getInstance().init(getApplicationContext());
		TraceLogger.logInfo(logTag, "进入欢迎界面onCreate1检测Attribute.USER是否存在false表示存在：【" +  (Attribute.USER == null)+"】");
		if(Attribute.USER != null)
		{
			TraceLogger.logInfo(logTag, "进入欢迎界面onCreate1检测Attribute.USER存在：" +
					"id = 【"+Attribute.USER.id_user+"】,user_name = 【"+Attribute.USER.user_name+"】");
			// Setting the id to -1 makes onResume's id_user >= 0 check fail after a fresh create,
			// so the user is rebuilt from the saved login log.
			Attribute.USER.user_name = null;
			Attribute.USER.id_user = -1;
		}
		//得到当前应用版本号
		Attribute.CURRENT_APP_VERSION_NO = getAppVersionName();
		Contacter.printLogSwitch(false);
    	//添加到Activity列表中，方便一次性退出
    	ExitApplication.getInstance().addActivity(this);
    	TraceLogger.logInfo(logTag, "onCreate2,UIPage.LAST_PAGE = 【"+UIPage.LAST_PAGE+" 】");
	}
	
	@Override
	protected void onStart() 
	{
		super.onStart();
		TraceLogger.logInfo(logTag, logTag+"中onStart,UIPage.LAST_PAGE上一个页面 = 【"+UIPage.LAST_PAGE+" 】");
		UIPage.CURRENT_PAGE = UIPage.WelcomeActivity;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Only the first Back event counts, so holding the key does not repeat it; every tracked
		// activity is finished and the process ends with System.exit.
		if (keyCode == KeyEvent.KEYCODE_BACK&& event.getRepeatCount() == 0) 
		{
			ExitApplication.getInstance().finishAll();//关闭所有已打开的Activity
			this.finish();
			System.exit(0);
			return true;
		}
		return false;
	}
	
	@Override
	protected void onPause()
	{
		super.onPause();
		// Drops the delayed defaultCode message that onResume posts, so it cannot fire while the
		// screen is paused; alternateCode messages are not removed.
		handler.removeMessages(defaultCode);
		UIPage.LAST_PAGE = UIPage.WelcomeActivity;
		TraceLogger.logInfo(logTag, logTag+"中onPause");
	}
	
	@Override
	protected void onRestart()
	{
		TraceLogger.logInfo(logTag, logTag+"中onRestart,上一个页面 = 【"+UIPage.LAST_PAGE+" 】");
		//判断是否是在注册状态被暂停后返回
		String validate;
		String phoneNo;
		String verifyCode;
		String [] split;
		if(UIPage.LAST_PAGE == UIPage.RegisterVerifyActivity)
		{
			validate = SharedPreferencesHelper.getInstance(this).getRegisterPhoneAndVerifyCode();
			if(!TextUtils.isEmpty(validate))
			{
				split = validate.split(",");
				// The stored value must split on commas into exactly two non-empty parts, phone
				// then code; anything else is ignored.
				if(split.length == 2)
				{
					phoneNo = split[0];
					verifyCode = split[1];
					if(!TextUtils.isEmpty(phoneNo)
							&& !TextUtils.isEmpty(verifyCode))
					{
						Intent intent = new Intent(this,RegisterVerifyActivity.class);
						intent.putExtra("lastActivity", UIPage.ToLoginActivity);
						intent.putExtra("phoneNo", phoneNo);
						intent.putExtra("verifyCode", verifyCode);
						TraceLogger.logInfo(logTag, logTag+"中onRestart,跳转到RegisterVerifyActivity界面");
						dropToNextActivity(intent);
					}
				}
			}
		}
		super.onRestart();
	}
	
	@SuppressLint("HandlerLeak")
	Handler handler = new WelcomeHandler(this);
   
	final int defaultCode = 0;
    final int alternateCode = 1;
    
    final void openLoginScreen(){
    	Intent it;
    	// Any saved login record leads to FastLoginActivity; a null or empty list leads to
    	// ToLoginActivity.
    	if (loginLogs != null && loginLogs.size() > 0) {
			it = new Intent(this, FastLoginActivity.class);//跳转到快速登录界面
		}
		else{
			it = new Intent(this, ToLoginActivity.class);//跳转到登录界面
		}
    	super.dropToNextActivity(it);
    }
	
	@Override
	protected void onResume() 
	{
		super.onResume();
		TraceLogger.logInfo(logTag, logTag+"中onResume1");
		int locVersion = SharedPreferencesHelper.getInstance(this).getAndroidLogVersion();
		TraceLogger.logInfo(logTag, "[currentAppVersionName,localVersion] = 【"+Attribute.CURRENT_APP_VERSION_NO+"，"+locVersion+"】");
		// An installed version above the one stored in preferences counts as an upgrade, so the
		// introduction screen replaces all login routing.
		if(Attribute.CURRENT_APP_VERSION_NO > locVersion)
		{
			//若新版本更新升级则启动新功能介绍界面
			dropToNextActivity(new Intent(this,SoftwareIntroductionActivity.class));
		}
		else
		{
			loginLogs = SharedPreferencesHelper.getInstance(this).getLoginLogList();
			if (loginLogs != null && loginLogs.size() > 0) 
			{
				Attribute.CUR_LOGIN_LOG = loginLogs.get(0);
				TraceLogger.logInfo(logTag, "loginLog.logout="+Attribute.CUR_LOGIN_LOG.logout
						+",id_user = 【"+Attribute.CUR_LOGIN_LOG.loginUser.id_user+"】");
				//判断上次退出时用户是否主动点击了退出按钮
				if(Attribute.CUR_LOGIN_LOG.logout == 2)
				{
					TraceLogger.logInfo(logTag, "用户没有主动退出");
					// This branch runs when the last log's logout is 2. An in-memory user id of 0
					// or more lets alternateCode go out at once.
					if(Attribute.USER != null && Attribute.USER.id_user >= 0)
					{
						TraceLogger.logInfo(logTag, "用户没有主动退出，并且登录未失效Attribute.USER.id_user = " + Attribute.USER.id_user);
						Message msg = Message.obtain();
						msg.what = alternateCode;
						handler.sendMessage(msg);
						TraceLogger.logInfo(logTag, "用户没有主动退出，并且登录未失效，直接跳转到主界面");
					}
					else
					{
						TraceLogger.logInfo(logTag, "从Attribute.CUR_LOGIN_LOG中读取的当前登录的账号记录ID为："+Attribute.CUR_LOGIN_LOG.loginUser.id_user);
						if(Attribute.USER == null)
							Attribute.USER = new Contact();
						// Otherwise the id comes from the log. An id of 0 passes the check above
						// but fails this one, and it falls back to the delayed defaultCode path.
						Attribute.USER.id_user = Attribute.CUR_LOGIN_LOG.loginUser.id_user;
						if(Attribute.USER.id_user > 0)
						{
							// The database service is started explicitly with the DB_SERVICE
							// action, limited to this package, carrying the id under USER_ID,
							// before alternateCode is posted.
							Intent intent = new Intent();
							intent.putExtra("USER_ID", Attribute.USER.id_user);
							intent.setAction("DB_SERVICE");
							intent.setPackage(getPackageName());
							startService(intent);
							Message msg = Message.obtain();
							msg.what = alternateCode;
							handler.sendMessage(msg);
							TraceLogger.logInfo(logTag, "用户没有主动退出，但登录已失效，在本地配置信息中获取到合法登录者，重新登录");
						}
						else
						{
							handler.sendEmptyMessageDelayed(defaultCode, 3*1000);
							TraceLogger.logInfo(logTag, "用户没有主动退出，但登录已失效,并且在本地配置信息中获取不到合法的登录者");
						}
					}
				}
				else
				{
					// Any other logout value waits three seconds on defaultCode.
					handler.sendEmptyMessageDelayed(defaultCode, 3*1000);
					TraceLogger.logInfo(logTag, "用户主动退出，跳转到快速登录界面");
				}
			}
			else
			{
				handler.sendEmptyMessageDelayed(defaultCode, 3*1000);//这里设定欢迎界面时间
				TraceLogger.logInfo(logTag, "用户还未登录过3C，跳转到欢迎界面");
			}
		}
		TraceLogger.logInfo(logTag, "onResume2");
	}
}
