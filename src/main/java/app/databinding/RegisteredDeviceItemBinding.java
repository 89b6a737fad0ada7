/*
 * Abstract binding for one registered-device list row that exposes four text views and an mDevice
 * field. It leaves setDevice to a subclass and inflates the row layout through
 * ViewDataBinding.inflateInternal with a null binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.bravania.wl.domain.RegisteredDevice;

/**
 * Registered Device Item Binding
 */
public abstract class RegisteredDeviceItemBinding extends ShrunkNamesBinding {

    public RegisteredDevice mDevice;

    public abstract void setDevice(RegisteredDevice Device);

    public static final int DEFAULT_FLAGS = 0;

    public final TextView dateText;

    public final TextView idText;

    public final TextView nameText;

    public final TextView statusText;

    /**
     * Parameters arrive as name, id, date, status, which differs from the order the fields are
     * declared in, so callers must follow this signature.
     */
    public RegisteredDeviceItemBinding(Object bindingComponent, View root, android.widget.TextView nameText
      ,android.widget.TextView idText,android.widget.TextView dateText,android.widget
      .TextView statusText) {
        super(bindingComponent, root, DEFAULT_FLAGS);
        this.nameText = nameText;
        this.idText = idText;
        this.dateText = dateText;
        this.statusText = statusText;
    }

    /**
     * When attachToRoot is true the row is added to root at once; when it is false, root only
     * supplies layout parameters.
     */
    public static RegisteredDeviceItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.bravania.bp.R.layout.list_item_authorized_device, root, attachToRoot, null);
    }
}
