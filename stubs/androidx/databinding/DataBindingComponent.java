/*
 * Stand-in for androidx.databinding.DataBindingComponent, which is not served: the app declares no
 * binding adapters, so the component carries no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
