package je;

import dagger.hilt.internal.GeneratedComponent;

/** Hilt's GeneratedComponent marker under its shrunk name. */
public interface a_2 extends GeneratedComponent {
}
