/*
 * Places one CgateAdView banner over a cocos2d-x activity and controls it afterwards. createAdView
 * turns screen-fraction coordinates into pixel margins. On the UI thread it then wraps a hidden
 * view in a full-size FrameLayout, starts loading and stores the view in mAdView. Every other
 * method posts its work to the UI thread and skips it while mAdView is null. The setPosition
 * variants rewrite the view's FrameLayout margins and gravity, and setVisible switches between
 * VISIBLE and GONE.
 */
package org.cocos2dx.lib;

import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cgate.cgatead.CgateAdView;
import com.cgate.cgatead.CgateLog;

public class Cocos2dxCgateAdModule {
	protected CgateAdView mAdView;
	
	private final static String TAG = Cocos2dxCgateAdModule.class.getSimpleName();
	
	public static Cocos2dxCgateAdModule createAdView(
			final String apiKey, final String spotId, float pointRateX, float pointRateY, final float width, final float height){
		final Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
		final Cocos2dxCgateAdModule module = new Cocos2dxCgateAdModule();
		
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Example: a 1080x1920 display with pointRateX 0.5 and pointRateY 0.25 gives X 540 and Y
		// 1920 - 480 = 1440, so Y is measured up from the bottom edge and a rate of 1 puts the
		// view at the top.
		final float newPositionX = dm.widthPixels * pointRateX;
		final float newPositionY = dm.heightPixels - dm.heightPixels * pointRateY;
		
		// createAdView may return before this task runs, leaving mAdView null for a moment; later
		// calls posted through runOnUiThread are queued behind it, so they see the view.
		activity.runOnUiThread(new Runnable(){

			@Override
			public void run() {
				FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT);
				params.gravity = Gravity.TOP | Gravity.LEFT;
				params.setMargins(
						(int)newPositionX,
						(int)newPositionY,
						0,
						0);
				
				FrameLayout frameLayout = new FrameLayout(activity);
				
				// A spotId that is not a decimal integer makes parseInt throw here, inside the UI
				// task.
				CgateAdView adView = new CgateAdView(activity, apiKey, Integer.parseInt(spotId));
				// The view starts hidden; it shows only after setVisible(true).
				adView.setVisibility(View.GONE);
				// Width and height are truncated toward zero by the int casts.
				adView.init((int)width,(int)height);
				adView.setLayoutParams(params);
				adView.setBackgroundColor(Color.TRANSPARENT);
				frameLayout.addView(adView);
	
				adView.loadAd();
	
				// The wrapper fills the content area, so the margins set above place the view
				// relative to that area's top-left corner.
				activity.addContentView(
						frameLayout,
						new ViewGroup.LayoutParams(
								ViewGroup.LayoutParams.MATCH_PARENT, 
								ViewGroup.LayoutParams.MATCH_PARENT));
	
				// The module is published only after loadAd and addContentView; if either throws,
				// mAdView stays null and all later calls do nothing.
				module.mAdView = adView;
			}
			
		});
		
		return module;	
	}
	
	
	public void load(){
		
		final Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(mAdView!=null){
					mAdView.loadAd();
				}
			}
		});
	}
	
	public void pause()
	{
		final Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Only IllegalArgumentException is caught and printed; any other exception from
				// pause still propagates on the UI thread.
				try{
					if(mAdView!=null){
						mAdView.pause();
					}
				}catch(IllegalArgumentException e){
					e.printStackTrace();
				}
			}
		});
	}
	
	public void resume()
	{
		final Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				try{
					if(mAdView!=null){
						mAdView.resume();
					}
				}catch(IllegalArgumentException e){
					e.printStackTrace();
				}
			}
		});
	}
	
	public void setDebugMode(final boolean debugMode)
	{
		final Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Passing false leaves the log output as it was rather than turning it off.
				if(debugMode) {
					CgateLog.setOutputLog();
				}
			}
		});
		
	}
	
	public void setVisible(final boolean _visible)
	{
		final Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
		
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if(mAdView!=null){
					if(_visible){
						mAdView.setVisibility(View.VISIBLE);
					}else{
						mAdView.setVisibility(View.GONE);
					}
				}
			}
		});
	}
	
	/**
	 * Uses the same fraction-to-pixel conversion as createAdView, measured from the display at the
	 * time of the call.
	 */
	public void setPosition(float pointRateX, float pointRateY)
	{
		final Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
		
		DisplayMetrics dm = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
		final float newPositionX = dm.widthPixels * pointRateX;
		final float newPositionY = dm.heightPixels - dm.heightPixels * pointRateY;
		
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				if(mAdView!=null){
					// The cast holds because createAdView gave the view FrameLayout params.
					FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)mAdView.getLayoutParams();
					params.setMargins(
							(int)newPositionX,
							(int)newPositionY,
							0,
							0);
					params.gravity = Gravity.TOP | Gravity.LEFT;
					mAdView.setLayoutParams(params);
				}
			}
		});
	}
	
	public void setPositionTopRight()
	{
		final Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
		
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				
				if(mAdView!=null){
					FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)mAdView.getLayoutParams();
					// Fixed offsets of 10 pixels from the top and right edges; the RIGHT gravity
					// set below is what makes the right margin count.
					params.setMargins(
							0,
							10,
							10,
							0);
					params.gravity = Gravity.TOP | Gravity.RIGHT;
					mAdView.setLayoutParams(params);
				}
			}
		});
	}
	
	public void setPositionTop()
	{
		final Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
		
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				
				if(mAdView!=null){
					FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)mAdView.getLayoutParams();
					// Zero margins clear any offsets left by setPosition or setPositionTopRight.
					params.setMargins(0,0,0,0);
					params.gravity = Gravity.TOP | Gravity.CENTER_HORIZONTAL;
					mAdView.setLayoutParams(params);
				}
			}
		});
	}
	
	public void setPositionBottom()
	{
		final Cocos2dxActivity activity = (Cocos2dxActivity)Cocos2dxActivity.getContext();
		
		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				
				if(mAdView!=null){
					Log.d(TAG,"CgateAdView java bottom action");
					FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)mAdView.getLayoutParams();
					// Zeroing the margins stops an earlier top margin from pushing the view off
					// the bottom edge.
					params.setMargins(0,0,0,0);
					params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
					mAdView.setLayoutParams(params);
				}
			}
		});
	}
}
