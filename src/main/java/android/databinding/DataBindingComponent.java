package android.databinding;

/**
 * The app's binding component. The data-binding compiler generates it for each app; it holds one
 * getter per binding adapter of instance methods, and this app has none.
 */
public interface DataBindingComponent {
}
