package androidx.databinding;

/**
 * The per-app component interface the data-binding compiler generates. It declares a getter for
 * each class whose binding adapters are instance methods; all of this app's binding adapters are
 * static (presentation/utils/BindingAdapters.kt), so it has none.
 */
public interface DataBindingComponent {
}
