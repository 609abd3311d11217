package androidx.databinding;

/** What the data-binding processor would generate: the app has no binding adapters. */
public interface DataBindingComponent {
}
