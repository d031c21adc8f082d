/*
 * Exposes a progress bar, a pull-to-refresh container and a web view as typed fields. A concrete
 * subclass finds these views and passes them into the protected constructor.
 */
package brameno.library.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class LayoutWebviewBinding extends ViewDataBinding {
	@NonNull
	public final ProgressBar progressBar;
	@NonNull
	public final SwipeRefreshLayout swipeRefreshLayout;
	@NonNull
	public final WebView webView;

	/**
	 * The views are kept in final fields and never reassigned after construction.
	 */
	protected LayoutWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar,
			SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.progressBar = progressBar;
		this.swipeRefreshLayout = swipeRefreshLayout;
		this.webView = webView;
	}
}
