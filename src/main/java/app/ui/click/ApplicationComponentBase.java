package app.ui.click;

import app.util.ContextUtils;

/** @noinspection ALL*/
public abstract class ApplicationComponentBase
      implements ApplicationComponent,
                 ContextUtils.ApplicationContextEntryPoint,
                 dagger.hilt.android.internal.managers.c_2.a_2,
                 je.a_2
   {
   }
