package androidx.databinding;

/**
 * The app's binding component, generated with the mappers: it would hold instances of binding
 * adapter classes with non-static methods, and the app has none.
 */
public interface DataBindingComponent {
}
