package android.databinding;

/**
 * The app's binding component, as the data-binding compiler generates it. The layouts use only static
 * binding adapters, so it has no getters.
 */
public interface DataBindingComponent {
}
