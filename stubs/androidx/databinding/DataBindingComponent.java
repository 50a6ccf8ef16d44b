// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime is not served).
package androidx.databinding;

/**
 * Passed through to the bindings; this app's layouts use no binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
