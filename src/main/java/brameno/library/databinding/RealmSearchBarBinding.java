/*
 * Exposes the views of a search bar layout: a text field inside its TextInputLayout, a clear
 * button, a FrameLayout, and a horizontally scrolling ChipGroup with five chips. Callers obtain it
 * through the static inflate methods. The three-argument form supplies the default binding
 * component and delegates to the four-argument form. That form inflates R.layout.realm_search_bar
 * through ViewDataBinding.inflateInternal and casts the result. The protected constructor only
 * stores the views a subclass has found.
 */
package brameno.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import brameno.library.widget.MyChip;
import brameno.library.widget.MyImageView;

public abstract class RealmSearchBarBinding extends ViewDataBinding {
  @NonNull
  public final MyImageView btnClear;

  /**
   * chip1 to chip5 are separate fields, so each chip can be reached without walking chipGroup's
   * children.
   */
  @NonNull
  public final MyChip chip1;

  @NonNull
  public final MyChip chip2;

  @NonNull
  public final MyChip chip3;

  @NonNull
  public final MyChip chip4;

  @NonNull
  public final MyChip chip5;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final FrameLayout layout1;

  /**
   * The HorizontalScrollView that RealmSearchBarBindingImpl takes from slot 5; chipGroup itself
   * comes from slot 6.
   */
  @NonNull
  public final HorizontalScrollView layoutChipGroup;

  @NonNull
  public final TextInputLayout layoutSearchBar;

  @NonNull
  public final TextInputEditText searchBar;

  /**
   * Each argument is stored as given in a final field, so the references stay fixed for the life
   * of the binding.
   */
  protected RealmSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyImageView btnClear, MyChip chip1, MyChip chip2, MyChip chip3, MyChip chip4, MyChip chip5,
      ChipGroup chipGroup, FrameLayout layout1, HorizontalScrollView layoutChipGroup,
      TextInputLayout layoutSearchBar, TextInputEditText searchBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClear = btnClear;
    this.chip1 = chip1;
    this.chip2 = chip2;
    this.chip3 = chip3;
    this.chip4 = chip4;
    this.chip5 = chip5;
    this.chipGroup = chipGroup;
    this.layout1 = layout1;
    this.layoutChipGroup = layoutChipGroup;
    this.layoutSearchBar = layoutSearchBar;
    this.searchBar = searchBar;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent() as the binding component. When attachToRoot is false, root only
   * supplies layout params and the view is not added to it.
   */
  @NonNull
  public static RealmSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with the given binding component, passed as an Object.
   */
  @Deprecated
  @NonNull
  public static RealmSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on inflateInternal returning a binding made for this layout, such as
    // RealmSearchBarBindingImpl; a different type would throw ClassCastException here.
    return (RealmSearchBarBinding)inflateInternal(inflater, brameno.library.R.layout.realm_search_bar, root, attachToRoot, bindingComponent);
  }
}
