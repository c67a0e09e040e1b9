package android.databinding;

/**
 * Small stand-in for the Android data binding runtime, written for this project: the component
 * interface through which bindings would reach instance binding adapters. This app declares no
 * such adapters, so the interface has no members.
 */
public interface DataBindingComponent {
}
