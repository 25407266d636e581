package android.databinding;

/**
 * The binding component the data-binding runtime passes to the bindings. The app declares no
 * binding adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
