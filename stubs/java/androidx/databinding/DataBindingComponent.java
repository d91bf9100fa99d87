// Stand-in for the data-binding runtime's DataBindingComponent (not served); this app declares no binding adapters of its own.
package androidx.databinding;

public interface DataBindingComponent {
}
