/*
 * Exposes the five views of a layout made of two buttons and three text views as public final
 * fields. The concrete subclass supplies them through the protected constructor after
 * ViewDataBinding has been initialised.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for R.layout.step_counter_binding_impl: the views that its concrete subclass hands in, in
 * the order of the constructor's parameters.
 */
public abstract class StepCounterBinding extends ViewDataBinding {
    @NonNull
    public final TextView averagePaceTextView;

    @NonNull
    public final Button endButton;

    @NonNull
    public final TextView numberOfStepTextView;

    @NonNull
    public final Button startButton;

    @NonNull
    public final TextView totalDistanceTextView;

    /**
     * endButton and startButton are both Buttons, and the other three parameters are all
     * TextViews. Passing two arguments of the same type in the wrong order compiles and runs but
     * binds the wrong view.
     */
    protected StepCounterBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView averagePaceTextView, Button endButton, TextView numberOfStepTextView,
            Button startButton, TextView totalDistanceTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.averagePaceTextView = averagePaceTextView;
        this.endButton = endButton;
        this.numberOfStepTextView = numberOfStepTextView;
        this.startButton = startButton;
        this.totalDistanceTextView = totalDistanceTextView;
    }
}
