package brameno.library.ad.facebook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

import brameno.library.ad.model.Facebook;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.BaseAd;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.Log;

/**
 * Native banner rendered in one of the SDK's template sizes once the SDK reports a load.
 */
public class FacebookNativeBanner extends BaseAd {
	Context context = null;
	private NativeBannerAd nativeBannerAd = null;
	private NativeBannerAdView.Type type = null;
	FrameLayout container = null;
	private NativeAdListener adListener = new FacebookNativeBannerAdListener(this);

	/**
	 * Khởi tạo Facebook Native Banner
	 * @param context
	 * @param adContainer
	 * @param listener
	 * @param facebook
	 * @param type
	 */
	public FacebookNativeBanner(Context context, FrameLayout adContainer, MyAdListener listener, Facebook facebook,@NonNull NativeBannerAdView.Type type) {
		// Reports the Native category, the same as FacebookNative, so listeners cannot tell the
		// two apart by category.
		super(AdConstant.AdType.Facebook, AdConstant.AdCategory.Native, listener);
		Log.debug("[FacebookNative]" + type + facebook.toLogString());
		// A rejected id leaves nativeBannerAd and container null, so show, hide and destroy do
		// nothing.
		if (facebook.getNativeBannerId() == null || facebook.getNativeBannerId().length() < 10) {
			listener.onLoadFailed(context, adType);
			return;
		}

		Log.debug(facebook.getNativeBannerId());
		// Type, container and context must be set before loadAd, because renderNativeBannerAd runs
		// from the load callback.
		this.setType(type);
		this.setContainer(adContainer);
		this.setContext(context);
		
		nativeBannerAd = new NativeBannerAd(context, facebook.getNativeBannerId());
		nativeBannerAd.setAdListener(adListener);
		// Request an ad
		nativeBannerAd.loadAd();
	}
	/**
	 * Khởi tạo Facebook Native Type mặc định là 50 
	 * @param context
	 * @param adContainer
	 * @param listener
	 * @param facebook
	 */
	public FacebookNativeBanner(Context context, FrameLayout adContainer, MyAdListener listener, Facebook facebook) {
		// Defaults to the HEIGHT_50 template.
		this(context, adContainer, listener, facebook, NativeBannerAdView.Type.HEIGHT_50);
	}

	/**
	 * Hiển thị ad Native Banner
	 */
	final void renderNativeBannerAd() {
		View adView = NativeBannerAdView.render(context, nativeBannerAd, type);

		// Each render sets the container's own layout params to wrap content, keeping the params
		// type its parent expects.
		ViewGroup.LayoutParams adParams = container.getLayoutParams();
		if (adParams == null) {
			adParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		adParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
		adParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
		container.setLayoutParams(adParams);
		// Clearing first means a later load replaces the old view instead of adding a second one.
		container.removeAllViews();
		container.addView(adView);
		container.setVisibility(View.VISIBLE);
	}

	/**
	 * hiển thị Native Banner
	 */
	public void showNativeBannerAd(){
		if (container != null) {
			container.setVisibility(View.VISIBLE);
		}
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * ẩn Native Banner
	 */
	public void hideNativeBannerAd(){
		if (container != null) {
			container.setVisibility(View.GONE);
		}
	}
	/**
	 * Huỷ Native Bannel
	 */
	public void destroyNativeBannerAd(){
		if (nativeBannerAd != null) {
			nativeBannerAd.destroy();
		}
	}
	public void setType(NativeBannerAdView.Type type) {
		this.type = type;
	}

	public void setContainer(FrameLayout container) {
		this.container = container;
	}


}
