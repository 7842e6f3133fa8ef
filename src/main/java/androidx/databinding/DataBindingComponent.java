package androidx.databinding;

/** Generated per app by data binding; empty since no binding adapter is an instance method. */
public interface DataBindingComponent {
}
