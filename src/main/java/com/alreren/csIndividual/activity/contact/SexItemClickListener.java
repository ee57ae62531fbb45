/*
 * Handles a choice in SelfProfileActivity's gender menu. It closes the dialog, stores the sex on
 * Attribute.USER, sends isMan to the server in a User protobuf and redraws the profile.
 */
package com.alreren.csIndividual.activity.contact;

import android.view.View;
import android.widget.AdapterView;

import com.alreren.csIndividual.bean.dialog.DialogSingleChoiceMenuItem;
import com.alreren.csIndividual.jni.ProtobufJni;
import com.alreren.csIndividual.jni.Svr;
import com.alreren.csIndividual.tool.Attribute;

class SexItemClickListener implements AdapterView.OnItemClickListener {
    final SelfProfileActivity activity;

    SexItemClickListener(SelfProfileActivity selfProfileActivity) {
        this.activity = selfProfileActivity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        this.activity.cancelAlertDialog();
        selectSex(position);
    }

    private void selectSex(int position) {
        DialogSingleChoiceMenuItem item = this.activity.genderItems.get(position);
        // FEMALE is the default. Only an item whose menuCommand is 1 switches to MALE, so a null
        // item or any other command saves female.
        boolean isMan = false;
        Attribute.USER.sex = "FEMALE";
        if (item != null && item.menuCommand == 1) {
            isMan = true;
            Attribute.USER.sex = "MALE";
        }
        ProtobufJni.userSetup(Svr.User.newBuilder().setId(Attribute.USER.id_user).setIsMan(isMan).build().toByteArray());
        this.activity.showProfile();
    }
}
