package androidx.databinding;

/**
 * The data binding compiler generates this interface with a getter per binding adapter owner. The
 * app declares no instance binding adapters, so it has no members; it is in no AAR.
 */
public interface DataBindingComponent {
}
