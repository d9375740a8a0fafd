package androidx.databinding;

/**
 * The component the data-binding compiler would normally write. Every binding adapter the layouts
 * use (general.DataBindingAdatpers) is static, so there is no instance adapter to hand out and the
 * interface has no methods.
 */
public interface DataBindingComponent {
}
