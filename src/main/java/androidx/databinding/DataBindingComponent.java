package androidx.databinding;

/**
 * Generated per app. This app's binding adapters are all static, so a component has no getters.
 */
public interface DataBindingComponent {
}
