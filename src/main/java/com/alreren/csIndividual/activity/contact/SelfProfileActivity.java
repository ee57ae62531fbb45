/*
 * Shows the signed-in user's profile from Attribute.USER and lets the user change nickname, gender
 * and birthday through dialogs, or open a separate screen for the signature. onCreate binds the
 * menu rows and makes this activity the click listener for the editable ones. onResume then
 * refills every row from Attribute.USER, so any change to that object appears whenever the
 * activity returns to the front. Dialog buttons are handled by listener classes that receive this
 * activity. Back navigation, from the button or the hardware key, always returns to MainActivity.
 */
package com.alreren.csIndividual.activity.contact;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.bean.ViewMenuItem;
import com.alreren.csIndividual.bean.dialog.DialogDatePicker;
import com.alreren.csIndividual.bean.dialog.DialogSingleChoice;
import com.alreren.csIndividual.bean.dialog.DialogSingleChoiceGenderAdapter;
import com.alreren.csIndividual.bean.dialog.DialogSingleChoiceMenuItem;
import com.alreren.csIndividual.bean.dialog.DialogTextEdit;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class SelfProfileActivity extends BaseActivity implements View.OnClickListener{
    ViewButton1 backButton;
    ViewMenuItem userNameItem;
    ViewMenuItem userIdItem;
    ViewMenuItem nicknameItem;
    ViewMenuItem emailItem;
    ViewMenuItem sexItem;
    ViewMenuItem birthdayItem;
    ViewMenuItem mobileItem;
    ViewMenuItem signatureItem;
    
    /**
     * Set in onCreate to the most recently created instance and never cleared here, so code
     * outside the activity can reach it and its public handler.
     */
    public static SelfProfileActivity self;
    
    // 性别数组
    List<DialogSingleChoiceMenuItem> genderItems = new ArrayList<DialogSingleChoiceMenuItem>();
    
    /**
     * 显示用户资料
     */
    void showProfile(){
        // With no user loaded, every row is set to an empty string so that values from an earlier
        // user do not stay visible.
        if(Attribute.USER != null){
            userNameItem.setMiddleText(Attribute.USER.user_name);
            // id_user is an int, so it is converted to text before it is shown.
            userIdItem.setMiddleText(Integer.toString(Attribute.USER.id_user));
            nicknameItem.setMiddleText(Attribute.USER.nickname);
            emailItem.setMiddleText(Attribute.USER.email);
            // The row shows getShowSex rather than a raw value; the gender dialog instead reads
            // getIntSex for its current choice.
            sexItem.setMiddleText(Attribute.USER.getShowSex());
            birthdayItem.setMiddleText(Attribute.USER.birthday);
            mobileItem.setMiddleText(Attribute.USER.mobile);
            signatureItem.setMiddleText(Attribute.USER.signature);
        }else{
        	userNameItem.setMiddleText("");
            userIdItem.setMiddleText("");
            nicknameItem.setMiddleText("");
            emailItem.setMiddleText("");
            sexItem.setMiddleText("");
            birthdayItem.setMiddleText("");
            mobileItem.setMiddleText("");
            signatureItem.setMiddleText("");
        }
        
    }
    
    
    /**
     * 显示修改昵称对话框
     */
    private void showNicknameDialog(String curNickname){
        DialogTextEdit dialog = new DialogTextEdit(this);
        // The current nickname prefills the edit box; both button listeners receive this activity
        // and the dialog instance.
        dialog.setTitleText("修改昵称")
            .setEditTextContent(curNickname)
            .setEditTextHint("请输入昵称")
            .setLeftBtnContent("保存")
            .setRightBtnContent("取消")
            .setLeftBtnOnClickListener(new NicknameSaveClickListener(this, dialog))
            .setRightBtnOnClickListener(new DialogCancelClickListener(this, dialog));
        showAlertDialog(dialog, true, true, 1);
    }
    
    /**
     * 自己返回按钮
     */
    private void returnToMain(){
        // The target is MainActivity whichever screen opened this one.
        Intent intent = new Intent(this, MainActivity.class);
        backToPreviousActivity(intent);
    }
    
    
    private void openModifySignature(){
        Intent intent = new Intent(this, ModifySignatureActivity.class);
        // Any change the signature screen makes to Attribute.USER is displayed by showProfile when
        // this activity resumes.
        dropToNextActivity(intent);
    }
    
    /**
     * 显示设置性别对话框
     */
    private void showGenderDialog(){
        DialogSingleChoice dialog = new DialogSingleChoice(this);
        // The adapter reuses the two-entry genderItems list built in onCreate and is given
        // getIntSex as the current value; Attribute.USER must be non-null here.
        dialog.setTitleText("设置性别")
            .setAdapter(new DialogSingleChoiceGenderAdapter(this, genderItems, Attribute.USER.getIntSex()))
            .setOnItemClickListener(new SexItemClickListener(this));
        showAlertDialog(dialog, true, true, 1);
    }
    
    /**
     * 显示设置生日对话框
     */
    private void showBirthdayDialog(){
        DialogDatePicker dialog = new DialogDatePicker(this);
        Calendar c = Calendar.getInstance();
        
        // A null or empty birthday falls back to today's date taken from Calendar.
        if(Attribute.USER.birthday == null || "".equals(Attribute.USER.birthday)){
            TraceLogger.logInfo("SelfProfileActivity", "[year,month,date]=[" + c.get(Calendar.YEAR) + "," + c.get(Calendar.MONTH) + "," + c.get(Calendar.DAY_OF_MONTH) + "]");
            dialog.setYear(c.get(Calendar.YEAR));
            // Calendar.MONTH counts from zero while the dialog gets a 1-based month, so March
            // gives 2 and the dialog is set to 3; the log line above prints the raw zero-based
            // value.
            dialog.setMonth(c.get(Calendar.MONTH) + 1);
            dialog.setDate(c.get(Calendar.DAY_OF_MONTH));
            
        }else{
            try {
                Date date = Attribute.SDF_YMD.parse(Attribute.USER.birthday);
                TraceLogger.logInfo("SelfProfileActivity", "初始化生日：[year,month,date]=[" + (date.getYear()+1900) + "," + (date.getMonth() + 1) + "," + date.getDate() + "]");
                TraceLogger.logInfo("SelfProfileActivity", "初始化生日：Attribute.USER.birthday = " + Attribute.USER.birthday);
                // Date.getYear counts from 1900 and getMonth from zero, so a birthday in May 1990
                // yields 90 and 4, which are set as 1990 and 5.
                dialog.setYear(date.getYear()+ 1900);
                dialog.setMonth(date.getMonth() + 1);
                dialog.setDate(date.getDate());
                
            } catch (ParseException e) {
                // On a parse failure only the stack trace is printed, no date is set on the
                // dialog, and it is still shown below.
                e.printStackTrace();
            }
        }
        
        dialog.setTitleText("设置生日")
            .setLeftBtnContent("确定")
            .setRightBtnContent("取消")
            .setLeftBtnOnClickListener(new BirthdayClickListener(this, dialog))
            .setRightBtnOnClickListener(new ProfileCancelClickListener(this));
        showAlertDialog(dialog, true, true, 1);
    }
    
    @Override
    public void onClick(View v) {
        // Only rows given a click listener in onCreate reach this switch; the name, id, email and
        // mobile rows have none and stay read-only.
        switch(v.getId()){
            case R.id.menu_item_nickname:   // 修改昵称
                showNicknameDialog(Attribute.USER.nickname);
                break;
                
            case R.id.btn_back:             // 自己返回按钮
                returnToMain();
                break;
                
            case R.id.menu_item_sex:        // 设置性别
                showGenderDialog();
                break;
                
            case R.id.menu_item_birthday:   // 设置生日
                showBirthdayDialog();
                break;
                
            case R.id.menu_item_signature:   // 修改个性签名
                openModifySignature();
                break;
        }
    }
    
    /**
     * Created during construction, before onCreate runs, with a reference to this activity; it is
     * public so code elsewhere can post messages to it.
     */
    @SuppressLint("HandlerLeak")
    public Handler handler = new SelfProfileHandler(this);
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_profile);
        SelfProfileActivity.self = this;
        
        // 左上方返回按钮
        backButton = (ViewButton1)this.findViewById(R.id.btn_back);
        backButton.setOnClickListener(this);
        
        // 用户名/id/昵称/邮箱/性别/生日
        userNameItem = (ViewMenuItem)this.findViewById(R.id.menu_item_name);
        userIdItem = (ViewMenuItem)this.findViewById(R.id.menu_item_id);
        nicknameItem = (ViewMenuItem)this.findViewById(R.id.menu_item_nickname);
        nicknameItem.setOnClickListener(this);
        emailItem = (ViewMenuItem)this.findViewById(R.id.menu_item_email);
        sexItem = (ViewMenuItem)this.findViewById(R.id.menu_item_sex);
        sexItem.setOnClickListener(this);
        birthdayItem = (ViewMenuItem)this.findViewById(R.id.menu_item_birthday);
        birthdayItem.setOnClickListener(this);
        mobileItem = (ViewMenuItem)this.findViewById(R.id.menu_item_cellphone);
        signatureItem = (ViewMenuItem)this.findViewById(R.id.menu_item_signature);
        signatureItem.setOnClickListener(this);
        
        // 列表项适配器初始化
        genderItems.clear();
        // The list is cleared first so it always holds exactly these two entries, which
        // showGenderDialog hands to its adapter.
        genderItems.add(new DialogSingleChoiceMenuItem(0, "男", 1));
        genderItems.add(new DialogSingleChoiceMenuItem(0, "女", 2));
        
        ExitApplication.getInstance().addActivity(this);
        
        TraceLogger.logInfo("SelfProfileActivity", "onCreate");
    }
    
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event){
        boolean consumed = false;
        // Only the first back-key event is handled, so holding the key does not navigate
        // repeatedly; other keys and repeats return false without calling super.onKeyDown.
        if ( keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0 ){
            consumed = true;
            // 自己返回按钮
            returnToMain();
        }
	    
        return consumed;        
    }
    
    @Override
    protected void onPause() {
        super.onPause();
        // LAST_PAGE and CURRENT_PAGE are shared static fields in UIPage that record which screen
        // was left and which one is showing.
        UIPage.LAST_PAGE = UIPage.SelfProfileActivity;
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        UIPage.CURRENT_PAGE = UIPage.SelfProfileActivity;
        // The profile is refreshed on every resume, not only in onCreate, so edits made while the
        // activity was paused are displayed.
        showProfile();
    }
}
