/*
 * Loads a full-screen ad for the interstitial placement id and shows it on request once loaded;
 * after each dismissal the listener calls reset, which starts the next load. A placement id that
 * is null or shorter than 10 characters reports a load failure at once and leaves interstitialAd
 * null, so showAd, destroyInterstitialAd and reset then do nothing.
 */
package brameno.library.ad.facebook;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import brameno.library.ad.model.Facebook;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.BaseAd;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.Log;

public class FacebookInterstitial extends BaseAd {

	private InterstitialAd interstitialAd = null;
	Context context = null;
	private InterstitialAdListener adListener = new FacebookInterstitialAdListener(this);

	/**
	 * Khởi tạo Facebook Interstitial 
	 * @param context
	 * @param facebook
	 * @param listener
	 */
	public FacebookInterstitial(Context context,Facebook facebook ,MyAdListener listener) {
		super(AdConstant.AdType.Facebook, AdConstant.AdCategory.Interstitial,listener);
		Log.debug("[startInterstitial]"+facebook.toLogString());
		if (facebook.getInterstitialId() == null || facebook.getInterstitialId().length()<10) {
			listener.onLoadFailed(context, adType);
			return;
		}


		Log.debug(facebook.getInterstitialId());
		this.setContext(context);

		interstitialAd = new InterstitialAd(context, facebook.getInterstitialId());
		interstitialAd.setAdListener(adListener);
		// Runs the base reset and then issues the first loadAd; it comes after setAdListener so
		// load results reach the listener.
		reset();

	}

	/**
	 * Hiển thị Facebook Interstitial
	 */
	public void showAd() {
		// isAdLoaded blocks showing before a load finishes or after a failed one.
		if (interstitialAd != null && interstitialAd.isAdLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Huỷ Facebook Interstitial khi không còn sử dụng nữa 
	 */
	public void destroyInterstitialAd() {
		if (interstitialAd != null) {
			interstitialAd.destroy();
		}
	}

	public void setContext(Context context) {
		this.context = context;
	}
	/**
	 * reset ad và tải lại ad
	 */
	@Override
	public void reset() {
		super.reset();
		if (interstitialAd != null)
		interstitialAd.loadAd();
	}
}
