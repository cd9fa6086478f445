/*
 * Checks under Robolectric that the app's package info, resource IDs and manifest attributes agree
 * with the generated build constants and R class.
 */
package com.aldetor.ctpatinspection;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	@Test
	public void packageMatchesBuildConfig() throws Exception {
		var app = RuntimeEnvironment.getApplication();
		var info = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
		assertEquals(BuildConfig.APPLICATION_ID, info.packageName);
		assertEquals(BuildConfig.VERSION_CODE, info.versionCode);
		assertEquals(BuildConfig.VERSION_NAME, info.versionName);
	}

	@Test
	public void idsResolveToTheirResources() throws Exception {
		var app = RuntimeEnvironment.getApplication();
		// Each nested R class is one resource type, and its static int fields hold IDs read with
		// getInt(null).
		for (var type : R.class.getClasses())
			for (var field : type.getFields())
				assertEquals(type.getSimpleName() + "/" + field.getName(),
						app.getResources().getResourceName(field.getInt(null)).split(":")[1].replace('.', '_'));
		var info = app.getApplicationInfo();
		assertEquals(R.string.app_name, info.labelRes);
		assertEquals(R.mipmap.ic_launcher, info.icon);
		assertEquals(R.mipmap.ic_launcher_round, info.roundIconRes);
		assertEquals(R.style.AppTheme, info.theme);
	}
}
