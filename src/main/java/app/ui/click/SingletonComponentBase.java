package app.ui.click;

import app.component.SingletonEntryPoint;

/** @noinspection ALL*/
public abstract class SingletonComponentBase
      implements SingletonEntryPoint,
                 dagger.hilt.android.internal.managers.a_2.a_3,
                 dagger.hilt.android.internal.managers.c_2.c_3,
                 je.a_2
   {
   }
