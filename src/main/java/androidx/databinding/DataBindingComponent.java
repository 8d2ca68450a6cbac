package androidx.databinding;

/**
 * Generated into every app by the data binding compiler (databinding-runtime only references it).
 * Empty: no binding adapter of the app is an instance method.
 */
public interface DataBindingComponent {
}
