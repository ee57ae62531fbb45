/*
 * Handles confirming the birthday date picker on SelfProfileActivity. It closes the dialog and
 * builds a birthday string from the picker. It stores the string on the shared Attribute.USER,
 * sends it to the server in a User protobuf and redraws the profile.
 */
package com.alreren.csIndividual.activity.contact;

import android.view.View;

import com.alreren.csIndividual.bean.dialog.DialogDatePicker;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.jni.Svr;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.TraceLogger;

class BirthdayClickListener implements View.OnClickListener {
    final SelfProfileActivity activity;
    private final DialogDatePicker picker;

    BirthdayClickListener(SelfProfileActivity selfProfileActivity, DialogDatePicker picker2) {
        this.activity = selfProfileActivity;
        this.picker = picker2;
    }

    @Override
    public void onClick(View view) {
        this.activity.cancelAlertDialog();
        int year = this.picker.getYear();
        int month = this.picker.getMonth();
        int date = this.picker.getDate();
        // The parts are joined with hyphens as plain ints, so single-digit months and days get no
        // leading zero.
        String birthday = String.valueOf(year) + "-" + month + "-" + date;
        Attribute.USER.birthday = birthday;
        TraceLogger.logInfo("SelfProfileActivity", "设置生日_birthday = " + birthday);
        // Only the id and the birthday are set on this User message, so the update carries just
        // that one field.
        ProtobufJni.userSetup(Svr.User.newBuilder().setId(Attribute.USER.id_user).setBirthday(birthday).build().toByteArray());
        this.activity.showProfile();
        TraceLogger.logInfo("SelfProfileActivity", "设置生日：[year,month,date]=[" + this.picker.getYear() + "," + this.picker.getMonth() + "," + this.picker.getDate() + "]");
    }
}
