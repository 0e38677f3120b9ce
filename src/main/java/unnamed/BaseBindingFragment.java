/*
 * Creates the subclass's view binding by reflection, so subclasses only declare the binding type.
 * bindingClass finds VB from the generic superclass, inflateBinding calls its static inflate, and
 * getRoot supplies the fragment's view. After the view exists, onInit runs and then onObserve, and
 * both may use vb.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Fragment over a view-binding class VB (found from the subclass's type argument and created
 * through its static inflate). onInit then onObserve run once the view exists.
 */
public abstract class BaseBindingFragment<VB> extends BaseFragment {
    protected VB vb;

    public abstract void onInit();

    public abstract void onObserve();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        // vb is set here and stays null until onCreateView runs, so subclasses must not touch it
        // earlier.
        vb = inflateBinding(inflater, container);
        try {
            // Reflection is used because VB has no declared bound, so getRoot() cannot be called
            // directly.
            return (View) vb.getClass().getMethod("getRoot").invoke(vb);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("binding has no getRoot()", e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle state) {
        super.onViewCreated(view, state);
        // onInit runs before onObserve, so views are set up before any observer can deliver data
        // to them.
        onInit();
        onObserve();
    }

    @SuppressWarnings("unchecked")
    private VB inflateBinding(LayoutInflater inflater, ViewGroup container) {
        Class<?> type = bindingClass();
        try {
            try {
                // attachToParent is false because the fragment manager adds the returned root to
                // the container itself.
                Method m = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                return (VB) m.invoke(null, inflater, container, false);
            } catch (NoSuchMethodException e) {
                // Falls back to the one-argument inflate for bindings that do not have the
                // three-argument form.
                return (VB) type.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + type.getName(), e);
        }
    }

    private Class<?> bindingClass() {
        // Walks up from the concrete class, so an intermediate subclass may declare the type
        // argument.
        Class<?> c = getClass();
        while (c != null) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType && ((ParameterizedType) t).getRawType() == BaseBindingFragment.class) {
                // The cast requires a concrete class argument. A type variable in that place fails
                // with ClassCastException.
                return (Class<?>) ((ParameterizedType) t).getActualTypeArguments()[0];
            }
            c = c.getSuperclass();
        }
        // Reached when no class in the chain extends BaseBindingFragment with a type argument,
        // such as a raw subclass.
        throw new IllegalStateException("no binding type on " + getClass().getName());
    }
}
