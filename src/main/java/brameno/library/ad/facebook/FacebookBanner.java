package brameno.library.ad.facebook;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.ads.AdListener;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import brameno.library.ad.model.Facebook;
import brameno.library.ad.util.AdConstant;
import brameno.library.ad.util.BaseAd;
import brameno.library.ad.util.MyAdListener;
import brameno.library.utils.Log;

/**
 * Wraps a Facebook AdView. The banner goes into the container only after the SDK reports a load;
 * until then the container is left as the caller set it.
 */
public class FacebookBanner extends BaseAd {
	private Context context = null;
	AdView adView = null;
	FrameLayout container = null;
	private AdListener adListener = new FacebookBannerAdListener(this);

	/**
	 * Khởi tạo Facebook banner
	 * @param context
	 * @param listener
	 * @param adContainer
	 * @param facebook
	 * @param adSize
	 */
	public FacebookBanner(Context context, MyAdListener listener, FrameLayout adContainer,final Facebook facebook,AdSize adSize) {
		super(AdConstant.AdType.Facebook, AdConstant.AdCategory.Banner, listener);
		Log.debug("[FacebookBanner]"+adSize+facebook.toLogString());
		// A null id or one shorter than 10 characters fails at once through onLoadFailed. adView
		// and container then stay null, so showBanner, hideBanner and destroyBannerAd do nothing.
		if (facebook.getBannerId() == null || facebook.getBannerId().length() < 10) {
			listener.onLoadFailed(context, adType);
			return;
		}
		Log.debug(facebook.getBannerId());
		// Container and context are set before loadAd because the load callbacks read the
		// container.
		this.setContainer(adContainer);
		this.setContext(context);


		adView = new AdView(context, facebook.getBannerId(), adSize);

		adView.setAdListener(adListener);
		// Request an ad
		adView.loadAd();
	}
	/**
	 * Xóa Facebook banner khi không còn sử dụng đến nữa 
	 */
	public void destroyBannerAd(){
		if(adView != null){
			adView.destroy();
		}
	}
	/**
	 * Hiển thị Facebook banner 
	 */
	public void showBanner(){
		if (container != null) {
			container.setVisibility(View.VISIBLE);
		}
	}
	public void setContext(Context context) {
		this.context = context;
	}
	/**
	 * Ẩn Facebook banner 
	 */
	public void hideBanner(){
		if (container != null) {
			container.setVisibility(View.GONE);
		}
	}
	public void setContainer(FrameLayout container) {
		this.container = container;
	}
	/**
	 * Khởi tạo Facebook banner
	 * @param context
	 * @param listener
	 * @param adContainer
	 * @param facebook
	 */
	public FacebookBanner(Context context, MyAdListener listener, FrameLayout adContainer,final Facebook facebook){
		// Defaults to the 50-high banner size.
		this(context, listener, adContainer, facebook,AdSize.BANNER_HEIGHT_50);


	}

}
