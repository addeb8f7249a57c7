package com.bw.gamecomb.stub;

import android.graphics.Bitmap;

/**
 * One splash logo: its asset name, its picture and how long it is shown.
 */
public class LogoBitmap {
	public String LogoName;
	public Bitmap bitmap;
	public int showSeconds;

	public LogoBitmap(String logoName, Bitmap bitmap, int showSeconds) {
		this.LogoName = logoName;
		this.bitmap = bitmap;
		this.showSeconds = showSeconds;
	}
}
