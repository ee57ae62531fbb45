/*
 * Background login to a chosen secret computer. It fetches fresh login parameters by pc_id,
 * carries over the address and port fields from the listed computer, logs in through AppFactory,
 * and then posts the refreshed computer to the list activity's handle.
 */
package com.alreren.csIndividual.activity.secret;

import android.os.Message;

import com.alreren.csIndividual.bean.secret.SecretComputer;
import com.alreren.csIndividual.tool.AppFactory;
import com.alreren.csIndividual.tool.SecretFactory;

class LoginSecretComputerTask implements Runnable {
	    	
	    	final SecretComputerItemClickListener listener;
			private final SecretComputer computer;
	    	
			LoginSecretComputerTask(SecretComputerItemClickListener listener, SecretComputer computer) {
				this.listener = listener;
				this.computer = computer;
			}
			@Override
			public void run() {
				SecretFactory sf = SecretFactory.getInstance();
				//获取私密电脑最新的登录参数
				SecretComputer newSec =sf.getSpecifySecretComputer(computer.pc_id, null);
				//将原有电脑的在线端口等信息赋给最新的私密电脑
				newSec.wan_ip = computer.wan_ip;
				newSec.lan_ip = computer.lan_ip;
				newSec.port_3390 = computer.port_3390;
				newSec.port_3406 = computer.port_3406;
				newSec.port_5168 = computer.port_5168;
				newSec.port_5170 = computer.port_5170;
				newSec.port_5188 = computer.port_5188;
				newSec.port_8080 = computer.port_8080;
				AppFactory.getInstance().loginSecretComputer(newSec);
				Message msg = Message.obtain();
				// Message 2 carries newSec back. In SecretComputerListHandler that case closes the
				// progress dialog, records newSec as the last login and returns to MainActivity.
				msg.what = 2;
				msg.obj = newSec;
				listener.activity.handle.sendMessage(msg);
			}
			
		}
