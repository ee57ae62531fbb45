/*
 * Shows an about screen as a horizontal pager: every slot but the last is a full-size ImageView
 * whose drawable is loaded through the shared image loader, and the last slot is the inflated info
 * view with version, device ID, IP, screen size and a license link. The views are built once in
 * onCreate and reach AboutPagerAdapter through the package-visible pages array, while the info
 * texts are refilled on every onResume. A tap on any page shows hintLayout and
 * AboutActivityHandler hides it again, both going through the shared hintShown flag.
 */
package com.alreren.csIndividual.activity.configuration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreren.csIndividual.R;
import com.alreren.csIndividual.activity.BaseActivity;
import com.alreren.csIndividual.activity.main.MainActivity;
import com.alreren.csIndividual.bean.ViewButton1;
import com.alreren.csIndividual.tool.Attribute;
import com.alreren.csIndividual.tool.Tool;
import com.alreren.csIndividual.tool.TraceLogger;
import com.alreren.csIndividual.tool.UIPage;
import com.alreren.csIndividual.tool.exception.ExitApplication;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

/**
 * 描述：关于界面的 activity
 *
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Static reference to the most recently created instance, set in onCreate.
	 */
	public static AboutActivity self;

	// 标题按钮
	ViewButton1 backButton;

	/**
	 * Created with the activity on the main thread, so its messages run there; PageClickListener
	 * posts message 1 here to hide the hint.
	 */
	@SuppressLint("HandlerLeak")
	public Handler handler = new AboutActivityHandler(this);

	private ViewPager viewPager;
	private int[] imageResIds;
	/**
	 * Pager pages, indexed like imageResIds; AboutPagerAdapter reads this array, so it must be
	 * filled before the adapter is set.
	 */
	View[] pages;
	DisplayImageOptions imageOptions;
	private View infoView;
	TextView backToMain, deviceIdText, ipText, screenSizeText, licenseText;

	RelativeLayout hintLayout;

	/**
	 * Mirrors whether hintLayout is visible; the handler and PageClickListener both check it so
	 * each show or hide happens only once.
	 */
	boolean hintShown = false;

	/**
	 * Builds the display options only on the first call and keeps them afterwards. Images are
	 * cached neither in memory nor on disk, are scaled exactly to the target view, and bg_empty is
	 * shown for an empty URI or a failed load.
	 */
	private void initImageOptions() {
		if (imageOptions == null) {
			BitmapFactory.Options bitOpt = new BitmapFactory.Options();
			bitOpt.inPreferredConfig = Bitmap.Config.ARGB_8888;
			imageOptions = new DisplayImageOptions.Builder()
					.showImageForEmptyUri(R.drawable.bg_empty)
					.showImageOnFail(R.drawable.bg_empty).cacheInMemory(false)
					.cacheOnDisk(false).considerExifParams(true)
					.imageScaleType(ImageScaleType.EXACTLY)
					.bitmapConfig(Bitmap.Config.RGB_565).decodingOptions(bitOpt)
					.resetViewBeforeLoading(false)
					.displayer(new SimpleBitmapDisplayer()).build();
		}

	}

	private void goBackToMain() {
		backToPreviousActivity(new Intent(AboutActivity.this, MainActivity.class));
	}

	/**
	 * 获取当前设备ip
	 * 
	 */
	public static String getPsdnIp() {
		// Walks every interface and each of its addresses in enumeration order and returns the
		// first IPv4 address that is not a loopback address. No match, or any exception along the
		// way, gives an empty string.
		try {
			for (Enumeration<NetworkInterface> en = NetworkInterface
					.getNetworkInterfaces(); en.hasMoreElements();) {
				NetworkInterface intf = en.nextElement();
				for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr
						.hasMoreElements();) {
					InetAddress inetAddress = enumIpAddr.nextElement();
					if (!inetAddress.isLoopbackAddress()
							&& inetAddress instanceof Inet4Address) {
						return inetAddress.getHostAddress()
								.toString();
					}
				}
			}
		} catch (Exception ex) {
		}
		return "";
	}

	/**
	 * A null or empty versionName and a failed package lookup (which is logged) all give an empty
	 * string, so the result is never null.
	 */
	public String getAppVersionName(Context context) {
		String versionName = "";
		try {
			versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
			if (versionName == null || versionName.length() <= 0) {
				return "";
			}
		} catch (Exception e) {
			TraceLogger.logDebug("AboutActivity", "getAppVersionName Exception");
		}
		return versionName;
	}

	@Override
	public void onClick(View v) {
		// The title back button returns to MainActivity; the license text opens
		// LicenseAgreeActivity.
		switch (v.getId()) {
		case R.id.button_back_layout_view:
			goBackToMain();
			break;
		case R.id.license_text:
			dropToNextActivity(new Intent(AboutActivity.this, LicenseAgreeActivity.class));
			break;
		default:
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		// Inflated without a parent because it becomes a pager page, not part of activity_about.
		infoView = LayoutInflater.from(AboutActivity.this).inflate(
				R.layout.activity_about_info, null);
		self = this;
		initImageOptions();
		hintLayout = (RelativeLayout) findViewById(R.id.about_hint_layout);
		backButton = (ViewButton1) findViewById(R.id.button_back_layout_view);
		backButton.setOnClickListener(this);
		// backToMain is the version text view of the info page; onResume writes the version name
		// into it.
		backToMain = (TextView) infoView.findViewById(R.id.about_version_text);
		deviceIdText = (TextView) infoView.findViewById(R.id.about_device_id_text);
		ipText = (TextView) infoView.findViewById(R.id.about_ip_text);
		screenSizeText = (TextView) infoView.findViewById(R.id.about_screen_size_text);
		licenseText = (TextView) infoView.findViewById(R.id.license_text);
		licenseText.setOnClickListener(this);
		viewPager = (ViewPager) findViewById(R.id.about_vPager);
		// Five entries give five pages, but the last slot is replaced by infoView below, so its
		// drawable is never loaded.
		imageResIds = new int[] { R.drawable.about_bg_01,
				R.drawable.about_bg_02, R.drawable.about_bg_03,
				R.drawable.about_bg_04, R.drawable.about_bg_04 };
		pages = new View[imageResIds.length];
		ImageView page;
		for (int i = 0; i < pages.length; i++) {
			if (i == pages.length - 1) {
				pages[i] = infoView;
			} else {
				page = new ImageView(this);
				page.setScaleType(ImageView.ScaleType.FIT_XY);
				Tool.mImageLoader.displayImage("drawable://" + imageResIds[i], page, imageOptions);
				pages[i] = page;
			}
		}
		viewPager.setAdapter(new AboutPagerAdapter(this));
		// Puts the hint above the pager and keeps it hidden until a page is tapped.
		hintLayout.bringToFront();
		hintLayout.setVisibility(View.GONE);
		viewPager.setCurrentItem(0);
		ExitApplication.getInstance().addActivity(this);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back-key event is handled, so a held key does not navigate twice; other
		// keys return false unhandled.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			goBackToMain();
			return true;
		}
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Records this screen in the static UIPage state when it leaves the foreground.
		UIPage.LAST_PAGE = UIPage.AboutActivity;
	}

	@Override
	protected void onResume() {
		super.onResume();
		UIPage.CURRENT_PAGE = UIPage.AboutActivity;
		// The info texts are refreshed on every resume, so a changed IP shows after coming back.
		String version = getAppVersionName(this);
		if (version != null) {
			backToMain.setText(version);
		}
		// The device ID is also stored in Attribute.DEVICE_ID for other code, while its text view
		// is hidden.
		Attribute.DEVICE_ID = Tool.getDeviceId(this);
		deviceIdText.setText("设备ID：" + Attribute.DEVICE_ID);
		deviceIdText.setVisibility(View.GONE);
		ipText.setText("IP:" + getPsdnIp());
		screenSizeText.setText("[w,h]=[" + Attribute.SCREEN_WIDTH + ","
				+ Attribute.SCREEN_HEIGHT + "]");
	}

}
