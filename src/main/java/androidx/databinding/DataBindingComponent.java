package androidx.databinding;

// Stands for the interface that the data-binding build plugin generates (this app has no binding adapters).
public interface DataBindingComponent {
}
