package android.databinding;

/**
 * The component handed to bindings for binding adapters; the app declares no binding adapters.
 */
public interface DataBindingComponent {
}
