/*
 * Requests a native ad for the native placement id, and once the SDK reports it loaded, the
 * listener calls renderNativeAd to build the SDK's standard native view into the supplied
 * container at a fixed height. Height is given in dp, 250 by default, and converted to pixels at
 * render time. A placement id that is null or shorter than 10 characters reports a load failure at
 * once and leaves nativeAd and container null, so showNativeAd, hideNativeAd and destroyNativeAd
 * then do nothing.
 */
package brameno.library.ad.facebook;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;

import brameno.library.ad.model.Facebook;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.BaseAd;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.Log;
import brameno.library.utils.ViewUtils;

public class FacebookNative extends BaseAd {
	Context context = null;
	private NativeAd nativeAd = null;
	/**
	 * Height in dp, not pixels; renderNativeAd converts it.
	 */
	private int height = 250;
	FrameLayout container = null;
	private NativeAdListener adListener = new FacebookNativeAdListener(this);

	/**
	 * Khởi tạo Facebook native 
	 * @param context
	 * @param adContainer
	 * @param listener
	 * @param facebook
	 * @param height
	 */
	public FacebookNative(Context context, FrameLayout adContainer, MyAdListener listener, Facebook facebook, int height) {
		super(AdConstant.AdType.Facebook, AdConstant.AdCategory.Native, listener);
		Log.debug("[FacebookNative]" + height + facebook.toLogString());
		if (facebook.getNativeId() == null || facebook.getNativeId().length() < 10) {
			listener.onLoadFailed(context, adType);
			return;
		}


		Log.debug(facebook.getNativeId());
		// These fields must be set before loadAd, because the load callback renders into container
		// using context and height.
		this.setHeight(height);
		this.setContainer(adContainer);
		this.setContext(context);
		nativeAd = new NativeAd(context, facebook.getNativeId());
		nativeAd.setAdListener(adListener);
		// Request an ad
		nativeAd.loadAd();
	}
	/**
	 * Khởi tạo Facebook native và mặc định height = 250 
	 * @param context
	 * @param adContainer
	 * @param listener
	 * @param facebook
	 */
	public FacebookNative(Context context, FrameLayout adContainer, MyAdListener listener, Facebook facebook){
		this(context, adContainer, listener, facebook,250);


	}

	/**
	 * hiển thị Native ad 
	 */
	final void renderNativeAd() {
		int adHeight = (int)ViewUtils.dpToPx( context,height);
		View nativeAdView = NativeAdView.render(context, nativeAd);
		// Removes earlier children so a repeated load shows only the new view; the view fills the
		// container's width at the converted height.
		container.removeAllViews();
		container.addView(nativeAdView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT, adHeight));
		container.setVisibility(View.VISIBLE);
	}

	/**
	 * Show Facebook native 
	 */
	public void showNativeAd(){
		if (container != null) {
			container.setVisibility(View.VISIBLE);
		}
	}

	public void setContext(Context context) {
		this.context = context;
	}

	/**
	 * Hide Facebook native 
	 */
	public void hideNativeAd(){
		if (container != null) {
			container.setVisibility(View.GONE);
		}
	}
	/**
	 * Huỷ Facebook native khi không còn sử dụng nữa
	 */
	public void destroyNativeAd(){
		if (nativeAd != null) {
			nativeAd.destroy();
		}
	}
	public void setHeight(int height) {
		this.height = height;
	}

	public void setContainer(FrameLayout container) {
		this.container = container;
	}

}
