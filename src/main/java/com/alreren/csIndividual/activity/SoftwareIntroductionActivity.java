/*
 * Runs the first-launch guide: a ViewPager of full-page images whose final page is an inflated
 * footer with a start button. The pages array is filled in onCreate, and IntroPagerAdapter and
 * ExperienceClickListener each receive this activity. openLoginScreen opens the fast-login screen
 * when loginLogs has entries and the plain login entry screen otherwise.
 */
package com.alreren.csIndividual.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.bean.contact.LoginLog;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;

import java.util.ArrayList;
import java.util.List;

public class SoftwareIntroductionActivity extends BaseActivity{
	private ViewPager viewPager;
	private TextView startButton;
	private View footerView;
	View[] pages;
	private int[] pageImageIds;
	final String tag = "SoftwareIntroductionActivity";

	/**
	 * Starts empty; openLoginScreen chooses FastLoginActivity only when the list holds at least
	 * one entry.
	 */
	List<LoginLog> loginLogs = new ArrayList<LoginLog>();

	final int firstIndex = 0;
	final int secondIndex = 1;

	@SuppressLint("HandlerLeak")
	Handler handler = new SoftwareIntroHandler(this);

	final void openLoginScreen() {
		Intent mainIntent = null;
		if (loginLogs != null && loginLogs.size() > 0) {
			mainIntent = new Intent(SoftwareIntroductionActivity.this,
					FastLoginActivity.class);
		} else {
			mainIntent = new Intent(SoftwareIntroductionActivity.this,
					ToLoginActivity.class);
		}
		super.dropToNextActivity(mainIntent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_software_intro_details);
		// The footer is inflated with no parent, so the start button is looked up inside the
		// footer view and not in the activity's content.
		footerView = LayoutInflater.from(this).inflate(
				R.layout.viewpager_layout_footer, null);
		startButton = (TextView) footerView
				.findViewById(R.id.software_intro_title1);
		viewPager = (ViewPager) this.findViewById(R.id.ad_viewpager);
		pageImageIds = new int[] { R.drawable.guide_01, R.drawable.guide_02,
				R.drawable.guide_03, R.drawable.guide_04 };
		// One page per drawable id: with four ids, indexes 0 to 2 become ImageViews with their
		// image as background, and index 3 is the footer.
		pages = new View[pageImageIds.length];
		for (int i = 0; i < pages.length; i++) {
			if (i == pages.length - 1) {
				pages[i] = footerView;
			} else {
				ImageView imageView = new ImageView(this);
				pages[i] = imageView;
				imageView.setBackgroundResource(pageImageIds[i]);
			}
		}

		// The adapter is set only after pages is filled, so it sees every page.
		viewPager.setAdapter(new IntroPagerAdapter(this));
		viewPager.setCurrentItem(0);
		startButton.setOnClickListener(new ExperienceClickListener(this));
		ExitApplication.getInstance().addActivity(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		UIPage.LAST_PAGE = UIPage.SoftwareIntroductionActivity;
	}

	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.SoftwareIntroductionActivity;
	}
}
