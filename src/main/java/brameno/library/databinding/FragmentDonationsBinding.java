/*
 * Abstract base that exposes the donations layout's four ViewStubs, one per payment option, as
 * ViewStubProxy handles. A subclass passes in proxies it has already wrapped, and the local field
 * count goes straight to ViewDataBinding.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

public abstract class FragmentDonationsBinding extends ViewDataBinding {

    /**
     * The proxies give access to each stub both before and after it is inflated.
     */
    @NonNull public final ViewStubProxy bitcoinStub;
    @NonNull public final ViewStubProxy flattrStub;
    @NonNull public final ViewStubProxy googleStub;
    @NonNull public final ViewStubProxy paypalStub;
    protected FragmentDonationsBinding(Object bindingComponent, View root, int localFieldCount
        , ViewStubProxy bitcoinStub
        , ViewStubProxy flattrStub
        , ViewStubProxy googleStub
        , ViewStubProxy paypalStub
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bitcoinStub = bitcoinStub;
        this.flattrStub = flattrStub;
        this.googleStub = googleStub;
        this.paypalStub = paypalStub;
    }

}
