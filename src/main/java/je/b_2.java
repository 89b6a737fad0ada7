package je;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt's component holder under its shrunk name: e() is generatedComponent(). */
public interface b_2 extends GeneratedComponentManagerHolder {
    Object e();

    @Override
    default Object generatedComponent() {
        return e();
    }

    @Override
    default GeneratedComponentManager<?> componentManager() {
        return this;
    }
}
