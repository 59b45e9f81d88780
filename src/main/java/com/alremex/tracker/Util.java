/*
 * Static helpers that convert between a count of seconds and its minute and second parts, and that
 * load a bitmap from a path through the Titanium file layer.
 */
package com.alremex.tracker;

import android.app.Activity;
import android.graphics.Bitmap;

import java.io.IOException;
import java.io.InputStream;

import org.appcelerator.titanium.io.TiBaseFile;
import org.appcelerator.titanium.io.TiFileFactory;
import org.appcelerator.titanium.util.TiUIHelper;

public class Util {
	/**
	 * Minutes are total minutes, not the remainder after hours: 3725 gives {"1", "62", "5"}. Parts
	 * are floored, so 125.9 gives 2 minutes and 5 seconds.
	 */
	public static String[] decimalToTime(double time){
		int h = (int)Math.floor(time / 3600);
		int m = (int)Math.floor(time / 60);
		int s = (int)Math.floor((time % 3600) % 60);
	
		return new String[] {Integer.toString(h), Integer.toString(m), Integer.toString(s)};
	}
	
	/**
	 * Text that is not a number yields three empty strings instead of throwing.
	 */
	public static String[] decimalStringToTime(String strTime){
		String[] ss = null;
		try{
			
			double time = Double.parseDouble(strTime);
			ss = decimalToTime(time);
		
		}catch (NumberFormatException e) {
			e.printStackTrace();
			ss = new String[] {"", "", ""};
		}
		return ss;
	}
	
	/**
	 * Zero parts are left out: 125 gives "2 min 5 s", 120 gives "2 min", 5 gives "5 s" and 0 gives
	 * an empty string.
	 */
	public static String formatTimeToString(double time){
		String result = "";
		String[] t = decimalToTime(time);
		String timeValueMin = t[1];
		String timeValueSec = t[2];
		if(Double.parseDouble(timeValueMin) != 0){
			result = timeValueMin + " min";
		}
		if(Double.parseDouble(timeValueSec) != 0){
			result += (Double.parseDouble(timeValueMin) != 0) ? (" " + timeValueSec + " s"): (timeValueSec + " s");
		}
		
		return result;
	}
	
	/**
	 * An empty, null or unparseable part counts as 0, so ("2", "5") gives 125.0 and ("", "30")
	 * gives 30.0.
	 */
	public static double timeToDecimal(String min, String sec){
		
		double m = 0;
		double s = 0;		
		
		if(min != null && min.isEmpty() == false)
			try{
			m = Double.parseDouble(min);
			}catch (NumberFormatException e){
				
			}

		if(sec != null && sec.isEmpty() == false)
			try{
			s = Double.parseDouble(sec);
			}catch (NumberFormatException e){
				
			}
		
		return 60*m + s;
	}
	
	/**
	 * Returns null when the file cannot be read; the stream is closed either way.
	 */
	public static Bitmap getAssetsImage(Activity activity, String path){
		Bitmap bitmap = null;		
		try {
			String url = path;
			@SuppressWarnings("deprecation")
			TiBaseFile file = TiFileFactory.createTitaniumFile(
					new String[] {
						url
					}, 
					false
					);
			
			try (InputStream stream = file.getInputStream()) {
				bitmap = TiUIHelper.createBitmap(stream);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return bitmap;
	}

}
