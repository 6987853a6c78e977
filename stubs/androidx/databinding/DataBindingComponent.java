// Stand-in for androidx.databinding.DataBindingComponent from the data-binding runtime (not
// served by Maven). The project declares no binding adapters, so the component is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
