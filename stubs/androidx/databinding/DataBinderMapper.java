/*
 * Stand-in for androidx.databinding.DataBinderMapper, which is not served: maps a layout id to
 * the binding class made for it. The app's map is app.databinding.DataBinderMapperImpl.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
