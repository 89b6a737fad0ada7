/*
 * Abstract data binding that exposes a single RecyclerView; subclasses implement setViewModel, and
 * the constructor gives ViewDataBinding a local field count of zero, so no observable field is
 * declared here.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bravania.wl.viewmodel.activity.ActivityUserViewModel;

/**
 * Activity User Screen Binding
 */
public abstract class ActivityUserBinding4 extends ViewDataBinding {

    public abstract void setViewModel(ActivityUserViewModel ViewModel);

    public static final int DEFAULT_FLAGS = 0;

    public final RecyclerView recyclerView;

    public ActivityUserBinding4(Object bindingComponent, View root, androidx.recyclerview.widget
      .RecyclerView recyclerView) {
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.recyclerView = recyclerView;
    }

}
