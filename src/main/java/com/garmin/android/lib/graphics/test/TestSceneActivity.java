/*
 * Inflates the test_scene layout, finds its NativeView and attaches a NativeTestScene to it; the
 * window background is cleared so nothing is painted beneath the native view.
 */
package com.garmin.android.lib.graphics.test;

import android.app.Activity;
import android.os.Bundle;

import com.garmin.android.lib.graphics.NativeView;
import com.garmin.android.lib.graphics.R;

public class TestSceneActivity extends Activity {

	private NativeView mNativeView;
	private NativeTestScene mTestScene;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.test_scene);
		mNativeView = (NativeView) findViewById(R.id.nativeView);

		mTestScene = new NativeTestScene(mNativeView);

		getWindow().setBackgroundDrawable(null);
	}
}
