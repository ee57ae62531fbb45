/*
 * Runs one login attempt on a background thread. It claims the shared Tool.mIsLogining flag and
 * starts a LoginTimeoutChecker on the shared pool. It then retries resolving the platform domain
 * and logs in through ProtobufJni. The result goes back to BaseActivity's handler, and the code
 * records the login state and user in the shared Attribute fields.
 */
package com.alreren.csIndividual.thread;

import android.os.Message;
import android.text.TextUtils;

import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.Tool;

public class LoginThread extends Thread
{
    private final String tag = "LoginThread";
    /**
     * Returned unchanged as arg2 of the result message, so the handler can tell which caller asked
     * for the login.
     */
    int callerId = -1;
    private String password;
    private String userName;

    public LoginThread(String userName, String password, int callerId)
    {
        TraceLogger.logInfo("LoginThread", "实例化_LoginThread");
        this.userName = userName;
        this.password = password;
        this.callerId = callerId;
    }

    public void run()
    {
        // Only one login runs at a time: a thread started while the flag is set does nothing and
        // sends no message.
        if (!Tool.mIsLogining)
        {
            TraceLogger.logInfo("LoginThread", "启动登录线程_Tool.mIsLogining=" + Tool.mIsLogining);
            Tool.writeLogs(this.userName + "\t开始登录");
            Tool.mIsLogining = true;
            // The checker runs alongside this thread on the shared pool and is handed this thread.
            Tool.threadPool.execute(new LoginTimeoutChecker(this));
            // A one-element array used as an out-parameter, which the native login fills with the
            // user id.
            int[] userIds = new int[1];
            TraceLogger.logInfo("LoginThread", "userName=" + this.userName);
            int getIpCount = 0;
            // resolve the platform domain, at most 4 more tries one second apart
            while ((Attribute.PLATFORM_SERVER_IP == null) || ("".equals(Attribute.PLATFORM_SERVER_IP)))
            {
                try
                {
                    TraceLogger.logInfo("LoginThread", "解析域名失败_getIpCount=" + getIpCount);
                    getIpCount++;
                    // The first pass raises the count to 1; the fifth pass raises it to 5 and
                    // leaves the loop before sleeping.
                    if (getIpCount > 4)
                        break;
                    Thread.sleep(1000L);
                    Attribute.PLATFORM_SERVER_IP = Tool.resolvingDomain(Attribute.PLATFORM_DOMAIN);
                }
                catch (InterruptedException e)
                {
                    e.printStackTrace();
                    // Interruption stops the retries, and the fallback below applies.
                    break;
                }
            }
            // A fixed address is used when resolution produced nothing.
            if (TextUtils.isEmpty(Attribute.PLATFORM_SERVER_IP))
                Attribute.PLATFORM_SERVER_IP = "203.0.113.5";
            Attribute.LOGIN_STATE = 3;
            int loginRtn;
            if ((Attribute.PLATFORM_SERVER_IP != null) && (!"".equals(Attribute.PLATFORM_SERVER_IP)))
            {
                TraceLogger.logInfo("LoginThread", "登录IP：" + Attribute.PLATFORM_SERVER_IP);
                // The server info must be set before userLogin so the native call targets this
                // address.
                ProtobufJni.setServerInfo(Attribute.PLATFORM_SERVER_IP, Attribute.PLATFORM_SERVER_PORT);
                TraceLogger.logInfo("LoginThread", "登录_loginRtn1=-1|user_id[0]=" + userIds[0]);
                loginRtn = ProtobufJni.userLogin(userIds, this.userName, this.password, Attribute.DEVICE_ID, 5048);
                TraceLogger.logInfo("LoginThread", "登录_loginRtn2=" + loginRtn + "|user_id[0]=" + userIds[0]);
                // The user id and password are stored only on a 0 return.
                if (loginRtn == 0)
                {
                    Attribute.LOGIN_STATE = 2;
                    Attribute.USER.id_user = userIds[0];
                    Attribute.USER.password = this.password;
                }
            }
            else
            {
                TraceLogger.logInfo("LoginThread", "域名解析失败");
                loginRtn = 100001;
            }
            Tool.writeLogs(this.userName + "\t登录完成_loginRtn = " + loginRtn);
            TraceLogger.logInfo("LoginThread", "登录平台服务器已完成");
            Tool.mAckNumber = 1;
            // The flag is re-checked, so if it was cleared in the meantime no result message is
            // sent.
            if (Tool.mIsLogining)
            {
                Tool.mIsLogining = false;
                Message message = Message.obtain();
                // arg1 carries the login code and arg2 the caller id.
                message.what = BaseActivity.HandlerMessage.LOGIN_RETURN;
                message.arg1 = loginRtn;
                message.arg2 = this.callerId;
                BaseActivity.self.mHandler.sendMessage(message);
            }
        }
    }

    /**
     * Codes carried in arg1 of the result message: 0 is success, and 100001 is the code this
     * thread assigns itself when no address is available.
     */
    public static class LoginRtn
    {
        public static final int USERLOGIN_ACOUNT_OR_PWD_ERROR = 2;
        public static final int USERLOGIN_CLIENT_VERSION_ERROR = 3;
        public static final int USERLOGIN_LOGIN_FAILED = 1;
        public static final int USERLOGIN_RESOLVING_FAILED = 100001;
        public static final int USERLOGIN_SUCCESS = 0;
        public static final int USERLOGIN_TIMEOUT = 100000;
        final LoginThread thread;

        public LoginRtn(LoginThread thread)
        {
            this.thread = thread;
        }
    }
}
