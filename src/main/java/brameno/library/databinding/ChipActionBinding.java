/*
 * Gives a chip layout an abstract binding type that exposes no view fields beyond the root.
 */
package brameno.library.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ChipActionBinding extends ViewDataBinding {
  protected ChipActionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
